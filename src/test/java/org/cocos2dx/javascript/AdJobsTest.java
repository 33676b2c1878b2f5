package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norvatro.ztdky.vivo.R;
import com.vivo.mobilead.AdStandIn;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The five ads as the game calls them, in the running app.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private AppActivity activity;
    /**
     * AtomicInteger lets a method reference serve as the Runnable that counts each fail callback
     * across ads.
     */
    private final AtomicInteger fails = new AtomicInteger();
    private final AtomicInteger closes = new AtomicInteger();

    @Before
    public void start() {
        // The singletons outlive each test's activity.
        Ad_banner._interface = null;
        Ad_interst._interface = null;
        Ad_Native_Interst._interface = null;
        Ad_Native_icon._interface = null;
        Ad_RewardVideo._interface = null;
        // The fields are nulled before the build, because setup() runs onCreate, which calls
        // init_ad on every get_interface() result.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void serveAds() {
        // noFill is static, so without this reset one test's no-ad setting would carry into the
        // next.
        AdStandIn.noFill = false;
    }

    @Test
    public void bannerShowsAtTheBottomCentreAndHides() {
        Ad_banner.get_interface().show_ad(activity);
        // The banner turns visible only when its posted load answer runs.
        idle();
        ViewGroup banner = (ViewGroup) content().getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(1, banner.getChildCount());

        Ad_banner.get_interface().close_ad(activity);
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        Ad_interst ad = Ad_interst.get_interface();
        ad.set_close_event(closes::incrementAndGet);
        ad.show_ad(activity);
        // Before the looper runs, the load has not answered, so the state is still 1.
        assertEquals(1, ad.get_state());
        idle();
        assertEquals(2, ad.get_state());

        // The tap dismisses the dialog and runs the close event once, which returns the state to
        // 0.
        tapLatestDialog();
        assertEquals(1, closes.get());
        assertEquals(0, ad.get_state());
    }

    @Test
    public void nativeInterstitialShowsThePreloadedAdInTheOverlayUntilClosed() throws InterruptedException {
        Ad_Native_Interst ad = Ad_Native_Interst.get_interface();
        ViewGroup container = activity.findViewById(R.id.fl_container);
        View overlay = (View) container.getParent();
        // The preload begins in onCreate, so it has to settle first; otherwise show_ad finds
        // nothing ready and fails, as the no-ad test shows.
        settleNativeLoads();
        ad.set_close_event(closes::incrementAndGet);
        ad.show_ad(activity);
        // No idle is needed here, because the show uses the ad that is already loaded.
        assertEquals(2, ad.get_state());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        View shown = container.getChildAt(0);

        shown.performClick();
        assertEquals(1, closes.get());
        assertEquals(0, ad.get_state());
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertEquals(0, container.getChildCount());

        // The show started the next load.
        settleNativeLoads();
        ad.show_ad(activity);
        assertEquals(2, ad.get_state());
    }

    @Test
    public void floatIconShowsAtTheTopRightAndCloses() {
        Ad_Native_icon ad = Ad_Native_icon.get_interface();
        // The icon is appended after the existing children, so its index is this count.
        int views = content().getChildCount();
        ad.show_ad(activity);
        idle();
        assertEquals(2, ad.get_state());
        FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) content().getChildAt(views).getLayoutParams();
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, at.leftMargin + at.width);
        assertEquals(0, at.topMargin);

        ad.close_ad(activity);
        assertEquals(views, content().getChildCount());
    }

    @Test
    public void rewardedVideoPlayedToTheEndTellsTheGame() {
        Ad_RewardVideo.get_interface().show_ad(activity);
        idle();
        // Showing alone sends nothing; the result reaches the game only when the dialog is closed.
        assertFalse(gameReceived("video_end(true)"));

        tapLatestDialog();
        // The tap plays the video's completion, its reward and its close-after-complete callbacks.
        assertTrue(gameReceived("video_end(true)"));
    }

    @Test
    public void withNoAdEachFailurePathRuns() throws InterruptedException {
        AdStandIn.noFill = true;
        Ad_interst interst = Ad_interst.get_interface();
        interst.set_fail_event(fails::incrementAndGet);
        interst.show_ad(activity);
        idle();
        assertEquals(1, fails.get());
        assertEquals(0, interst.get_state());

        Ad_Native_icon.get_interface().set_fail_event(fails::incrementAndGet);
        Ad_Native_icon.get_interface().show_ad(activity);
        idle();
        assertEquals(2, fails.get());

        Ad_RewardVideo.get_interface().show_ad(activity);
        idle();
        // The rewarded video does not count in fails, because the native check below expects 3,
        // not 4.
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertTrue(gameReceived("video_end(false)"));

        // Nothing is ready while the preload waits, and the preload itself finds no ad.
        Ad_Native_Interst nativeAd = Ad_Native_Interst.get_interface();
        nativeAd.set_fail_event(fails::incrementAndGet);
        // Nothing is preloaded yet, so show_ad fails at once without waiting.
        nativeAd.show_ad(activity);
        assertEquals(3, fails.get());
        assertEquals(0, nativeAd.get_state());
        settleNativeLoads();
        // The failed load is tried again, and gets the ad once there is one.
        AdStandIn.noFill = false;
        settleNativeLoads();
        nativeAd.show_ad(activity);
        assertEquals(2, nativeAd.get_state());
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the native ad's load threads, then delivers their answers. */
    private static void settleNativeLoads() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Checks whether the thread's class is nested in Ad_Native_Interst, which picks out
            // that ad's own load threads.
            if (thread.getClass().getEnclosingClass() == Ad_Native_Interst.class) {
                thread.join();
            }
        }
        // Each joined thread posted its answer to the main looper, so the looper must be idled for
        // that answer to arrive.
        idle();
    }

    private static void tapLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
    }

    private static boolean gameReceived(String script) {
        return ShadowLog.getLogs().stream().anyMatch(log -> script.equals(log.msg));
    }
}
