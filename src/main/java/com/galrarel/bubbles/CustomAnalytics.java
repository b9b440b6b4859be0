/*
 * Sends level analytics as one comma-separated text line, POSTed as the request body through
 * Gdx.net. Responses are ignored and failures are logged. LevelEvent builds the line, and
 * appendField extends it with id, kind and value triples.
 */
package com.galrarel.bubbles;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.badlogic.gdx.Gdx;

public final class CustomAnalytics {
    public static final class LevelEvent {
        String data;

        public LevelEvent(String stage, String campaign, String creative, int index) {
            // Example: stage start, campaign c, creative k and index 3 give c,k,3,start.
            this.data = campaign + "," + creative + "," + index + "," + stage;
        }

        public final void appendField(String id, EventKind type, Object value) {
            // Example: id moves, DISCRETE and value 5 append ,moves,0,5. A null value throws on
            // toString.
            this.data += "," + id + "," + type.value + "," + value.toString();
        }

        @Override
        public final String toString() {
            return this.data;
        }

        public enum EventKind {
            DISCRETE(0),
            CONTINUOUS(1);

            int value;

            EventKind(int value) {
                this.value = value;
            }
        }
    }

    public static void sendLevelEvent(LevelEvent event) {
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        requestBuilder.newRequest();
        requestBuilder.method("POST")
                .url("http://analytics.example" + "/level-event-v1")
                .header("Content-Type", "text/plain");
        requestBuilder.content(event.data);
        Net.HttpRequest httpRequest = requestBuilder.build();
        Gdx.net.sendHttpRequest(httpRequest, new Net.HttpResponseListener() {
            @Override
            public final void failed(Throwable t) {
                Gdx.app.log("CustomAnalytics", "Http exception:", t);
            }

            @Override
            public final void handleHttpResponse(Net.HttpResponse response) {
            }

            @Override
            public final void cancelled() {
            }
        });
    }
}
