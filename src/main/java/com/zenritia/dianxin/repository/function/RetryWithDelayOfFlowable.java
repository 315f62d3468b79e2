/*
 * The Flowable counterpart of RetryWithDelay, used with Flowable.retryWhen: each error is either
 * passed on downstream, ending the stream, or mapped to a timer that resubscribes the source after
 * mRetryDelayMillis. The count of retries is an instance field that only ever grows, so reusing
 * one instance across several streams or subscriptions makes them share, and soon exhaust, a
 * single retry budget.
 */
package com.zenritia.dianxin.repository.function;

import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class RetryWithDelayOfFlowable implements Function<Flowable<Throwable>, Publisher<?>> {

    public final String TAG = this.getClass().getSimpleName();

    private final int mMaxRetries;
    private final int mRetryDelayMillis;
    private final Predicate<Throwable> mPredicate;
    private int mRetryCount;

    public RetryWithDelayOfFlowable(int maxRetries, int retryDelayMillis, Predicate<Throwable> predicate) {
        this.mMaxRetries = maxRetries;
        this.mRetryDelayMillis = retryDelayMillis;
        this.mPredicate = predicate;
    }

    public RetryWithDelayOfFlowable(int maxRetries, int retryDelayMillis) {
        this(maxRetries, retryDelayMillis, null);
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> flowable) throws Exception {
        return flowable.flatMap(new Function<Throwable, Flowable<?>>() {
            @Override
            public Flowable<?> apply(Throwable throwable) throws Exception {
                //检查是否要过滤异常
                if (mPredicate != null && !mPredicate.test(throwable)) {
                    return Flowable.error(throwable);
                }

                // The count goes up before it is compared, so maxRetries 0 passes on the very
                // first error and maxRetries 2 allows exactly two retries.
                if (++mRetryCount > mMaxRetries) {
                    return Flowable.error(throwable);
                }

                Log.d(TAG, "Flowable get error, it will try after " + mRetryDelayMillis
                        + " second, retry count " + mRetryCount);

                return Flowable.timer(mRetryDelayMillis, TimeUnit.MILLISECONDS);
            }
        });
    }
}
