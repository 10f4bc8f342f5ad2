package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;
import com.anythink.network.gdt.GDTDownloadFirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

import java.util.Map;

/**
 * Stand-in for the ad SDK's banner view: a loaded banner is one plain solid creative sized by
 * key_width/key_height, with a Close button. A tap on the creative acts as a GDT download ad.
 */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private Map<String, Object> localExtra;
    private ATBannerExListener listener;
    private ATAppDownloadListener downloadListener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    /**
     * The download listener is only stored here and never called, unlike AnyThink, which reports
     * download progress to it.
     */
    public void setAdDownloadListener(ATAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Fill is decided by StandIn and the listener is called before loadAd returns; the AnyThink
     * SDK loads over the network and calls back later.
     */
    public void loadAd() {
        if (!StandIn.request("banner", placementId)) {
            listener.onBannerFailed(StandIn.noFill());
            return;
        }
        ATAdInfo info = new ATAdInfo(placementId);
        View creative = StandIn.addCreative(this, "Ad " + placementId, Color.rgb(21, 101, 192),
                (Integer) localExtra.get("key_width"), (Integer) localExtra.get("key_height"), v -> {
                    StandIn.log("banner " + placementId + ": closed");
                    listener.onBannerClose(info);
                });
        creative.setOnClickListener(v -> {
            StandIn.log("banner " + placementId + ": clicked, asking to confirm the download");
            listener.onBannerClicked(info);
            listener.onDownloadConfirm(getContext(), info, downloadInfo());
        });
        listener.onBannerLoaded();
        listener.onBannerShow(info);
    }

    public void destroy() {
        StandIn.log("banner " + placementId + ": destroyed");
        listener = null;
        downloadListener = null;
    }

    private GDTDownloadFirmInfo downloadInfo() {
        GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
        info.appInfoUrl = "data:text/html,<h3>App from ad " + placementId + "</h3>";
        info.confirmCallBack = new DownloadConfirmCallBack() {
            @Override
            public void onConfirm() {
                StandIn.log("banner " + placementId + ": download confirmed");
            }

            @Override
            public void onCancel() {
                StandIn.log("banner " + placementId + ": download cancelled");
            }
        };
        return info;
    }
}
