/*
 * Keeps one bottom-centred banner ad in a layout added over the activity content, and shows or
 * hides it on request. init_ad builds the layout and the banner once, with the ad set to refresh
 * every 30 seconds, and leaves the layout gone. show_ad and close_ad only toggle visibility on the
 * UI thread. The ad listener only logs, nothing in this class calls the fail or close runner, and
 * state stays 0.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_banner implements Ad_Interface {
    private static final String TAG = "qrj";
    static Ad_banner _interface;
    Runnable _fail_event;
    Runnable _close_event;
    /**
     * No code in this class changes it from 0.
     */
    int state = 0;

    public static Ad_banner get_interface() {
        if (_interface == null) {
            _interface = new Ad_banner();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {
        // A null id skips building the banner; show_ad and close_ad also return early on a null
        // id.
        if(Mapplication.BANNER_ID == null) {
            return;
        }
        initVivoBanner(activity);
    }

    @Override
    public void show_ad(AppActivity activity) {
        if(Mapplication.BANNER_ID == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_banner();
            }
        });
    }

    @Override
    public void close_ad(AppActivity activity) {
        if(Mapplication.BANNER_ID == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                close_banner();
            }
        });
    }

    @Override
    public void set_fail_event(Runnable runnable) {
        this._fail_event = runnable;
    }

    public void do_fail_event() {
        if(this._fail_event != null) {
            this._fail_event.run();
            this._fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable runnable) {
        this._close_event = runnable;
    }

    public void do_close_event() {
        if(this._close_event != null) {
            this._close_event.run();
            this._close_event = null;
        }
    }

    @Override
    public int get_state() {
        return state;
    }

    private VivoBannerAd mBottomVivoBannerAd;
    /**
     * Wrap-content vertical container that holds only the banner view.
     */
    private LinearLayout adMiniLayout;

    private void initVivoBanner(AppActivity activity) {
        // 符合规定的banner 屏幕下部中央
        adMiniLayout = new LinearLayout(activity);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams adMiniLayoutLp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // FrameLayout params fit here because addContentView places the layout in the activity's
        // content frame, where the gravity pins it to the bottom centre.
        adMiniLayoutLp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        activity.addContentView(adMiniLayout, adMiniLayoutLp);

        final BannerAdParams.Builder builder = new BannerAdParams.Builder(Mapplication.BANNER_ID);
        // The banner reloads itself every 30 seconds, so nothing here schedules a reload.
        builder.setRefreshIntervalSeconds(30);

        mBottomVivoBannerAd = new VivoBannerAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.d("test", "onAdReady: Bottom");
            }

            @Override
            public void onAdShow() {
                Log.d("test", "onAdShow: Bottom");
            }

            @Override
            public void onAdClick() {
                Log.d("test", "onAdClick: Bottom");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("test", "reason: Bottom" + vivoAdError);
            }

            @Override
            public void onAdClosed() {
                Log.d("test", "onAdClosed: Bottom");
            }
        });
        // The banner view is attached right away, before any ad is ready, and its container starts
        // GONE so it takes no space.
        adMiniLayout.addView(mBottomVivoBannerAd.getAdView());
        adMiniLayout.setVisibility(View.GONE);
    }

    private void show_banner() {
        // The null check makes a show before init_ad, or with a null id, do nothing.
        if(adMiniLayout != null) {
            adMiniLayout.setVisibility(View.VISIBLE);
        }
    }

    private void close_banner() {
        // INVISIBLE, unlike the GONE set at init, still keeps the banner's space at the bottom
        // after the first show.
        if(adMiniLayout != null) {
            adMiniLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String get_ad_id() {
        return Mapplication.BANNER_ID;
    }
}
