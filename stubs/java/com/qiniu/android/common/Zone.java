/*
 * Stand-in for Qiniu Android SDK's Zone (see com.qiniu.android.storage.UploadManager): a storage
 * region.
 */
package com.qiniu.android.common;

public abstract class Zone {
}
