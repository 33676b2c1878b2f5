// Stand-in for the vivo ad SDK: no ad network is reached, every ad is a plain placeholder.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public static class Builder {
        /** Every position gets the same placeholder, so the id is not kept. */
        public Builder(String posId) {
        }

        /** The placeholder plays no video, so the policy changes nothing here. */
        public Builder setVideoPolicy(int videoPolicy) {
            return this;
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
