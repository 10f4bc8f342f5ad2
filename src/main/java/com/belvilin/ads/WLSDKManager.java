/*
 * Drives banner, interstitial, native template and rewarded video ads through the AnyThink SDK
 * from one shared instance created with the class, keeping the current ad object of each kind in
 * fields. Most entry points post their work to the activity's UI thread; reloadTemplateAd and
 * bannerVisible run on their caller's thread. The interstitial, template and reward show methods
 * display a ready ad, or else start a fresh load and show nothing, so the caller has to call show
 * again later. Banner close and reward completion are reported to Unity through
 * PolyProxy.callbackUnity.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.network.gdt.GDTDownloadFirmInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.belvilin.ads.gdt.DownloadApkConfirmDialogWebView;
import com.belvilin.ads.unity.PolyProxy;
import com.jxhy.flycrop.R;

import java.util.HashMap;
import java.util.Map;

public class WLSDKManager {
    private static final String TAG = "wlsdk";

    /**
     * Native container found inside NativeAdView on the first successful showTemplateAd;
     * closeTemplateAd or the close button can detach it, and showTemplateAd then reattaches it
     * straight into adContainer.
     */
    ATNativeAdView anyThinkNativeAdView;
    /**
     * Pixel width and height computed by reloadTemplateAd and sent with the native request.
     */
    int adViewWidth;
    int adViewHeight;
    View NativeAdView;
    /**
     * Replaced by every reloadTemplateAd call; showTemplateAd reads its readiness and its cached
     * ad.
     */
    ATNative atNatives;
    /**
     * The native ad currently rendered; showTemplateAd destroys it when it swaps in the next one.
     */
    NativeAd mNativeAd;
    /**
     * Replaced on each loadInterstitialAd; showInterstitialAd only reads it, so a load has to come
     * first.
     */
    ATInterstitial mInterstitialAd;
    ATBannerView mBannerView;
    /**
     * Replaced on each loadRewardAd, together with its listener and that listener's reward flag.
     */
    ATRewardVideoAd mRewardVideoAd;
    /**
     * Built when the class loads and hidden behind a private constructor, so instance() always
     * returns this same object.
     */
    private static WLSDKManager sManager = new WLSDKManager();
    /**
     * Wrapper inflated by loadBannerAd around mBannerView; bannerVisible and bannerInvisible
     * toggle it together with the banner.
     */
    private View view;
    boolean isReady = false;

    private WLSDKManager() {
    }

    public static WLSDKManager instance() {
        return sManager;
    }

    //banner
    public void showBanner(Activity activity, ViewGroup adContainer, String adId) {
        // The first call builds and loads the banner; later calls only unhide it, until
        // onBannerFailed clears mBannerView. Because this runnable is already on the UI thread,
        // the runOnUiThread inside loadBannerAd runs at once instead of being queued.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mBannerView != null) {
                    bannerVisible();
                } else {
                    loadBannerAd(activity, adContainer, adId);
                }
            }
        });
    }

    public void bannerVisible() {
        // Acts only when the banner is hidden. It does not post to the UI thread itself, so a
        // caller off that thread must post it, as showBanner does.
        if (mBannerView != null && mBannerView.getVisibility() != View.VISIBLE) {
            mBannerView.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After a close, showBanner brings the banner back through bannerVisible, because mBannerView
     * is kept.
     */
    public void bannerInvisible(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The banner goes INVISIBLE but the wrapper goes GONE, so the container frees the
                // wrapper's space while bannerVisible can still detect the hidden state from the
                // banner's own visibility.
                if (mBannerView != null && mBannerView.getVisibility() == View.VISIBLE) {
                    mBannerView.setVisibility(View.INVISIBLE);
                    view.setVisibility(View.GONE);

                }
            }
        });
    }


    public void loadBannerAd(Activity activity, ViewGroup adContainer, String adId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call inflates a new wrapper and a new ATBannerView and replaces both
                // fields; showBanner reaches this only when mBannerView is null.
                view = LayoutInflater.from(activity).inflate(R.layout.fragment_banner_ad, null);
                FrameLayout mBannerContainer = view.findViewById(R.id.view_ad_container);
                mBannerView = new ATBannerView(activity);
                mBannerView.setPlacementId(Constants.SDK_Banner_AD);

                /**
                 * 加载广告之前，动态设置此次加载广告的尺寸大小
                 */
                Resources r = activity.getResources();
                float adHeightDp = 75.0f;
                // Converts 75 dp to pixels, rounding to nearest, and the width keeps a ratio of
                // 4.266667: at density 3.0, 75*3+0.5 = 225.5 truncates to 225 px high, and
                // 4.266667*225 = 960.000075 truncates to 960 px wide.
                int adHeight = (int) (adHeightDp * r.getDisplayMetrics().density + 0.5f);
                int adWidth = (int) (4.266667f * adHeight);
                Map<String, Object> localExtra = new HashMap<>();
                // The size goes in as local extras under key_width and key_height before loadAd,
                // so this request carries it.
                localExtra.put("key_width", adWidth);
                localExtra.put("key_height", adHeight);
                mBannerView.setLocalExtra(localExtra);
                // The wrapper joins adContainer before loadAd runs, so it sits in the container
                // while the request is pending, until onBannerFailed removes it.
                adContainer.addView(view);
                mBannerContainer.addView(mBannerView);
                /**
                 * 设置广告事件监听，可以收到广告展示、点击、关闭等各回调
                 */
                mBannerView.setBannerAdListener(new ATBannerExListener() {
                    @Override
                    public void onDeeplinkCallback(boolean isSuccess, ATAdInfo atAdInfo, boolean isRefresh) {
                        Log.i(TAG, "onDeeplinkCallback:" + atAdInfo.toString() + "--status:" + isRefresh);
                    }

                    // 广点通下载确认弹窗
                    @Override
                    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo networkConfirmInfo) {
                        // Only GDT confirm info gets a dialog; confirm info from any other network
                        // is left alone here.
                        if (networkConfirmInfo instanceof GDTDownloadFirmInfo) {
                            try {
                                // The dialog is given the network's app-info URL and its confirm
                                // callback.
                                DownloadApkConfirmDialogWebView downloadConfirmDialog = new DownloadApkConfirmDialogWebView(context, ((GDTDownloadFirmInfo) networkConfirmInfo).appInfoUrl, ((GDTDownloadFirmInfo) networkConfirmInfo).confirmCallBack);
                                downloadConfirmDialog.show();
                                Log.i(TAG, "nonDownloadConfirm open confirm dialog");
                            } catch (Throwable e1) {
                                // 弹窗失败时直接确认下载
                                if (((GDTDownloadFirmInfo) networkConfirmInfo).confirmCallBack != null) {
                                    ((GDTDownloadFirmInfo) networkConfirmInfo).confirmCallBack.onConfirm();
                                }
                            }
                        }
                    }

                    @Override
                    public void onBannerLoaded() {
                    }

                    @Override
                    public void onBannerFailed(AdError adError) {
                        Log.d(TAG, "onBannerFailed: " + adError.getCode() + adError.getDesc());
                        // The failed banner and its wrapper leave adContainer, and nulling the field
                        // sends the next showBanner to loadBannerAd instead of unhiding it.
                        adContainer.removeView(view);
                        mBannerView.destroy();
                        mBannerView = null;
                    }

                    @Override
                    public void onBannerClicked(ATAdInfo entity) {
                    }

                    @Override
                    public void onBannerShow(ATAdInfo entity) {
                    }

                    @Override
                    public void onBannerClose(ATAdInfo entity) {
                        // Only the banner is hidden here, not the wrapper, so its space stays
                        // taken; Unity then gets the name ReCallBanner with two empty strings.
                        if (mBannerView != null) {
                            mBannerView.setVisibility(View.INVISIBLE);
                        }
                        PolyProxy.callbackUnity("ReCallBanner", "", "");
                    }

                    @Override
                    public void onBannerAutoRefreshed(ATAdInfo entity) {
                    }

                    @Override
                    public void onBannerAutoRefreshFail(AdError adError) {
                    }
                });

                mBannerView.setAdDownloadListener(new ATAppDownloadListener() {
                    @Override
                    public void onDownloadStart(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadUpdate(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPause(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinish(ATAdInfo entity, long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFail(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(ATAdInfo entity, String fileName, String appName) {
                    }
                });

                // 加载广告
                mBannerView.loadAd();
            }
        });
    }


    /**
     * 插屏
     *
     * @param activity
     */
    public void loadInterstitialAd(Activity activity, String adId) {
        // Every call builds a new ATInterstitial and replaces the one in mInterstitialAd.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialAd = new ATInterstitial(activity, Constants.SDK_AD_INTERSTITIAL_IMAGE_ID);
                /**
                 * 设置广告事件监听，可以收到广告展示、点击、关闭等各回调
                 */
                mInterstitialAd.setAdListener(new ATInterstitialExListener() {
                    @Override
                    public void onInterstitialAdLoaded() {
                    }

                    @Override
                    public void onInterstitialAdLoadFail(AdError adError) {
                        // Load failures are only logged; no retry happens until showInterstitialAd
                        // finds the ad not ready.
                        Log.d(TAG, "onInterstitialAdLoadFail: " + adError.getCode() + adError.getDesc());
                    }

                    @Override
                    public void onInterstitialAdClicked(ATAdInfo entity) {
                    }

                    @Override
                    public void onInterstitialAdShow(ATAdInfo entity) {
                    }

                    @Override
                    public void onInterstitialAdClose(ATAdInfo entity) {
                    }

                    @Override
                    public void onInterstitialAdVideoStart(ATAdInfo entity) {
                        // 视频开始播放
                    }

                    @Override
                    public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                        // 视频播放结束
                    }

                    @Override
                    public void onInterstitialAdVideoError(AdError adError) {
                        // 视频播放失败
                    }

                    @Override
                    public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

                    }

                    @Override
                    public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo networkConfirmInfo) {

                    }
                });
                mInterstitialAd.setAdDownloadListener(new ATAppDownloadListener() {
                    @Override
                    public void onDownloadStart(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadUpdate(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPause(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinish(ATAdInfo entity, long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFail(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(ATAdInfo entity, String fileName, String appName) {
                    }
                });
                mInterstitialAd.setAdSourceStatusListener(new ATAdSourceStatusListener() {
                    @Override
                    public void onAdSourceBiddingFilled(ATAdInfo entity) {
                    }

                    @Override
                    public void onAdSourceBiddingFail(ATAdInfo entity, AdError adError) {
                    }

                    @Override
                    public void onAdSourceAttempt(ATAdInfo entity) {
                    }

                    @Override
                    public void onAdSourceLoadFilled(ATAdInfo entity) {
                    }

                    @Override
                    public void onAdSourceLoadFail(ATAdInfo entity, AdError adError) {
                    }

                    @Override
                    public void onAdSourceBiddingAttempt(ATAdInfo entity) {
                    }
                });
                // An empty map is set, so no local extras go with this request.
                Map<String, Object> localExtra = new HashMap<>();
                mInterstitialAd.setLocalExtra(localExtra);
                // 加载广告
                mInterstitialAd.load();
            }
        });
    }

    public void showInterstitialAd(Activity activity) {
        // Precondition: loadInterstitialAd must have run once, because mInterstitialAd is read
        // here directly. When the ad is not ready, nothing is shown on this call; the reload only
        // prepares an ad for a later showInterstitialAd.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 广告已加载成功则展示
                if (mInterstitialAd.isAdReady()) {
                    mInterstitialAd.show(activity);
                } else {
                    //重试加载
                    loadInterstitialAd(activity, Constants.SDK_AD_INTERSTITIAL_IMAGE_ID);
                }
            }
        });
    }

    //-------------模板---------------

    public void reloadTemplateAd(Activity activity) {
        /**
         * 初始化Native广告
         */
        atNatives = new ATNative(activity, Constants.SDK_NativeAd_AD, new ATNativeNetworkListener() {
            // Load results are only logged; showTemplateAd learns readiness by polling
            // checkAdStatus instead.
            @Override
            public void onNativeAdLoaded() {
                Log.d("原生","onNativeAdLoaded");
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                Log.d("原生",adError.getCode()+adError.getDesc());
            }
        });

        /**（可选）设置广告源状态监听
         */
        atNatives.setAdSourceStatusListener(new ATAdSourceStatusListener() {
            @Override
            public void onAdSourceAttempt(ATAdInfo entity) {
            }

            @Override
            public void onAdSourceLoadFilled(ATAdInfo entity) {
            }

            @Override
            public void onAdSourceLoadFail(ATAdInfo entity, AdError adError) {

            }

            @Override
            public void onAdSourceBiddingAttempt(ATAdInfo entity) {

            }

            @Override
            public void onAdSourceBiddingFilled(ATAdInfo entity) {

            }

            @Override
            public void onAdSourceBiddingFail(ATAdInfo entity, AdError adError) {

            }
        });

        //设置广告的宽高
        Map<String, Object> localExtra = new HashMap<>();
        // This method does not post to the UI thread. showTemplateAd and closeTemplateAd call it
        // from inside their UI-thread runnables.
        // The template gets the screen's width and the 300 dp that showTemplateAd gives its view.
        adViewWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // At density 2.75, 300*2.75 = 825 px; Math.round goes to the nearest pixel, so 412.5 at
        // density 1.375 becomes 413.
        adViewHeight = Math.round(300 * activity.getResources().getDisplayMetrics().density);
        localExtra.put("key_width", adViewWidth);
        localExtra.put("key_height", adViewHeight);
        // Two more size keys go in the same map: tt_image_height as 0 and gdtad_height as
        // WRAP_CONTENT, which is -2.
        localExtra.put("tt_image_height", 0);
        localExtra.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);
        // The extras are set before makeAdRequest so this request carries them.
        atNatives.setLocalExtra(localExtra);

        //请求广告
        atNatives.makeAdRequest();
    }

    public void showTemplateAd(Activity activity, ViewGroup adContainer) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Returns silently until reloadTemplateAd has created atNatives at least once.
                if (atNatives == null) {
                    return;
                }
                // A status that is not ready starts a request on a brand-new ATNative and shows
                // nothing this time; a later showTemplateAd displays it.
                if (!atNatives.checkAdStatus().isReady()) {
                    reloadTemplateAd(activity);
                    return;
                }
                // Only the first show that gets this far inflates the layout and adds it to
                // adContainer; later shows reuse the same fl_container.
                if (anyThinkNativeAdView == null) {
                    NativeAdView = LayoutInflater.from(activity).inflate(R.layout.activity_native_express, null);
                    anyThinkNativeAdView = NativeAdView.findViewById(R.id.fl_container);
                    adContainer.addView(NativeAdView);
                }
                NativeAd nativeAd = atNatives.getNativeAd();
                // Requests the next ad right after taking the cached one, so a following show may
                // find one ready without a reload.
                atNatives.makeAdRequest();
                if (nativeAd != null) {
                    if (anyThinkNativeAdView != null) {
                        anyThinkNativeAdView.removeAllViews();
                        // A null parent means closeTemplateAd or the close button detached the
                        // container. It is then put straight into adContainer at index 1, 300 dp
                        // tall and bottom-centred, which needs adContainer to hold at least one
                        // child already.
                        if (anyThinkNativeAdView.getParent() == null) {
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(300 * activity.getResources().getDisplayMetrics().density));
                            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                            adContainer.addView(anyThinkNativeAdView,1, layoutParams);
                        }
                    }

                    // The old ad is destroyed only once a new one is in hand, so an empty fetch
                    // leaves the current ad in place.
                    if (mNativeAd != null) {
                        mNativeAd.destory();
                    }
                    mNativeAd = nativeAd;
                    mNativeAd.setNativeEventListener(new ATNativeEventListener() {
                        @Override
                        public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                        }

                        @Override
                        public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                        }

                        @Override
                        public void onAdVideoStart(ATNativeAdView view) {
                        }

                        @Override
                        public void onAdVideoEnd(ATNativeAdView view) {
                        }

                        @Override
                        public void onAdVideoProgress(ATNativeAdView view, int progress) {
                        }
                    });
                    mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                        @Override
                        public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                            // When the view passed here is anyThinkNativeAdView, the field still
                            // holds it, and the next showTemplateAd sees its null parent and
                            // reattaches it.
                            if (view.getParent() != null) {
                                ((ViewGroup) (view.getParent())).removeView(view);
                            }
                        }
                    });
                    mNativeAd.setAdDownloadListener(new ATAppDownloadListener() {
                        @Override
                        public void onDownloadStart(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadUpdate(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadPause(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinish(ATAdInfo entity, long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFail(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(ATAdInfo entity, String fileName, String appName) {
                        }
                    });
                    // An exception from rendering is swallowed, and prepare still runs on the same
                    // container.
                    try {
                        mNativeAd.renderAdContainer(anyThinkNativeAdView, null);
                    } catch (Exception e) {

                    }
                    mNativeAd.prepare(anyThinkNativeAdView, null);
                } else {
                    // Even after a ready status the cache may hand back null; a fresh ATNative is
                    // then requested and nothing is shown.
                    reloadTemplateAd(activity);
                    Log.d(TAG, "showNativeAd: this placement no cache!");
                }
            }
        });
    }

    public void closeTemplateAd(Activity activity, ViewGroup adContainer) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing to close before the first showTemplateAd that reached the inflate step.
                if (anyThinkNativeAdView == null) {
                    return;
                }
                // Only fl_container is detached; the outer NativeAdView stays in adContainer, and
                // the next showTemplateAd reattaches fl_container at index 1.
                if (anyThinkNativeAdView.getParent() != null) {
                    ((ViewGroup) anyThinkNativeAdView.getParent()).removeView(anyThinkNativeAdView);
                }
                // A fresh request replaces atNatives, so the next showTemplateAd can attach a new
                // ad.
                reloadTemplateAd(activity);
            }
        });
    }

    public void loadRewardAd(Activity activity, String adId) {
        // Each call builds a new ATRewardVideoAd with its own listener, so the rewarded flag
        // starts false for every load.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 初始化激励视频广告
                mRewardVideoAd = new ATRewardVideoAd(activity, Constants.SDK_REWARF_AD);
                // 设置广告加载监听器，监听广告生命周期的回调
                mRewardVideoAd.setAdListener(new ATRewardVideoExListener() {
                    // Set by onReward and cleared when the ad closes.
                    private boolean rewarded;

                    @Override
                    public void onRewardedVideoAdLoaded() {
                        // 广告加载完成
                    }

                    @Override
                    public void onRewardedVideoAdFailed(AdError adError) {
                        // 广告加载失败
                    }

                    @Override
                    public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                        // 广告播放开始
                    }

                    @Override
                    public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                        // 广告播放结束
                    }

                    @Override
                    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                        // 广告播放失败
                    }

                    // Unity is told "onReward" when the ad closes, and only if onReward arrived
                    // first; an ad closed early or failed grants nothing.
                    @Override
                    public void onRewardedVideoAdClosed(ATAdInfo entity) {
                        // 广告关闭时通知Unity
                        if (rewarded) {
                            // Clearing the flag before notifying means a second close callback on
                            // the same listener cannot send onReward again.
                            rewarded = false;
                            PolyProxy.callbackUnity("onReward", "", "");
                        }
                    }

                    @Override
                    public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                        // 广告播放点击回调
                    }

                    @Override
                    public void onReward(ATAdInfo entity) {
                        //广告奖励发放通知回调
                        rewarded = true;
                    }

                    @Override
                    public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                        // 调起第三方应用时回调，isSuccess表示是否调起成功
                    }

                    @Override
                    public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
                    }

                    /** 再看一个的奖励回调 */
                    @Override
                    public void onAgainReward(ATAdInfo entity) {
                    }

                    /** 激励视频再看一个广告回调信息 */
                    @Override
                    public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {

                    }

                    // The play-again callbacks, onAgainReward among them, never touch the rewarded
                    // flag, so only the first viewing's onReward can lead to a Unity notice.
                    @Override
                    public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {

                    }

                    @Override
                    public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {
                       // This play-again failure is logged; the first playback's failure callback
                       // above logs nothing.
                       Log.d(TAG, "onRewardedVideoAdAgainPlayFailed: "+adError.getDesc()+adError.getCode());
                    }

                    @Override
                    public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {

                    }
                });
                // 设置下载监听器
                mRewardVideoAd.setAdDownloadListener(new ATAppDownloadListener() {
                    @Override
                    public void onDownloadStart(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadUpdate(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPause(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinish(ATAdInfo entity, long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFail(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(ATAdInfo entity, String fileName, String appName) {
                    }
                });
                mRewardVideoAd.setAdSourceStatusListener(new ATAdSourceStatusListener() {
                    @Override
                    public void onAdSourceBiddingFilled(ATAdInfo entity) {
                    }

                    @Override
                    public void onAdSourceBiddingFail(ATAdInfo entity, AdError adError) {
                    }

                    @Override
                    public void onAdSourceAttempt(ATAdInfo entity) {
                    }

                    @Override
                    public void onAdSourceLoadFilled(ATAdInfo entity) {
                    }

                    @Override
                    public void onAdSourceLoadFail(ATAdInfo entity, AdError adError) {
                    }

                    @Override
                    public void onAdSourceBiddingAttempt(ATAdInfo entity) {
                    }
                });
                // （可选）设置广告参数
                Map<String, Object> localExtra = new HashMap<>();
                // 接入方自定义的参数，用于识别用户身份
                localExtra.put("user_id", "test_userid_001");
                // 接入方自定义的参数
                localExtra.put("user_custom_data", "test_userdata_001");
                // Every load sends the same fixed user_id and user_custom_data strings.
                mRewardVideoAd.setLocalExtra(localExtra);
                mRewardVideoAd.load();
            }
        });
    }

    public void showRewardAd(Activity activity,String adId) {
        // Precondition: loadRewardAd must have run once, because mRewardVideoAd is read here
        // directly.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRewardVideoAd.isAdReady()) {
                    // The scenario is entered before show, pairing the reward placement with the
                    // scenario string given here.
                    ATRewardVideoAd.entryAdScenario(Constants.SDK_REWARF_AD, "b641bf8d4d9709");
                    mRewardVideoAd.show(activity);
                    Log.d(TAG, "showRewardAd: show"+mRewardVideoAd.isAdReady());
                } else {
                    // When the ad is not ready, a new ad object is built and loaded, nothing plays
                    // now, and the caller has to call showRewardAd again later.
                    loadRewardAd(activity, Constants.SDK_REWARF_AD);
                    // Because this runs on the UI thread, the runOnUiThread inside loadRewardAd
                    // has already run, so this log reads the newly created ad's readiness.
                    Log.d(TAG, "showRewardAd: load"+mRewardVideoAd.isAdReady());
                }
            }
        });
    }

}
