/*
 * Queues RxJava Flowables and subscribes them one at a time while the LiveData is bound and
 * active, mapping each to loading, success or error Resource values. mIdle is true when no
 * subscription is in flight. A subscription starts when a flowable is added while idle, on bind,
 * on reactivation while idle, or after the running one delivers a response or failure. setFlowable
 * replaces the queue, addFlowable appends to it, and either can first dispose running
 * subscriptions; onUnBind drops the queue and all subscriptions.
 */
package com.zenritia.dianxin.repository.lifecyle;

import com.zenritia.dianxin.model.Resource;
import com.zenritia.dianxin.repository.function.RetryWithDelayOfFlowable;
import com.zenritia.dianxin.repository.observer.DataFlowableSubscriber;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.net.UnknownHostException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BindResLiveData<T, E> extends BindLiveData<Resource<E>> {
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * LinkedBlockingDeque rejects null, so offering a null flowable throws NullPointerException.
     */
    private BlockingQueue<Flowable<T>> mFlowableQueue = new LinkedBlockingDeque<>();
    private Flowable<T> mCurrentSubscribeFlowable;

    private AtomicBoolean mIdle = new AtomicBoolean(true);

    public BindResLiveData() {
    }

    public BindResLiveData(Flowable<T> flowable) {
        addFlowableToQueue(flowable, true);
    }

    public void setFlowable(Flowable<T> flowable) {
        setFlowable(flowable, false);
    }

    public void setFlowable(Flowable<T> flowable, boolean clearAll) {
        if (clearAll) {
            dispose();
            // Resetting idle after dispose lets the add below start the new flowable at once
            // instead of waiting on the disposed one.
            mIdle.set(true);
        }
        addFlowableToQueue(flowable, true);
    }

    public void addFlowable(Flowable<T> flowable) {
        addFlowable(flowable, false);
    }

    public void addFlowable(Flowable<T> flowable, boolean clear) {
        if (clear) {
            dispose();
            mIdle.set(true);
        }
        addFlowableToQueue(flowable, false);
    }

    @Override
    protected void onBind() {
        subscribe();
    }

    @Override
    protected void onActiveBind() {
        // Runs only when nothing is in flight, so reactivation after a finished subscription picks
        // up flowables queued while inactive.
        if (mIdle.get()) {
            subscribe();
        }
    }

    @Override
    protected void onUnBind() {
        mIdle.set(true);
        mFlowableQueue.clear();
        dispose();
    }

    private void addFlowableToQueue(Flowable<T> flowable, boolean clear) {
        if (clear)
            mFlowableQueue.clear();
        mFlowableQueue.offer(flowable);
        if (isBindAndActive()) {
            // Example: setFlowable(A) while active clears the queue to [A], flips idle to false
            // here and subscribes A; an addFlowable(B) during A finds idle false and leaves [B]
            // queued until A responds.
            if (mIdle.compareAndSet(true, false)) {
                subscribe();
            }
        }
    }

    private void subscribe() {
        Flowable<T> flowable = mFlowableQueue.poll();
        if (flowable != null)
            subscribeFlowable(flowable);
    }

    private void subscribeFlowable(Flowable<T> flowable) {
        // A flowable that is the same instance as the last one subscribed is not subscribed again;
        // the instance is marked idle instead.
        if (flowable != null && mCurrentSubscribeFlowable != flowable) {
            mIdle.set(false);
            mCurrentSubscribeFlowable = flowable;
            addDisposable(flowable
                    .retryWhen(new RetryWithDelayOfFlowable(2,
                            200,
                            e -> e instanceof UnknownHostException))
                    .subscribeWith(createSubscriber()));
        } else {
            mIdle.set(true);
        }
    }

    private void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void dispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected ResourceSubscriber<T> createSubscriber() {
        return new DataFlowableSubscriber<T>() {
            @Override
            protected void onStart() {
                super.onStart();
                postLoading();
            }

            @Override
            public void onResponse(T data) {
                // Marks idle and subscribes the next queued flowable before posting this result,
                // so the next one's loading value is posted ahead of it.
                subscribeAndIdleIfNeed();
                postSuccess(convert(data));
            }

            @Override
            public void onFailure(int errno, String message) {
                subscribeAndIdleIfNeed();
                postError(errno, message);
            }
        };
    }

    protected abstract E convert(T data);

    void subscribeAndIdleIfNeed() {
        mIdle.set(true);
        subscribe();
    }

    void postLoading() {
        postValue(Resource.loading());
    }

    void postSuccess(E data) {
        postValue(Resource.success(data));
    }

    void postError(int errno, String message) {
        postValue(Resource.error(errno, message));
    }
}
