/*
 * Calls the listener synchronously inside load and show in this stub, unlike the real SDK, which
 * loads over the network and reports back later; the context, activity, download listener and
 * source-status listener are never used here.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.StandIn;

import java.util.Map;

/**
 * Stand-in for the ad SDK's rewarded video: a load fills at once and show plays the ad through,
 * unless a test's own call has it closed before its end.
 */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private ATAppDownloadListener downloadListener;
    private ATAdSourceStatusListener sourceStatusListener;
    private Map<String, Object> localExtra;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        StandIn.log("rewarded video " + placementId + ": entered scenario " + scenarioId);
    }

    public void setAdListener(ATRewardVideoExListener listener) {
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
        ready = StandIn.request("rewarded video", placementId + " " + localExtra);
        if (ready) {
            listener.onRewardedVideoAdLoaded();
        } else {
            listener.onRewardedVideoAdFailed(StandIn.noFill());
        }
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            StandIn.log("rewarded video " + placementId + ": nothing ready to show");
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        boolean playsThrough = StandIn.playsThrough();
        StandIn.log("rewarded video " + placementId
                + (playsThrough ? ": played through, rewarded and closed" : ": closed before its end"));
        listener.onRewardedVideoAdPlayStart(info);
        if (playsThrough) {
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
        }
        listener.onRewardedVideoAdClosed(info);
    }
}
