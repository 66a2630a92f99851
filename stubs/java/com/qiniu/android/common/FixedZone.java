/*
 * Stand-in for Qiniu Android SDK's FixedZone (see com.qiniu.android.storage.UploadManager): a fixed
 * storage region. The stand-in uploads where the upload token says, so the region changes nothing.
 */
package com.qiniu.android.common;

public class FixedZone extends Zone {

    public static final FixedZone zone1 = new FixedZone();
}
