/*
 * Hosts the libGDX game in an Android activity and wires app services into static hooks on other
 * classes before play begins. onCreate runs a fixed sequence: log sink, service providers,
 * fullscreen window and game view, level-record copy, lifecycle listeners, sampled analytics,
 * share and notification hooks, session, consent and a session counter. Ads are not created in
 * onCreate; showAds builds them only from a consent callback on a non-test device without the
 * FREE_ADS flag. Intents from onCreate and onNewIntent pass through handleIntent to log
 * notification entries. Activity results go first to the Lifecycle listener's result handler.
 */
package com.selvanor.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.utils.Array;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;
import com.galrarel.bubbles.BubblesGame;
import com.galrarel.bubbles.FeatureFlags;
import com.galrarel.bubbles.GameConfig;
import com.galrarel.bubbles.GamePreferences;
import com.galrarel.bubbles.PreferenceKeys;
import com.galrarel.bubbles.Share;
import com.galrarel.services.AdKeys;
import com.galrarel.services.AdManager;
import com.galrarel.services.Ads;
import com.galrarel.services.Analytics;
import com.galrarel.services.Billing;
import com.galrarel.services.TrackerConfig;
import com.galrarel.services.Launch;
import com.galrarel.services.Boot;
import com.galrarel.services.Sharing;
import com.galrarel.services.Ping;
import com.galrarel.services.Pending;
import com.galrarel.services.Lifecycle;
import com.galrarel.services.Consent;
import com.galrarel.services.Logger;
import com.galrarel.services.Crash;
import com.galrarel.services.Session;
import com.galrarel.services.Splash;
import com.galrarel.services.Consent2;
import com.galrarel.services.Ratings;
import com.galrarel.services.Notifications;
import com.galrarel.services.Events;
import com.galrarel.services.AppInfo;
import com.galrarel.services.Gate;
import com.galrarel.services.Strings;
import com.galrarel.services.ads.admob.BannerAd;
import com.galrarel.services.ads.admob.InterstitialVideoAd;

import java.util.HashMap;
import java.util.Map;

public class GameActivity extends AndroidApplication
{

    private View gameView;
    private RelativeLayout layout;

    @Override public void onCreate(Bundle savedInstanceState)
    {
        // Android requires super.onCreate here; leaving it out makes the activity fail with an
        // exception.
        super.onCreate(savedInstanceState);
        /* Logging */
        {
            // Set before the other services are configured; each message or throwable goes to
            // FirebaseCrash.a only while com.google.firebase.a_2.c() returns a non-empty string,
            // and is dropped otherwise.
            Logger.LogSink sink = new Logger.LogSink()
            {
                @Override public void log(String log)
                {
                    if (!com.google.firebase.a_2.c().isEmpty()) {
                        FirebaseCrash.a(log);
                    }
                }

                @Override public void log(Throwable throwable)
                {
                    if (!com.google.firebase.a_2.c().isEmpty()) {
                        FirebaseCrash.a(throwable);
                    }
                }
            };
            Logger.sink = sink;
        }
        /* Services */
        {
            // These providers are assigned before AppInfo.isDebug() is called further down and
            // before Strings.get is used for the analytics and ad keys.
            AppInfo.provider = new Pending();
            Strings.configure(new Launch(this));
            Ratings.provider = new Boot();
        }

        AndroidApplicationConfiguration androidApplicationConfiguration = new AndroidApplicationConfiguration();
        // Up to 16 sounds may play at once; the accelerometer and compass are switched off in the
        // game's configuration.
        androidApplicationConfiguration.maxSimultaneousSounds = 16;
        androidApplicationConfiguration.useAccelerometer = false;
        androidApplicationConfiguration.useCompass = false;
        // requestWindowFeature must come before setContentView or Android throws; the flags hide
        // the title and status bar, and the screen stays on while this window is shown.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // initializeForView creates the libGDX graphics and input for the game and returns the
        // view to embed; graphics is only usable after this call, so the touch listener is
        // attached afterwards.
        gameView = initializeForView(new BubblesGame(), androidApplicationConfiguration);
        //touch listener
        graphics.getView().setOnTouchListener(new TouchListener(this.getInput()));

        // The same layout is later passed to showAds and to the ad objects it builds.
        layout = new RelativeLayout(this);
        layout.addView(gameView);
        setContentView(layout);

        // In debug builds every thread-policy violation, such as disk or network access on the
        // main thread, is logged rather than causing a crash.
        if (AppInfo.isDebug()) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }
        //copy the higher level record into the game's own preferences
        Preferences gamePrefs = Gdx.app.getPreferences("com.example.shooter");

        // The level record is copied only when the Activity's value is larger, so the higher value
        // wins. With 3 in libGDX and 7 in the Activity, 7 is stored; with 9 and 7, 9 stays. A
        // missing key reads as 0 on both sides, so nothing is written.
        int levelRecord = getPreferences(Context.MODE_PRIVATE).getInt("LastLevel", 0);
        if (gamePrefs.getInteger("LastLevel") < levelRecord) {
            gamePrefs.putInteger("LastLevel", levelRecord);
            gamePrefs.flush();
        }

        // Static hooks in other classes receive their objects here; the Lifecycle listener is also
        // kept in serviceListener for onActivityResult and is published as Gate.lifecycle.
        Crash.ads = new Ads(this);

        AdKeys.consent = new Consent();

        serviceListener = new Lifecycle(this);
        addLifecycleListener(serviceListener);
        Gate.lifecycle = serviceListener;

        // A random value in [0, 1) is drawn and flushed only the first time, so each install keeps
        // the same percentile across launches.
        Preferences percentilePrefs = Gdx.app.getPreferences("com.galrarel.services.UserRandomPercentile");
        if (!percentilePrefs.contains("RANDOM_PERCENTILE_TAG")) {
            percentilePrefs.putFloat("RANDOM_PERCENTILE_TAG", (float) Math.random()).flush();
        }

        float percentile = percentilePrefs.getFloat("RANDOM_PERCENTILE_TAG");

        //only a sampled share of users gets the analytics trackers
        if (percentile < GameConfig.probabilityFirebase) {
            // With GameConfig.probabilityFirebase at 0.2, a stored 0.15 gets trackers on every
            // launch and 0.5 never does. Firebase Analytics is left null when a_2.c() is empty,
            // and outside the sample Analytics.config is not assigned here.
            Tracker mTracker = createTracker();
            FirebaseAnalytics firebaseAnalytics = com.google.firebase.a_2
                    .c().isEmpty()
                    ? null
                    : FirebaseAnalytics.getInstance(this);

            TrackerConfig.Builder trackerConfigBuilder = new TrackerConfig.Builder();
            trackerConfigBuilder.tracker = mTracker;
            trackerConfigBuilder.analytics = firebaseAnalytics;
            Analytics.config = trackerConfigBuilder.build();
        }
        //share listener
        Share.ShareListener shareListener = new Share.ShareListener()
        {
            // Opens the system chooser for a plain-text ACTION_SEND with a fixed subject and
            // message, so the player picks the app that shares it.
            @Override public void share()
            {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Bubbles Shooter");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "check out the best game ever: https://play.google.com/store/apps/details?id=com.example.shooter");
                startActivity(Intent.createChooser(shareIntent, "Bubble Shooter 2019"));
            }
        };
        Share.listener = shareListener;
        // Sharing is registered with Notifications; Ping is added as a lifecycle listener and also
        // published as Events.ping.
        Sharing sharing = new Sharing(this);
        Notifications.register(sharing);
        Ping ping = new Ping();
        addLifecycleListener(ping);
        Events.ping = ping;
        // The launch intent is checked here; later intents to an instance that is already running
        // arrive through onNewIntent.
        handleIntent(this.getIntent());
        {
            // Session is a shared singleton, handled in four cases. With none, one is created for
            // this activity. For this activity and not active, this listener is added. For this
            // activity and active, it is left unchanged. For another activity, it is replaced by a
            // new Session bound to this one.
            Session.SessionListener sessionListener = new Session.SessionListener() { };
            if (null == Session.instance) {
                Session.instance = new Session(this, sessionListener);
            } else {
                if (Session.instance.activity == this) {
                    if (!Session.instance.active) {
                        Session.instance.listeners.add(sessionListener);
                    }
                } else {
                    Session.instance = new Session(this, sessionListener);
                }
            }
        }
        Consent2.ConsentListener consentListener = new Consent2.ConsentListener()
        {
            // On a non-test device, consent turns on Firebase Analytics collection and calls
            // FirebaseCrash.c(). It swaps in a log sink that forwards to FirebaseCrash.a without
            // the a_2.c() check used at startup, then shows personalized ads unless FREE_ADS is
            // set.
            @Override public void onConsent(boolean isTestDevice)
            {
                super.onConsent(isTestDevice);
                if (!isTestDevice) {
                    FirebaseAnalytics.getInstance(GameActivity.this).setAnalyticsCollectionEnabled(true);

                    FirebaseCrash.c();
                    Logger.LogSink sink = new Logger.LogSink()
                    {
                        @Override public void log(String log)
                        {
                            FirebaseCrash.a(log);
                        }

                        @Override public void log(Throwable throwable)
                        {
                            FirebaseCrash.a(throwable);
                        }
                    };
                    Logger.sink = sink;

                    if (!GamePreferences.get().getBoolean(Gate.Flag.FREE_ADS.key, false)) {
                        showAds(GameActivity.this, layout, true);
                    }
                }
            }

            // Test devices and players with the FREE_ADS flag set get no ads from this callback.
            @Override public void onConsentStatus(boolean isTestDevice, ConsentStatus consentStatus)
            {
                if (!isTestDevice && !GamePreferences.get().getBoolean(Gate.Flag.FREE_ADS.key, false)) {
                    // NON_PERSONALIZED gets non-personalized ads; every other status, UNKNOWN
                    // included, gets personalized ones.
                    if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                        showAds(GameActivity.this, layout, false);
                    } else {
                        showAds(GameActivity.this, layout, true);
                    }
                }
            }
        };
        // The consent object built from this listener is stored as Splash.consent.
        Splash.consent = new Consent2(this, consentListener);
        // The stored session count is read, raised by one and flushed on each onCreate: with 4
        // stored, 5 is written.
        int sessionCount = GamePreferences.sessionCount();
        sessionCount += 1;
        GamePreferences.get().put("SESSION_COUNT", sessionCount);
        GamePreferences.flush();
    }

    /**
     * Logs a local-notification entry when the extras hold fromNotification set to true, and a
     * notification entry with its title and body when they contain notification.title. An intent
     * without extras logs nothing, and any exception, including one from a null intent, goes to
     * FirebaseCrash.a instead of propagating.
     */
    private static void handleIntent(Intent intent)
    {
        try {
            // application opened from a notification
            if (null != intent.getExtras()) {
                // local notification
                boolean fromNotification = intent.getExtras().getBoolean("fromNotification", false);
                if (fromNotification) {
                    Analytics.logEvent("Notifications Local", "enter");
                }
                // firebase notification
                if (intent.getExtras().containsKey("notification.title")) {
                    FeatureFlags.logEvent("enter_notification", new FeatureFlags.Notice(intent.getExtras().getString("notification.title"), intent.getExtras().getString("notification.body")));
                }
            }
        } catch (Exception e) {
            FirebaseCrash.a(e);
        }
    }

    @Override protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // getIntent() still returns the original launch intent, so the new intent is passed in
        // directly.
        handleIntent(intent);
    }

    //tracker
    private synchronized Tracker createTracker() {
        String analyticsId = Strings.get(PreferenceKeys.ANALYTICS_KEY);
        Tracker mTracker = GoogleAnalytics.a(this)
                .a(analyticsId);
        mTracker.a("&aid", analyticsId);
        return mTracker;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The Lifecycle listener's result handler sees every result first; only results it reports
        // as unhandled reach the default handling.
        if (!serviceListener.resultHandler.handleResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * These lifecycle overrides only call the base class; service work on these events is left to
     * the lifecycle listeners added in onCreate.
     */
    @Override protected void onStart()
    {
        super.onStart();
    }

    @Override protected void onStop()
    {
        super.onStop();
    }

    @Override protected void onResume()
    {
        super.onResume();
    }

    @Override protected void onPause()
    {
        super.onPause();
    }

    @Override protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Every key event goes to the game view and its result is returned, so the view's handling
        // replaces the Activity's default key dispatch.
        return gameView.dispatchKeyEvent(event);
    }

    /**
     * Set in onCreate and read by onActivityResult; it is null until onCreate has run.
     */
    private Lifecycle serviceListener;

    /**
     * Builds an AdManager over the layout and initializes Mobile Ads. It adds a banner object and,
     * when the interstitial id check passes, an interstitial video, each created with the
     * isPersonalized flag. Each call builds a new manager, adds it as a lifecycle listener and
     * replaces Billing.adManager.
     */
    private static void showAds(GameActivity context, RelativeLayout layout, boolean isPersonalized)
    {
        AdManager.Builder builder = new AdManager.Builder(context, layout);
        MobileAds.initialize(context, "YOUR_ADMOB_APP_ID");
        {
            // types lists the ad kinds this banner object serves, and the object is registered
            // with the builder under them.
            Array<Billing.AdType> types = new Array<Billing.AdType>();
            BannerAd banner = new BannerAd(context, layout, isPersonalized);
            if (!"YOUR_BANNER_AD_UNIT_ID".equals("")) {
                types.add(Billing.AdType.BANNER);
                banner.load(Strings.get(PreferenceKeys.BANNER_KEY));
            }
            if (!"YOUR_INTERSTITIAL_AD_UNIT_ID".equals("")) {
                types.add(Billing.AdType.INTERSTITIAL);
                // When MEDIATION_KEY resolves to a non-empty string, the ad loads with a parameter
                // map, which is empty here; otherwise it loads without one.
                if(!Strings.get(PreferenceKeys.MEDIATION_KEY).isEmpty()) {
                    Map<String, Object> mediationParams = new HashMap<>();
                    banner.loadWithMap(Strings.get(PreferenceKeys.INTERSTITIAL_KEY), mediationParams);
                } else {
                    banner.loadWithoutMap(Strings.get(PreferenceKeys.INTERSTITIAL_KEY));
                }
            }
            builder.add(types, banner);
        }
        if(!"YOUR_INTERSTITIAL_AD_UNIT_ID".equals("")) {
            // The video ad is registered only under INTERSTITIAL and loads the VIDEO_KEY unit,
            // choosing a map or no map by the same MEDIATION_KEY test.
            Array<Billing.AdType> types = new Array<Billing.AdType>(new Billing.AdType[] {Billing.AdType.INTERSTITIAL});
            InterstitialVideoAd video = new InterstitialVideoAd("admob_int_video", context, layout, isPersonalized);
            if(!Strings.get(PreferenceKeys.MEDIATION_KEY).isEmpty()) {
                Map<String, Object> mediationParams = new HashMap<>();
                video.loadWithMap(Strings.get(PreferenceKeys.VIDEO_KEY), mediationParams);
            } else {
                video.loadWithoutMap(Strings.get(PreferenceKeys.VIDEO_KEY));
            }
            builder.add(types, video);
        }
        // As a lifecycle listener the manager receives the activity's lifecycle events, and
        // Billing.adManager exposes it to the rest of the game.
        AdManager manager = builder.manager;
        context.addLifecycleListener(manager);
        Billing.adManager = manager;
    }
}
