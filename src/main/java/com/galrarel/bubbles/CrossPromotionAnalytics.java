package com.galrarel.bubbles;

import com.badlogic.gdx.d.b;
import com.badlogic.gdx.d.d;
import com.badlogic.gdx.g;
import com.galrarel.services.AppInfo;

import java.util.Locale;

public final class CrossPromotionAnalytics {
    /**
     * Read once when this class loads; later changes to GameConfig.serverUrl are not picked up.
     */
    private static final String serverUrl = GameConfig.serverUrl;
    private static final String crossPromotionUrl = serverUrl + "/cross-promotion-data";

    public static final class CrossPromotionEvent {
        public String        campaign = null;
        public String        creative = null;
        public String        adOrigin = null;

        public CrossPromotionEvent(String campaign, String creative) {
            this.campaign = campaign;
            this.creative = creative;
        }

        public CrossPromotionEvent(String campaign, String creative, String adOrigin) {
            this(campaign, creative);
            // Only spaces are replaced, so main menu becomes main_menu. Null stays null, and
            // ad_origin is then omitted.
            this.adOrigin = adOrigin != null ? adOrigin.replace(" ", "_") : null;
        }
    }

    public static void sendCrossPromotionEvent(String dataType, CrossPromotionEvent event) {
        // Every field goes into the query string, and a null campaign or creative appears as the
        // text null. lang keeps the part before the first underscore, so en_US gives en.
        String formatString = crossPromotionUrl + "?game_package=" +
                              AppInfo.getPackageName() + "&data_type=" + dataType +
                 "&campaign=" + event.campaign + "&creative=" + event.creative + "&ver=0.5&data-ver=" + AppInfo.getDataVersion()
                + "&sdk-ver=" + AppInfo.getSdkVersion() +
                              "&lang=" + Locale.getDefault().toString().split ("_")[0];

        if (event.adOrigin != null)
        {
            formatString += "&ad_origin=" + event.adOrigin;
        }

        b requestBuilder = new b();
        requestBuilder.a();
        requestBuilder.a("POST").b(formatString).a("Content-Type", "text/plain");
        com.badlogic.gdx.m.a httpRequest = requestBuilder.b();
        new d().a(httpRequest, new com.badlogic.gdx.m.c() {
            @Override
            public final void failed(Throwable t) {
                g.a.a("CrossPromotionServerAnalytics", "Http exception:", t);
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
