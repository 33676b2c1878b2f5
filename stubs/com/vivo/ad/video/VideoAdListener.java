// Stand-in for the vivo ad SDK: no ad network is reached, every ad is a plain placeholder.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onVideoCached();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String error);

    void onRewardVerify();

    void onAdFailed(String error);

    void onNetError(String error);

    void onFrequency();

    void onRequestLimit();
}
