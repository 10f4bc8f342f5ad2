package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.StandIn;

import java.util.Map;

/** Stand-in for the ad SDK's interstitial: a load fills at once and show plays the ad through. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private ATAppDownloadListener downloadListener;
    private ATAdSourceStatusListener sourceStatusListener;
    private Map<String, Object> localExtra;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void setAdDownloadListener(ATAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener sourceStatusListener) {
        this.sourceStatusListener = sourceStatusListener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        ready = StandIn.request("interstitial", placementId);
        if (ready) {
            listener.onInterstitialAdLoaded();
        } else {
            listener.onInterstitialAdLoadFail(StandIn.noFill());
        }
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * All four callbacks run within the call and no screen opens; the AnyThink SDK shows the ad in
     * its own screen and reports as the user watches.
     */
    public void show(Activity activity) {
        if (!ready) {
            StandIn.log("interstitial " + placementId + ": nothing ready to show");
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        StandIn.log("interstitial " + placementId + ": shown, played through and closed");
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdVideoStart(info);
        listener.onInterstitialAdVideoEnd(info);
        listener.onInterstitialAdClose(info);
    }
}
