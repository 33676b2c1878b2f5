/*
 * Shows native express interstitial ads in a full-screen overlay added to the activity, through
 * one shared instance. init_ad inflates the overlay once, hidden, and starts the first background
 * load, and each finished load stores its view in ad_data. show_ad, on the UI thread, puts that
 * stored view into the container and reveals the overlay, or runs the fail callback when nothing
 * is ready; in both cases it starts another load. The overlay hides again from the ad's own close
 * callback or from close_ad, and the fail and close callbacks are each cleared after they run.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.norvatro.ztdky.vivo.R;

public class Ad_Native_Interst implements Ad_Interface {
    public static final String TAG = "qrj";
    /**
     * Created on the first get_interface call and reused after that.
     */
    static Ad_Native_Interst _interface;
    private FrameLayout nativeExpressContainer;
    /**
     * Each callback runs at most once per set, because its runner clears it after running it.
     */
    Runnable _fail_event;
    Runnable _close_event;
    /**
     * Only show_native and close_native change it: 2 while an ad is on screen, 0 otherwise.
     */
    int state = 0;

    public static Ad_Native_Interst get_interface() {
        if (_interface == null) {
            _interface = new Ad_Native_Interst();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {
        // A null id makes init_ad, show_ad and close_ad return early, so no overlay is inflated
        // and no load starts.
        if(Mapplication.NATIVED_INSTERST == null) {
            return;
        }
        // The layout must exist before any show or close, since both use the container and root
        // that init_layout sets.
        init_layout(activity);
        load_native_interst(activity);
    }

    @Override
    public void show_ad(AppActivity activity) {
        if(Mapplication.NATIVED_INSTERST == null) {
            return;
        }
        // Views may only be changed on the UI thread, so the show is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_native(activity);
            }
        });
    }

    @Override
    public void close_ad(AppActivity activity) {
        if(Mapplication.NATIVED_INSTERST == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This close gets no onAdClose, so the shown view is destroyed here.
                if(nativeExpressContainer.getChildCount() > 0) {
                    ((VivoNativeExpressView) nativeExpressContainer.getChildAt(0)).destroy();
                }
                close_native(activity);
            }
        });
    }

    @Override
    public void set_fail_event(Runnable runnable) {
        this._fail_event = runnable;
    }

    /**
     * Clearing after the run means a second failure does nothing until a new callback is set.
     */
    private void do_fail_event() {
        Log.v(TAG, "do_fail_event!!!");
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
        Log.v(TAG, "do_close_event!!!");
        if(this._close_event != null) {
            this._close_event.run();
            this._close_event = null;
        }
    }

    @Override
    public int get_state() {
        return state;
    }

    public void init_layout(AppActivity activity) {
        // Inflated with no parent and laid over the activity content at full size; after this it
        // is only toggled between visible and invisible.
        ad_layout_root = activity.getLayoutInflater().inflate(R.layout.activity_native_express, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        activity.addContentView(ad_layout_root,layoutParams);
        // The lookup goes through the activity, which finds the container because the inflated
        // layout was just added to it.
        nativeExpressContainer = activity.findViewById(R.id.fl_container);
        ad_layout_root.setVisibility(View.INVISIBLE);
    }
    /**
     * Ready ad waiting to be shown: onAdReady sets it, and show_native clears it once the view is
     * displayed.
     */
    private VivoNativeExpressView ad_data;
    private View ad_layout_root = null;

    /**
     * Non-null while a load thread is pending, which turns further load requests into no-ops.
     */
    private Thread _load_ad_thread = null;

    // Loads the next ad on a background thread after a short delay; only one load runs at a time.
    private synchronized void load_native_interst(AppActivity app) {
        if(_load_ad_thread != null) {
            return;
        }
        // A request made while a load is pending is dropped, not queued, so the reload from
        // show_native during a pending load adds nothing.
        _load_ad_thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Each load waits one second first; an interrupt only prints the trace, and
                    // the load still runs.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LoadVivoNativeExpressAd(app);
                // Cleared once loadAd has been called rather than when the ad arrives, so later
                // requests from onAdReady or onAdFailed can start a new thread.
                _load_ad_thread = null;
            }
        };
        _load_ad_thread.start();
    }

    private void LoadVivoNativeExpressAd(AppActivity app) {
            final AdParams adParam = new AdParams.Builder(Mapplication.NATIVED_INSTERST)
                    .setVideoPolicy(2).build();
            final UnifiedVivoNativeExpressAd nativeAdModel = new UnifiedVivoNativeExpressAd(app,
                    adParam, new UnifiedVivoNativeExpressAdListener() {

                // This field belongs to the listener of this one request, so onAdClose and
                // onAdFailed destroy only the view from this request, apart from ad_data.
                VivoNativeExpressView _data;

                @Override
                public void onAdReady(VivoNativeExpressView ad) {
                    Log.i("test", "onAdReady................");
                    // A null ready view is handled like a failure and starts another load.
                    if (ad != null) {
                        ad_data = ad;
                        _data = ad;
                    } else {
                        load_native_interst(app);
                    }
                }

                @Override
                public void onAdShow(VivoNativeExpressView ad) {

                }

                @Override
                public void onAdClose(VivoNativeExpressView ad) {
                    // The close callback runs first, then the overlay is hidden, and only then is
                    // this request's view destroyed.
                    do_close_event();
                    close_native(app);
                    if(_data != null) {
                        _data.destroy();
                        _data = null;
                    }
                }

                @Override
                public void onAdFailed(VivoAdError error) {
                    Log.i("test", "onAdFailed................" + error.getMsg() + "---" + error.getCode());
                    if(_data != null) {
                        _data.destroy();
                        _data = null;
                    }
                    // Each failure retries after the one-second delay, and nothing here counts or
                    // caps the attempts.
                    load_native_interst(app);
                }

                @Override
                public void onAdClick(VivoNativeExpressView ad) {

                }
            });
            nativeAdModel.loadAd();
    }

    /**
     * Attaches a media listener that only logs video errors, then swaps the container's contents
     * for this view at full width.
     */
    private void disp_NativeAD(VivoNativeExpressView _ad_data) {
        if(_ad_data == null) {
            return;
        }
        _ad_data.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoError(VivoAdError error) {
                Log.i("test", "onVideoError................" + error.getMsg());
            }

            @Override
            public void onVideoCached() {

            }
        });
        // Clearing first keeps at most one ad in the container, which is the child that close_ad
        // destroys through getChildAt(0).
        nativeExpressContainer.removeAllViews();
        nativeExpressContainer.addView(_ad_data, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )
        );
    }

    private void show_native(AppActivity activity) {
        // With nothing ready, the caller gets the fail callback, state goes to 0, and a load
        // starts so that a later show may succeed.
        if(ad_data == null) {
            do_fail_event();
            state = 0;
            load_native_interst(activity);
        } else {
            disp_NativeAD(ad_data);
            ad_layout_root.setVisibility(View.VISIBLE);
            // Clearing the stored view means the same view cannot be shown by a second call; the
            // load right after fetches the next one.
            ad_data = null;
            load_native_interst(activity);
            state = 2;
            // A successful show drops the pending fail callback, so a later failure does not
            // report to this caller.
            _fail_event = null;
        }
    }

    /**
     * Hides the overlay and removes the view without destroying it; onAdClose or close_ad does the
     * destroy.
     */
    private void close_native(AppActivity activity) {
        state = 0;
        nativeExpressContainer.removeAllViews();
        ad_layout_root.setVisibility(View.INVISIBLE);
    }
    @Override
    public String get_ad_id() {
       return Mapplication.NATIVED_INSTERST;
    }
}
