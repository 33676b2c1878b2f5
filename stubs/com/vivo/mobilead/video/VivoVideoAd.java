// Stand-in for the vivo ad SDK: no ad network is reached, every ad is a plain placeholder.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.AdStandIn;

/**
 * A red placeholder rewarded video, shown in a dialog. A tap on it is the video played to the end.
 */
public class VivoVideoAd {
    private static final int COLOUR = 0xFFC62828;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.load(listener::onAdLoad, () -> listener.onAdFailed(AdStandIn.NO_AD_MSG));
    }

    public void showAd(Activity activity) {
        AdStandIn.showDialog(activity, COLOUR, () -> {
            listener.onVideoCompletion();
            listener.onRewardVerify();
            listener.onVideoCloseAfterComplete();
        });
        listener.onVideoStart();
    }
}
