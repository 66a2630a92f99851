/*
 * Stand-in for Qiniu Android SDK's Configuration (see UploadManager): the upload settings, made
 * through its Builder.
 */
package com.qiniu.android.storage;

import com.qiniu.android.common.Zone;

public class Configuration {

    public final Zone zone;

    private Configuration(Builder builder) {
        this.zone = builder.zone;
    }

    public static class Builder {

        private Zone zone;

        public Builder zone(Zone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
