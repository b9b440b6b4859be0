/*
 * Sets up the activity under Robolectric and checks the analytics requests it sends. The level
 * event is checked as one POST captured by a stubbed Gdx.net. The cross-promotion events are
 * checked as they arrive at a local HTTP server.
 */
package com.galrarel.bubbles;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.selvanor.main.GameActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The analytics requests, sent from a running GameActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsRequestsTest {
    @Test
    public void levelEventIsPostedThroughGdxNet() {
        // The activity is set up first, so the stub put in Gdx.net afterwards is what the event
        // uses.
        Robolectric.buildActivity(GameActivity.class).setup();
        Net.HttpRequest[] sent = new Net.HttpRequest[1];
        // The stub only records the request and never calls the listener, so nothing goes over the
        // network.
        Gdx.net = new HeadlessNet(new HeadlessApplicationConfiguration()) {
            @Override
            public void sendHttpRequest(Net.HttpRequest request, Net.HttpResponseListener listener) {
                sent[0] = request;
            }
        };
        CustomAnalytics.sendLevelEvent(new CustomAnalytics.LevelEvent("win", "c1", "cr2", 3));
        assertEquals("POST", sent[0].getMethod());
        assertEquals("http://analytics.example/level-event-v1", sent[0].getUrl());
        assertEquals("text/plain", sent[0].getHeaders().get("Content-Type"));
        // The body is ordered differently from the constructor: ("win", "c1", "cr2", 3) becomes
        // campaign, creative, number, then result.
        assertEquals("c1,cr2,3,win", sent[0].getContent());
    }

    @Test
    public void crossPromotionEventIsPostedToTheServer() throws Exception {
        Robolectric.buildActivity(GameActivity.class).setup();
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        BlockingQueue<String> received = new ArrayBlockingQueue<>(2);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // A length of -1 sends 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            // The server URL is pointed at the local server before any event is sent.
            GameConfig.serverUrl = "http://localhost:" + server.getAddress().getPort();
            CrossPromotionAnalytics.sendCrossPromotionEvent("click",
                    new CrossPromotionAnalytics.CrossPromotionEvent("c1", "cr2", "main menu"));
            CrossPromotionAnalytics.sendCrossPromotionEvent("view",
                    new CrossPromotionAnalytics.CrossPromotionEvent("c1", "cr2"));
            // The language comes from the JVM's default locale, so the expected query matches
            // whatever locale the test runs in.
            String query = "POST /cross-promotion-data?game_package=com.example.shooter&data_type=%s"
                    + "&campaign=c1&creative=cr2&ver=0.5&data-ver=1&sdk-ver=35&lang=" + java.util.Locale.getDefault().getLanguage();
            // A set is used because the two requests may arrive in either order. A poll that times
            // out adds null, and the assertions then fail showing what did arrive.
            java.util.Set<String> requests = new java.util.HashSet<>();
            requests.add(received.poll(10, TimeUnit.SECONDS));
            requests.add(received.poll(10, TimeUnit.SECONDS));
            // Only the click event has an origin, and "main menu" arrives as main_menu.
            assertTrue(requests.toString(), requests.contains(String.format(query, "click") + "&ad_origin=main_menu"));
            assertTrue(requests.toString(), requests.contains(String.format(query, "view")));
        } finally {
            // The server is stopped at once, even when an assertion fails.
            server.stop(0);
        }
    }
}
