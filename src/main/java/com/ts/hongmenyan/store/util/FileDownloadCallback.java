/*
 * Connects an OkGo file download to UpdateManager.FileCallback. The superclass saves the response
 * under the given directory and file name, and on success the saved File is handed on.
 */
package com.ts.hongmenyan.store.util;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * Downloads into directory/fileName and hands the finished file to the callback.
 */
public class FileDownloadCallback extends FileCallback {

    private final UpdateManager.FileCallback fileCallback;

    public FileDownloadCallback(String directory, String fileName, UpdateManager.FileCallback fileCallback) {
        super(directory, fileName);
        this.fileCallback = fileCallback;
    }

    @Override
    public void onSuccess(Response<File> response) {
        fileCallback.onDownloaded(response.body());
    }
}
