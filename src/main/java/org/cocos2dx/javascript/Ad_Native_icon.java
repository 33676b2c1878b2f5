/*
 * Shows a floating icon ad at a fixed fraction of the screen, through one shared instance. init_ad
 * records the screen size in pixels. show_ad, on the UI thread, destroys any current icon, builds
 * and loads a new ad object, and the ready callback places the icon using that size. close_ad
 * destroys the icon; state becomes 2 when the icon shows and 0 on load failure, and the fail and
 * close callbacks are each cleared after they run.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class Ad_Native_icon implements Ad_Interface {
    public static final String TAG = "qrj";
    static Ad_Native_icon _interface;
    Runnable _fail_event;
    Runnable _close_event;
    /**
     * Screen size in pixels, written by init_ad; both stay 0 until it runs.
     */
    private static int screenWidth;
    private static int screenHeight;
    /**
     * 浮标位置（屏幕宽高的比例）
     * x = 1,y = 0:浮标显示在右上角。
     * x = 0,y = 0:浮标显示在左上角。
     * x = 0,y = 1:浮标显示左下角。
     * x = 1,y = 1:浮标显示右下角。
     */
    public static final float x = 1;
    /**
     * With x = 1 and y = 0 the icon is placed at (screenWidth, 0), so a 1080 by 2340 screen passes
     * (1080, 0) to showAd.
     */
    public static final float y = 0;
    /**
     * Only onAdShow (to 2) and onAdFailed (to 0) change it.
     */
    int state = 0;
    // 浮标
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    public static Ad_Native_icon get_interface() {
        if (_interface == null) {
            _interface = new Ad_Native_icon();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {
        // A null id makes init_ad, show_ad and close_ad return early.
        if(Mapplication.NATIVED_ICON == null) {
            return;
        }
        //这里建议放在Activity里，不要放在Application和Splash闪屏页里，否则可能计算不准
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics, so the width and height read below are in pixels.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
    }

    @Override
    public void show_ad(AppActivity activity) {
        if(Mapplication.NATIVED_ICON == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showNativeIcon(activity);
            }
        });
    }

    @Override
    public void close_ad(AppActivity activity) {
        if(Mapplication.NATIVED_ICON == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideNativeIcon();
            }
        });
    }

    @Override
    public void set_fail_event(Runnable runnable) {
        this._fail_event = runnable;
    }

    private void do_fail_event() {
        if(this._fail_event != null) {
            this._fail_event.run();
            this._fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable runnable) {
        this._close_event = runnable;
    }

    private void do_close_event() {
        if(this._close_event != null) {
            this._close_event.run();
            this._close_event = null;
        }
    }

    @Override
    public int get_state() {
        return state;
    }

    public void showNativeIcon(AppActivity activity) {
        // Destroying the old ad first keeps this class holding at most one float icon ad object.
        if(vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
        }

        final AdParams params = new AdParams.Builder(Mapplication.NATIVED_ICON).build();
        //广告按需实例化
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, params, new UnifiedVivoFloatIconAdListener() {

            @Override
            public void onAdFailed(@NonNull VivoAdError error) {
                do_fail_event();
                state = 0;
            }

            @Override
            public void onAdReady() {//广告ready回调回来后，调用广告展示
                // The cast truncates to whole pixels, for example 1080 * 1 = 1080 and 2340 * 0 =
                // 0.
                vivoFloatIconAd.showAd(activity, (int) (screenWidth * x), (int) (screenHeight * y));
            }

            @Override
            public void onAdShow() {//广告展示回调
                // Once shown, the pending fail callback is dropped, so a later failure does not
                // run it.
                _fail_event = null;
                state = 2;
            }

            @Override
            public void onAdClick() {//广告点击回调

            }

            @Override
            public void onAdClose() {//广告关闭回调
                do_close_event();
            }
        });
        // Only the load starts here; the showing waits for onAdReady.
        vivoFloatIconAd.loadAd();//加载广告；
    }

    public void hideNativeIcon() {
        if(vivoFloatIconAd != null) {
            // Nulling after destroy makes repeated closes, and a show after a close, start from a
            // clean field.
            vivoFloatIconAd.destroy();//移除浮标广告；
            vivoFloatIconAd = null;
        }
    }

    @Override
    public String get_ad_id() {
        return Mapplication.NATIVED_ICON;
    }
}
