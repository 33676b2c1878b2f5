// Stand-in for the vivo ad SDK: no ad network is reached, every ad is a plain placeholder.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.View;

import com.vivo.mobilead.AdStandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * A purple placeholder native ad; the app puts it where it wants it shown.
 */
public class VivoNativeExpressView extends View {
    private static final int COLOUR = 0xFF6A1B9A;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        setBackgroundColor(COLOUR);
        setMinimumHeight(AdStandIn.dp(context, 250));
        setOnClickListener(v -> listener.onAdClose(this));
    }

    /** The placeholder plays no video, so it never reports to the listener. */
    public void setMediaListener(MediaListener listener) {
    }

    public void destroy() {
        AdStandIn.remove(this);
    }
}
