/*
 * Reports a cross-promotion event to the game's server as a POST whose data all ride in the URL
 * query string; the request has no body. The response is ignored and only failures are logged.
 * CrossPromotionEvent carries campaign, creative and an optional ad origin.
 */
package com.galrarel.bubbles;

import android.net.Uri;

import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.badlogic.gdx.net.NetJavaImpl;
import com.badlogic.gdx.Gdx;
import com.galrarel.services.AppInfo;

import java.util.Locale;

public final class CrossPromotionAnalytics {
    private static final String serverUrl = GameConfig.serverUrl;
    /**
     * Built once when this class initializes, so later writes to GameConfig.serverUrl do not
     * change where events go.
     */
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
            // Example: "main menu" becomes "main_menu" before it is encoded.
            this.adOrigin = adOrigin != null ? adOrigin.replace(" ", "_") : null;
        }
    }

    public static void sendCrossPromotionEvent(String dataType, CrossPromotionEvent event) {
        // Only dataType, campaign, creative and the ad origin pass through Uri.encode. lang keeps
        // the locale text before the first underscore, so en_US gives en.
        String url = crossPromotionUrl + "?game_package=" +
                              AppInfo.getPackageName() + "&data_type=" + Uri.encode(dataType) +
                 "&campaign=" + Uri.encode(event.campaign) + "&creative=" + Uri.encode(event.creative) + "&ver=0.5&data-ver=" + AppInfo.getDataVersion()
                + "&sdk-ver=" + AppInfo.getSdkVersion() +
                              "&lang=" + Locale.getDefault().toString().split ("_")[0];

        if (event.adOrigin != null)
        {
            url += "&ad_origin=" + Uri.encode(event.adOrigin);
        }

        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        requestBuilder.newRequest();
        requestBuilder.method("POST").url(url).header("Content-Type", "text/plain");
        Net.HttpRequest httpRequest = requestBuilder.build();
        new NetJavaImpl().sendHttpRequest(httpRequest, new Net.HttpResponseListener() {
            @Override
            public final void failed(Throwable t) {
                Gdx.app.log("CrossPromotionServerAnalytics", "Http exception:", t);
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
