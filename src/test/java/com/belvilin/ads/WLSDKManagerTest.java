/*
 * Drives WLSDKManager's banner, interstitial, template and rewarded-video paths under Robolectric
 * against the StandIn-backed ad classes, and checks the results through the view tree, the latest
 * dialog and the lines logged under StandIn.TAG and the Unity tag. Every test passes "any" as the
 * placement id, yet the log lines expect the ids in Constants. StandIn's fill and play-through
 * switches are static, so tests that turn one off rely on tearDown to turn it back on.
 */
package com.belvilin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.StandIn;
import com.anythink.nativead.api.ATNativeAdView;
import com.belvilin.ads.gdt.DownloadApkConfirmDialogWebView;
import com.jxhy.flycrop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WLSDKManagerTest {
    private Activity activity;
    private FrameLayout screen;
    private WLSDKManager ads;

    @Before
    public void setUp() throws Exception {
        // The singleton outlives a test: each test starts on a fresh one, as a new game would.
        Constructor<WLSDKManager> constructor = WLSDKManager.class.getDeclaredConstructor();
        // setAccessible lets the test call the constructor and write sManager whether or not they
        // are private.
        constructor.setAccessible(true);
        Field instance = WLSDKManager.class.getDeclaredField("sManager");
        instance.setAccessible(true);
        instance.set(null, constructor.newInstance());
        ads = WLSDKManager.instance();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new FrameLayout(activity);
        activity.setContentView(screen);
    }

    @After
    public void tearDown() {
        // Runs after each test even when an assertion fails, so a switched-off fill or
        // play-through never reaches the next test.
        StandIn.setFill(true);
        StandIn.setPlayThrough(true);
    }

    /**
     * Message texts only, in logging order, of everything logged under tag so far.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * A substring count: "banner " plus the Constants id plus ": filled" matches one format's
     * fills, while ": filled" alone matches the fills of every format.
     */
    private static long count(String tag, String part) {
        return logs(tag).stream().filter(msg -> msg.contains(part)).count();
    }

    /**
     * wrapperIndex picks a child of the screen; the ATBannerView is the first child of the
     * view_ad_container view inside it.
     */
    private ATBannerView banner(int wrapperIndex) {
        ViewGroup wrapper = (ViewGroup) screen.getChildAt(wrapperIndex);
        return (ATBannerView) ((ViewGroup) wrapper.findViewById(R.id.view_ad_container)).getChildAt(0);
    }

    @Test
    public void bannerShowsSizedReusesHidesAndCloses() {
        ads.showBanner(activity, screen, "any");
        assertEquals(1, screen.getChildCount());
        ATBannerView banner = banner(0);
        View creative = banner.getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // 75 dp in pixels, rounded: density 2.0 gives (int) 150.5 = 150.
        int height = (int) (75 * density + 0.5f);
        assertEquals(height, creative.getLayoutParams().height);
        // The width keeps the ratio 4.266667 to the height: 150 px gives (int) 640.00005 = 640.
        assertEquals((int) (4.266667f * height), creative.getLayoutParams().width);
        assertEquals(1, count(StandIn.TAG, "banner " + Constants.SDK_Banner_AD + ": filled"));

        ads.showBanner(activity, screen, "any");
        assertEquals(1, screen.getChildCount());

        ads.bannerInvisible(activity);
        // Hiding leaves the banner INVISIBLE but makes its wrapper GONE; showing again sets both
        // back to VISIBLE.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(View.GONE, screen.getChildAt(0).getVisibility());
        ads.showBanner(activity, screen, "any");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, screen.getChildAt(0).getVisibility());

        // Child 1 is the Close button; closing hides the banner and sends ReCallBanner to Unity,
        // whose two empty arguments are joined as "|".
        banner.getChildAt(1).performClick();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(List.of("PolyProxy.ReCallBanner(\"|\")"), logs("Unity"));
        ads.showBanner(activity, screen, "any");
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Still one fill in all: neither the hide nor the close led to a new request.
        assertEquals(1, count(StandIn.TAG, ": filled"));
    }

    @Test
    public void bannerLoadsAnewAfterAFailedLoad() {
        StandIn.setFill(false);
        ads.showBanner(activity, screen, "any");
        // A load that got no fill adds no wrapper, and the next show asks again.
        assertEquals(0, screen.getChildCount());
        StandIn.setFill(true);
        ads.showBanner(activity, screen, "any");
        assertEquals(1, screen.getChildCount());
        assertEquals(2, banner(0).getChildCount());
    }

    @Test
    public void bannerClickConfirmsOrCancelsTheDownload() {
        ads.showBanner(activity, screen, "any");
        // Child 0 is the creative; its tap makes the banner call onDownloadConfirm, and a
        // DownloadApkConfirmDialogWebView is expected to open on the GDT page.
        banner(0).getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DownloadApkConfirmDialogWebView);
        assertTrue(dialog.isShowing());
        WebView page = dialog.findViewById(R.id.download_confirm_web);
        // The page is the data: URL ATBannerView builds for the placement, so it carries the
        // banner id from Constants.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("data:text/html,"));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains(Constants.SDK_Banner_AD));
        dialog.findViewById(R.id.download_confirm_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, count(StandIn.TAG, "download confirmed"));

        banner(0).getChildAt(0).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.download_confirm_cancel).performClick();
        // Dialog.cancel() posts the cancel listener's call to the main looper, so the cancel line
        // is logged only once the looper runs idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, count(StandIn.TAG, "download cancelled"));

        // Closing it otherwise (back, a tap outside) is a cancel too.
        banner(0).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, count(StandIn.TAG, "download cancelled"));
        assertEquals(1, count(StandIn.TAG, "download confirmed"));
    }

    @Test
    public void interstitialShowsWhenReadyElseLoadsAgain() {
        ads.loadInterstitialAd(activity, "any");
        assertEquals(1, count(StandIn.TAG, "interstitial " + Constants.SDK_AD_INTERSTITIAL_IMAGE_ID + ": filled"));
        ads.showInterstitialAd(activity);
        assertEquals(1, count(StandIn.TAG, "shown, played through"));

        // The shown ad is used up: the next show loads again and shows nothing.
        ads.showInterstitialAd(activity);
        assertEquals(2, count(StandIn.TAG, ": filled"));
        assertEquals(1, count(StandIn.TAG, "shown, played through"));
        // The load made by the previous show left an ad ready, so this show plays it.
        ads.showInterstitialAd(activity);
        assertEquals(2, count(StandIn.TAG, "shown, played through"));
    }

    @Test
    public void templateShowsClosesAndComesBack() {
        ads.showTemplateAd(activity, screen);
        assertEquals(0, screen.getChildCount());

        ads.reloadTemplateAd(activity);
        ads.showTemplateAd(activity, screen);
        assertEquals(1, screen.getChildCount());
        ATNativeAdView adView = screen.findViewById(R.id.fl_container);
        assertNotNull(adView);
        assertEquals(2, adView.getChildCount());
        // The template is asked for, and rendered at, the screen's width and 300 dp.
        ViewGroup.LayoutParams size = adView.getChildAt(0).getLayoutParams();
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, size.width);
        // 300 dp in pixels: density 2.0 gives 600.
        assertEquals(Math.round(300 * activity.getResources().getDisplayMetrics().density), size.height);
        assertEquals(1, count(StandIn.TAG, "native " + Constants.SDK_NativeAd_AD + ": impression"));

        ads.closeTemplateAd(activity, screen);
        // Closing takes adView off the screen while one other child stays; the next show puts the
        // same adView back after it, at index 1.
        assertNull(adView.getParent());
        assertEquals(1, screen.getChildCount());

        ads.showTemplateAd(activity, screen);
        assertSame(adView, screen.getChildAt(1));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView.getLayoutParams();
        assertEquals(Math.round(300 * activity.getResources().getDisplayMetrics().density), params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        // Exactly one native ad was destroyed across the close and the reshow.
        assertEquals(1, count(StandIn.TAG, ": destroyed"));

        // The ad's own close (dislike) removes it too; the next show puts it back.
        adView.getChildAt(1).performClick();
        assertNull(adView.getParent());
        ads.showTemplateAd(activity, screen);
        assertSame(adView, screen.getChildAt(1));
    }

    @Test
    public void templateWithNoAdReadyRequestsOne() {
        StandIn.setFill(false);
        // The reload finds no fill, so no template is ready.
        ads.reloadTemplateAd(activity);
        StandIn.setFill(true);
        // With nothing ready the show makes one filled request but adds no view; the show after it
        // places the ad.
        ads.showTemplateAd(activity, screen);
        assertEquals(0, screen.getChildCount());
        assertEquals(1, count(StandIn.TAG, "native " + Constants.SDK_NativeAd_AD + ": filled"));
        ads.showTemplateAd(activity, screen);
        assertEquals(1, screen.getChildCount());
    }

    @Test
    public void rewardedVideoRewardsOnCloseElseLoadsAgain() {
        ads.loadRewardAd(activity, "any");
        // The request logs the Constants id followed by a "{" part that holds the user id.
        assertEquals(1, count(StandIn.TAG, "rewarded video " + Constants.SDK_REWARF_AD + " {"));
        assertEquals(1, count(StandIn.TAG, "user_id=test_userid_001"));
        ads.showRewardAd(activity, "any");
        // The show logs the scenario it entered, and the reward reaches Unity as onReward with two
        // empty arguments.
        assertEquals(1, count(StandIn.TAG, "entered scenario b641bf8d4d9709"));
        assertEquals(List.of("PolyProxy.onReward(\"|\")"), logs("Unity"));

        ads.showRewardAd(activity, "any");
        // The shown ad is used up: the second show loads again instead and sends Unity nothing.
        assertEquals(2, count(StandIn.TAG, ": filled"));
        assertEquals(1, logs("Unity").size());
        // Closed before its end: no reward, so Unity is told nothing.
        StandIn.setPlayThrough(false);
        ads.showRewardAd(activity, "any");
        assertEquals(1, count(StandIn.TAG, "closed before its end"));
        assertEquals(1, logs("Unity").size());
    }
}
