package com.galrarel.bubbles;

import com.badlogic.gdx.d.b;
import com.badlogic.gdx.g;

public final class CustomAnalytics {
    public static final class LevelEvent {
        String data;

        public LevelEvent(String stage, String campaign, String creative, int index) {
            // Fields are comma-separated as campaign, creative, index, stage, e.g. c1,cr2,3,win. A
            // comma inside a value would shift the fields.
            this.data = campaign + "," + creative + "," + index + "," + stage;
        }

        public final void appendField(String id, EventKind type, Object value) {
            // Adds id, kind code and value. Value must be non-null; CONTINUOUS with 12 adds
            // ,id,1,12.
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
        b requestBuilder = new b();
        requestBuilder.a();
        requestBuilder.a("POST")
                .b("http://analytics.example" + "/level-event-v1")
                .a("Content-Type", "text/plain");
        requestBuilder.c(event.data);
        com.badlogic.gdx.m.a httpRequest = requestBuilder.b();
        new StringBuilder("Sending event: ").append(event.data);
        g.f.a(httpRequest, new com.badlogic.gdx.m.c() {
            @Override
            public final void failed(Throwable t) {
                g.a.a("CustomAnalytics", "Http exception:", t);
            }

            @Override
            public final void handleHttpResponse(com.badlogic.gdx.m.b response) {
                if (response.c().a != 200) {
                    new StringBuilder("Http error code:").append(response.c().a);
                }
            }
        });
    }
}
