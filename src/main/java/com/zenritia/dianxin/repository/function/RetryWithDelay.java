/*
 * A retryWhen handler for Observable: each upstream error is either passed on, which ends the
 * stream, or turned into a timer whose emission resubscribes the source after the delay. The retry
 * count lives in the instance and is never reset, so every stream using one instance draws on a
 * single shared budget.
 */
package com.zenritia.dianxin.repository.function;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    public final String TAG = this.getClass().getSimpleName();

    private final int mMaxRetries;
    private final int mRetryDelayMillis;
    private final Predicate<Throwable> mPredicate;
    private int mRetryCount;

    public RetryWithDelay(int maxRetries, int retryDelayMillis, Predicate<Throwable> predicate) {
        this.mMaxRetries = maxRetries;
        this.mRetryDelayMillis = retryDelayMillis;
        this.mPredicate = predicate;
    }

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this(maxRetries, retryDelayMillis, null);
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> attemps) throws Exception {
        return attemps.flatMap(throwable -> {
            //检查是否要过滤异常
            if (mPredicate != null && !mPredicate.test(throwable)) {
                return Observable.error(throwable);
            }

            // With maxRetries 3, errors one to three each get a delay and a retry, and the fourth
            // error is passed on.
            if (++mRetryCount > mMaxRetries) {
                return Observable.error(throwable);
            }

            Log.d(TAG, "Observable get error, it will try after " + mRetryDelayMillis
                    + " second, retry count " + mRetryCount);

            return Observable.timer(mRetryDelayMillis, TimeUnit.MILLISECONDS);
        });
    }
}
