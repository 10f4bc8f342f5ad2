package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;

/**
 * Stand-in for the ad SDK's native ad: rendering fills the container with one plain solid
 * creative of the requested size and a Close button, which calls the dislike listener.
 */
public class NativeAd {
    private final String placementId;
    private final ATAdInfo info;
    private final int width;
    private final int height;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private ATAppDownloadListener downloadListener;

    NativeAd(String placementId, int width, int height) {
        this.placementId = placementId;
        this.width = width;
        this.height = height;
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public void setAdDownloadListener(ATAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * selfRenderView is ignored here: the container always gets the plain creative and its Close
     * button.
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        StandIn.addCreative(view, "Native ad " + placementId, Color.rgb(46, 125, 50),
                width, height, v -> {
                    StandIn.log("native " + placementId + ": closed");
                    dislikeListener.onAdCloseButtonClick(view, info);
                });
        StandIn.log("native " + placementId + ": rendered");
    }

    /**
     * The impression is reported at once and clickView is ignored, so no click ever reaches the
     * event listener.
     */
    public void prepare(ATNativeAdView view, View clickView) {
        StandIn.log("native " + placementId + ": impression");
        eventListener.onAdImpressed(view, info);
    }

    public void destory() {
        StandIn.log("native " + placementId + ": destroyed");
        eventListener = null;
        dislikeListener = null;
    }
}
