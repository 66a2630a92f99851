/*
 * Stand-in for Qiniu Android SDK's UploadOptions (see UploadManager): per-upload options. The app
 * passes null.
 */
package com.qiniu.android.storage;

public class UploadOptions {
}
