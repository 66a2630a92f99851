/*
 * Stand-in for Qiniu Android SDK's Configuration (see UploadManager): the upload settings, made
 * through its Builder. The stand-in uploads where the upload token says, so the zone is not kept.
 */
package com.qiniu.android.storage;

import com.qiniu.android.common.Zone;

public class Configuration {

    private Configuration() {
    }

    public static class Builder {

        public Builder zone(Zone zone) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
