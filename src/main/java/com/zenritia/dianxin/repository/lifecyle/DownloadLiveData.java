/*
 * Runs okdownload DownloadTasks while the LiveData has active observers and publishes each
 * listener callback as a DownloadRes value. onActive enqueues the stored task, setDownloadTask
 * enqueues a new one only when active, and onInactive cancels every task enqueued so far and
 * forgets them. Tasks run asynchronously, so values arrive through postValue.
 */
package com.zenritia.dianxin.repository.lifecyle;

import androidx.lifecycle.ExternalLiveData;

import com.zenritia.dianxin.model.DownloadRes;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import java.util.HashSet;

public class DownloadLiveData extends ExternalLiveData<DownloadRes> {

    /**
     * Tasks enqueued since the last onInactive, kept so all of them can be cancelled together.
     */
    private HashSet<DownloadTask> mDownloadTasks = new HashSet<>();
    /**
     * Guards against enqueuing the same task instance twice in a row.
     */
    private DownloadTask mCurrentDownloadTask;

    private boolean mIsActive;
    /**
     * Task to enqueue on the next activation; setDownloadTask replaces it.
     */
    private DownloadTask mDownloadTask;

    public DownloadLiveData() {
    }

    public DownloadLiveData(DownloadTask downloadTask) {
        mDownloadTask = downloadTask;
    }

    @Override
    protected void onActive() {
        super.onActive();
        mIsActive = true;
        subscribe(mDownloadTask);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        mIsActive = false;
        if (mDownloadTasks != null) {
            for (DownloadTask task : mDownloadTasks) task.cancel();
            mDownloadTasks.clear();
        }
    }

    public void setDownloadTask(DownloadTask task) {
        mDownloadTask = task;
        // While inactive the task is only stored and starts at the next onActive.
        if (mIsActive) subscribe(mDownloadTask);
    }

    private void subscribe(DownloadTask downloadTask) {
        if (downloadTask != null && mCurrentDownloadTask != downloadTask) {
            mCurrentDownloadTask = downloadTask;
            mDownloadTasks.add(downloadTask);
            downloadTask.enqueue(new DownloadListener3() {
                @Override
                protected void started(DownloadTask task) {
                    postValue(DownloadRes.started());
                }

                @Override
                protected void completed(DownloadTask task) {
                    // A task without a file reports an empty path rather than null.
                    postValue(DownloadRes.completed(task.getFile() == null ? "" : task.getFile().getAbsolutePath()));
                }

                @Override
                protected void canceled(DownloadTask task) {
                    postValue(DownloadRes.canceled());
                }

                @Override
                protected void error(DownloadTask task, Exception e) {
                    postValue(DownloadRes.error(e));
                }

                @Override
                protected void warn(DownloadTask task) {}

                @Override
                public void retry(DownloadTask task, ResumeFailedCause cause) {
                    postValue(DownloadRes.retry());
                }

                @Override
                public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                    postValue(DownloadRes.connected());
                }

                @Override
                public void progress(DownloadTask task, long currentOffset, long totalLength) {
                    // Posted on every progress callback; observers may see only the latest,
                    // because postValue keeps just the last pending value.
                    postValue(DownloadRes.progress(currentOffset, totalLength));
                }
            });
        }
    }
}
