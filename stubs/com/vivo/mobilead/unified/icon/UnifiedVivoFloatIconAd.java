// Stand-in for the vivo ad SDK: no ad network is reached, every ad is a plain placeholder.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * An orange placeholder icon: a small square over the activity.
 */
public class UnifiedVivoFloatIconAd {
    private static final int COLOUR = 0xFFEF6C00;
    private final UnifiedVivoFloatIconAdListener listener;
    private View icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.load(listener::onAdReady,
                () -> listener.onAdFailed(new VivoAdError(AdStandIn.NO_AD_CODE, AdStandIn.NO_AD_MSG)));
    }

    /**
     * Places the icon at (x, y), kept whole on the screen: (screen width, 0) is the top-right corner.
     */
    public void showAd(Activity activity, int x, int y) {
        int size = AdStandIn.dp(activity, 60);
        icon = AdStandIn.placeholder(activity, COLOUR, size, size, v -> {
            destroy();
            listener.onAdClose();
        });
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.leftMargin = Math.min(x, screen.widthPixels - size);
        params.topMargin = Math.min(y, screen.heightPixels - size);
        activity.addContentView(icon, params);
        listener.onAdShow();
    }

    public void destroy() {
        AdStandIn.remove(icon);
        icon = null;
    }
}
