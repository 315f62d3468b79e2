/*
 * Observer that dispatches each DownloadRes by its status code to one callback; only onComplete
 * must be implemented, and the other hooks default to doing nothing.
 */
package com.zenritia.dianxin.repository.lifecyle;

import androidx.lifecycle.Observer;

import com.zenritia.dianxin.model.DownloadRes;

public abstract class DownloadLiveObserver implements Observer<DownloadRes> {
    @Override
    public void onChanged(DownloadRes downloadRes) {
        // Null values are ignored rather than dispatched.
        if (downloadRes == null) return;
        // status codes: 0 started, 1 connected, 2 progress, 3 completed, 4 canceled, 5 error, 6 retry
        switch (downloadRes.status) {
            case 0: onStarted(); break;
            case 1: onConnected(); break;
            // Offset and total length are passed as posted; no percentage is computed here, so
            // callers dividing them must handle a zero total.
            case 2: onProgress(downloadRes.currentOffset, downloadRes.totalLength); break;
            case 3: onComplete(downloadRes.filePath); break;
            case 4: onCanceled(); break;
            case 5: onError(downloadRes.error, downloadRes.message); break;
            case 6: onRetry(); break;
            // Unknown status codes are ignored.
            default: break;
        }
    }

    protected void onStarted() {
    }

    protected abstract void onComplete(String filePath);

    protected void onCanceled() {
    }

    protected void onError(Exception e, String message) {
    }

    protected void onRetry() {
    }

    protected void onConnected() {
    }

    protected void onProgress(long currentOffset, long totalLength) {
    }
}
