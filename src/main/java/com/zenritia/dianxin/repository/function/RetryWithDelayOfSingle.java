/*
 * The Single counterpart of RetryWithDelay: it maps an error either to a failed Single, passing
 * the error on, or to a timer Single that emits after the delay. The counter is kept in the
 * instance and never reset, so retries granted by one instance add up across all calls to apply.
 */
package com.zenritia.dianxin.repository.function;

import android.util.Log;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

public class RetryWithDelayOfSingle implements Function<Single<Throwable>, SingleSource<?>> {

    public final String TAG = this.getClass().getSimpleName();

    private final int mMaxRetries;
    private final int mRetryDelayMillis;
    private final Predicate<Throwable> mPredicate;
    private int mRetryCount;

    public RetryWithDelayOfSingle(int maxRetries, int retryDelayMillis, Predicate<Throwable> predicate) {
        this.mMaxRetries = maxRetries;
        this.mRetryDelayMillis = retryDelayMillis;
        this.mPredicate = predicate;
    }

    public RetryWithDelayOfSingle(int maxRetries, int retryDelayMillis) {
        this(maxRetries, retryDelayMillis, null);
    }

    @Override
    public SingleSource<?> apply(Single<Throwable> attemps) throws Exception {
        return attemps.flatMap(throwable -> {
            //检查是否要过滤异常
            if (mPredicate != null && !mPredicate.test(throwable)) {
                return Single.error(throwable);
            }

            // With maxRetries 1, the first error gets a delayed timer and the second is passed on.
            if (++mRetryCount > mMaxRetries) {
                return Single.error(throwable);
            }

            Log.d(TAG, "Observable get error, it will try after " + mRetryDelayMillis
                    + " second, retry count " + mRetryCount);

            return Single.timer(mRetryDelayMillis, TimeUnit.MILLISECONDS);
        });
    }
}
