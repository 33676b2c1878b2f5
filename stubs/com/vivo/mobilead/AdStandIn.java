// Stand-in for the vivo ad SDK: no ad network is reached, every ad is a plain placeholder.
package com.vivo.mobilead;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * What the stand-in's ad kinds share: answers that come later, and placeholders of one solid colour.
 */
public final class AdStandIn {
    /** Only a test's own call sets it: every load then answers "no ad". */
    public static boolean noFill;
    public static final int NO_AD_CODE = 204;
    public static final String NO_AD_MSG = "no ad";

    private AdStandIn() {
    }

    /**
     * Answers a load later on the main looper, also when it was asked from another thread: ready, or
     * noAd while noFill is set.
     */
    public static void load(Runnable ready, Runnable noAd) {
        new Handler(Looper.getMainLooper()).post(() -> (noFill ? noAd : ready).run());
    }

    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A solid placeholder; a tap on it is the user closing it. */
    public static View placeholder(Context context, int colour, int width, int height, View.OnClickListener close) {
        View view = new View(context);
        view.setBackgroundColor(colour);
        view.setMinimumWidth(width);
        view.setMinimumHeight(height);
        view.setOnClickListener(close);
        return view;
    }

    /** Shows a placeholder in a dialog; a tap dismisses it, then runs close. */
    public static void showDialog(Activity activity, int colour, Runnable close) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder(activity, colour, dp(activity, 300), dp(activity, 250), v -> {
            dialog.dismiss();
            close.run();
        }));
        dialog.show();
    }

    public static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
