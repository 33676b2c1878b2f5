// Stand-in for the vivo ad SDK: no ad network is reached, every ad is a plain placeholder.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView ad);

    void onAdShow(VivoNativeExpressView ad);

    void onAdClose(VivoNativeExpressView ad);

    void onAdFailed(VivoAdError error);

    void onAdClick(VivoNativeExpressView ad);
}
