// Stand-in for the vivo ad SDK: no ad network is reached, every ad is a plain placeholder.
package com.vivo.mobilead.video;

public class VideoAdParams {
    public static class Builder {
        /** Every position gets the same placeholder, so the id is not kept. */
        public Builder(String posId) {
        }

        public VideoAdParams build() {
            return new VideoAdParams();
        }
    }
}
