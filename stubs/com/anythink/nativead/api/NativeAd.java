package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;

/**
 * Stand-in for the ad SDK's native ad: rendering fills the container with one plain solid
 * creative and a Close button, which calls the dislike listener.
 */
public class NativeAd {
    private final Context context;
    private final String placementId;
    private final ATAdInfo info;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private ATAppDownloadListener downloadListener;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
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

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        TextView creative = new TextView(context);
        creative.setText("Native ad " + placementId);
        creative.setTextColor(Color.WHITE);
        creative.setBackgroundColor(Color.rgb(46, 125, 50));
        creative.setGravity(Gravity.CENTER);
        view.addView(creative, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            StandIn.log("native " + placementId + ": closed");
            dislikeListener.onAdCloseButtonClick(view, info);
        });
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        StandIn.log("native " + placementId + ": rendered");
    }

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
