/*
 * Shows a standard interstitial ad on request, loading a new one each time and displaying it as
 * soon as it is ready. show_ad posts to the UI thread, which builds the ad, starts the load and
 * sets state to 1. The listener sets state to 2 on show and back to 0 on failure or close. A
 * failure runs the fail callback and a close runs the close callback, each once, and a successful
 * show discards the fail callback; init_ad and close_ad do nothing.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_interst implements Ad_Interface {
    private static final String TAG = "qrj";
    static Ad_interst _interface;
    Runnable _fail_event;
    Runnable _close_event;
    /**
     * 0 idle, 1 loading, 2 showing.
     */
    int state = 0;
    public static Ad_interst get_interface() {
        if(_interface == null) {
            _interface = new Ad_interst();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity activity) {
    }

    @Override
    public void show_ad(AppActivity activity) {
        if(Mapplication.INTERST_ID == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVivoInstAD(activity);
            }
        });
    }

    @Override
    public void close_ad(AppActivity activity) {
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

    private VivoInterstitialAd mVivoInterstialAd;

    private void showVivoInstAD(AppActivity activity) {
        final InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Mapplication.INTERST_ID);
        // The listener shows its own ad, not the field's, which a later show replaces.
        final VivoInterstitialAd[] ad = new VivoInterstitialAd[1];
        mVivoInterstialAd = ad[0] = new VivoInterstitialAd(activity, builder.build(),
                new IAdListener() {
                    @Override
                    public void onAdReady() {
                        ad[0].showAd();
                    }

                    @Override
                    public void onAdShow() {
                        // Once the ad is shown, a later failure no longer reports to the caller.
                        _fail_event = null;
                        state = 2;
                    }

                    @Override
                    public void onAdClick() {

                    }

                    @Override
                    public void onAdFailed(VivoAdError vivoAdError) {
                        Log.e("test", "vivoAdError "+vivoAdError.getErrorMsg());
                        // The callback runs before state is reset, so a get_state call inside it
                        // still reads 1.
                        do_fail_event();
                        state = 0;
                    }

                    @Override
                    public void onAdClosed() {
                        do_close_event();
                        state = 0;
                    }
                });
        mVivoInterstialAd.load();
        // Stays 1 until onAdShow, onAdFailed or onAdClosed sets it.
        state = 1;
    }
    @Override
    public String get_ad_id() {
        return Mapplication.INTERST_ID;
    }
}
