/*
 * Launches GameActivity under Robolectric with the real libGDX Android backend and checks what the
 * launch wires up. That covers input, stored records, sampled analytics, sharing, notification
 * logging, session counting, activity results and keys. Static state that launches leave behind
 * (analytics config, session, the Firebase app list and crash reports) is cleared before each
 * test. The helpers are package-private so that ConsentAndAdsTest launches and writes preferences
 * the same way.
 */
package com.selvanor.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidEventListener;
import com.galrarel.bubbles.Share;
import com.galrarel.services.Analytics;
import com.galrarel.services.Gate;
import com.galrarel.services.Session;
import com.google.firebase.a_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts GameActivity under Robolectric with the real libGDX Android backend and goes through what
 * its launch sets up.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
    static SharedPreferences preferences(String name)
    {
        // Robolectric gives each test fresh shared preferences, so writes here only prepare later
        // launches within the same test.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static GameActivity launch(Intent intent)
    {
        // setup() drives create, start, postCreate, resume and visible, so the returned activity
        // is fully started.
        return Robolectric.buildActivity(GameActivity.class, intent).setup().get();
    }

    static void samplePercentile(float percentile)
    {
        // Fixes the per-user percentile that sampling reads. 0.05 is inside the sampled group and
        // 0.95 is outside it.
        preferences("com.galrarel.services.UserRandomPercentile").edit().putFloat("RANDOM_PERCENTILE_TAG", percentile).commit();
    }

    @Before public void clearStatics()
    {
        Analytics.config = null;
        Session.instance = null;
        a_2.c().clear();
        FirebaseCrash.reports.clear();
    }

    @Test public void launchShowsTheGameViewWithTouchesGoingToLibgdx()
    {
        // Marking the app debuggable makes the launch set a thread policy stricter than LAX.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        GameActivity activity = launch(null);
        assertNotEquals(StrictMode.ThreadPolicy.LAX.toString(), StrictMode.getThreadPolicy().toString());
        RelativeLayout layout = (RelativeLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View gameView = layout.getChildAt(0);
        assertTrue(shadowOf(gameView).getOnTouchListener() instanceof TouchListener);
        long now = SystemClock.uptimeMillis();
        // A raw down event on the game view goes through its TouchListener into libGDX, which then
        // reports a touch.
        gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
        assertTrue(Gdx.input.isTouched());
        assertSame(activity, Session.instance.activity);
    }

    @Test public void levelRecordIsRaisedNeverLowered()
    {
        // The record of 12 under the activity's own preferences name beats the 9 in the shared
        // file and is copied over. A later 15 in the shared file is kept, because only a higher
        // value replaces it.
        preferences(GameActivity.class.getName()).edit().putInt("LastLevel", 12).commit();
        preferences("com.example.shooter").edit().putInt("LastLevel", 9).commit();
        launch(null);
        assertEquals(12, preferences("com.example.shooter").getInt("LastLevel", 0));
        preferences("com.example.shooter").edit().putInt("LastLevel", 15).commit();
        launch(null);
        assertEquals(15, preferences("com.example.shooter").getInt("LastLevel", 0));
    }

    @Test public void sampledUsersGetTheTrackersOthersNone()
    {
        // Sampled at 0.05, the tracker gets the configured id, also set as &aid. With no app in
        // a_2.c(), Firebase analytics is not created.
        samplePercentile(0.05f);
        launch(null);
        assertEquals("YOUR_ANALYTICS_TRACKING_ID", Analytics.config.tracker.trackingId);
        assertEquals("YOUR_ANALYTICS_TRACKING_ID", Analytics.config.tracker.settings.get("&aid"));
        assertNull("Firebase has no app until consent", Analytics.config.analytics);

        Analytics.config = null;
        // At 0.95 no config is built, even for a launch from a notification.
        samplePercentile(0.95f);
        launch(new Intent().putExtra("fromNotification", true));
        assertNull(Analytics.config);
    }

    @Test public void shareStartsATextChooser()
    {
        GameActivity activity = launch(null);
        Share.listener.share();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("check out the best game ever"));
    }

    @Test public void notificationIntentsAreLoggedAndANullIntentReported()
    {
        samplePercentile(0.05f);
        // Registering an app is what lets Firebase analytics exist for the onNewIntent event
        // below.
        a_2.c().add("app");
        GameActivity activity = launch(new Intent().putExtra("fromNotification", true));
        // A launch from a notification sends a hit with category Notifications Local and action
        // enter first.
        assertEquals("Notifications Local", Analytics.config.tracker.hits.get(0).get("&ec"));
        assertEquals("enter", Analytics.config.tracker.hits.get(0).get("&ea"));

        // Title and body extras are logged as the last event, enter_notification.
        activity.onNewIntent(new Intent().putExtra("notification.title", "Hi").putExtra("notification.body", "Play"));
        FirebaseAnalytics analytics = Analytics.config.analytics;
        int last = analytics.names.size() - 1;
        assertEquals("enter_notification", analytics.names.get(last));
        assertEquals("Hi", analytics.events.get(last).getString("title"));
        assertEquals("Play", analytics.events.get(last).getString("body"));

        // A null intent does not crash the activity. It is reported to crash reporting as a
        // NullPointerException.
        activity.onNewIntent(null);
        assertTrue(FirebaseCrash.reports.get(FirebaseCrash.reports.size() - 1) instanceof NullPointerException);
    }

    @Test public void eachCreateCountsASession()
    {
        launch(null);
        launch(null);
        // The counter lives in the shared preferences and rises by one on each create.
        assertEquals(2, preferences("com.example.shooter").getInt("SESSION_COUNT", 0));
    }

    @Test public void unclaimedActivityResultsReachSuper()
    {
        GameActivity activity = launch(null);
        int[] seen = {0};
        // A result that nothing claims goes on to super, which passes it to libGDX's event
        // listeners. Once Gate.lifecycle's handler returns true, the listener no longer sees the
        // result.
        activity.addAndroidEventListener(new AndroidEventListener()
        {
            @Override public void onActivityResult(int requestCode, int resultCode, Intent data)
            {
                seen[0] = requestCode;
            }
        });
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals(7, seen[0]);
        Gate.lifecycle.resultHandler = (requestCode, resultCode, data) -> true;
        activity.onActivityResult(8, Activity.RESULT_OK, null);
        assertEquals(7, seen[0]);
    }

    @Test public void keyEventsGoToTheGameView()
    {
        GameActivity activity = launch(null);
        // Key events are forwarded to the game view, so libGDX input reports A as pressed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertTrue(Gdx.input.isKeyPressed(Input.Keys.A));
    }
}
