// Stand-in for the vivo ad SDK: no ad network is reached, every ad is a plain placeholder.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * A green placeholder banner. Its view is given at once and shows once the load is served.
 */
public class VivoBannerAd {
    private static final int COLOUR = 0xFF2E7D32;
    private final View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = AdStandIn.placeholder(activity, COLOUR, AdStandIn.dp(activity, 320), AdStandIn.dp(activity, 50), v -> {
            v.setVisibility(View.GONE);
            listener.onAdClosed();
        });
        adView.setVisibility(View.INVISIBLE);
        AdStandIn.load(() -> {
            adView.setVisibility(View.VISIBLE);
            listener.onAdReady();
            listener.onAdShow();
        }, () -> listener.onAdFailed(new VivoAdError(AdStandIn.NO_AD_CODE, AdStandIn.NO_AD_MSG)));
    }

    public View getAdView() {
        return adView;
    }
}
