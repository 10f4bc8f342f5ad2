package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.StandIn;

import java.util.Map;

/**
 * Stand-in for the ad SDK's native-ad loader: a request fills at once and keeps one ad ready, sized
 * by key_width/key_height.
 */
public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private Map<String, Object> localExtra;
    private NativeAd ready;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener sourceStatusListener) {
        this.sourceStatusListener = sourceStatusListener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    /**
     * The result is decided by StandIn and reported before makeAdRequest returns, unlike AnyThink,
     * which reports it later.
     */
    public void makeAdRequest() {
        if (StandIn.request("native", placementId)) {
            ready = new NativeAd(placementId, (Integer) localExtra.get("key_width"), (Integer) localExtra.get("key_height"));
            listener.onNativeAdLoaded();
        } else {
            listener.onNativeAdLoadFail(StandIn.noFill());
        }
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready != null);
    }

    /** Hands the ready ad out once. */
    public NativeAd getNativeAd() {
        NativeAd ad = ready;
        ready = null;
        return ad;
    }
}
