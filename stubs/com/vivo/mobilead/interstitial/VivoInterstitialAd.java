// Stand-in for the vivo ad SDK: no ad network is reached, every ad is a plain placeholder.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * A blue placeholder interstitial, shown in a dialog.
 */
public class VivoInterstitialAd {
    private static final int COLOUR = 0xFF1565C0;
    private final Activity activity;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        AdStandIn.load(listener::onAdReady,
                () -> listener.onAdFailed(new VivoAdError(AdStandIn.NO_AD_CODE, AdStandIn.NO_AD_MSG)));
    }

    public void showAd() {
        AdStandIn.showDialog(activity, COLOUR, listener::onAdClosed);
        listener.onAdShow();
    }
}
