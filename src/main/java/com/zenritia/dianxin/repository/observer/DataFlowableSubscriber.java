/*
 * Adapts an RxJava 2 Flowable subscription to the IDataObserver callbacks. Every item goes
 * straight to onResponse without inspection. A stream error is first offered to the handler
 * factory behind NetworkManager's Rx error handler, and reaches onFailure with ERRNO_UNKNOWN only
 * when that factory declines it. Since onStart is not overridden, ResourceSubscriber asks for
 * items without limit.
 */
package com.zenritia.dianxin.repository.observer;

import com.zenritia.dianxin.repository.exception.ExceptionHelper;
import com.zenritia.dianxin.repository.network.NetworkManager;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 此类扩展了错误回调,如有默认处理的错误,现由错误处理工厂进行处理,而在错误处理工厂
 * 中未进行处理的类型仍由onFailure()统一处理
 */
public abstract class DataFlowableSubscriber<T> extends ResourceSubscriber<T>
    implements IDataObserver<T> {

  /**
   * Provides the subscriber with a new item to observe.
   * <p>The {@link Publisher} may call this method 0 or more times.
   * </p>
   * <p>The {@code Publisher} will not call this method again after it calls either {@link
   * #onComplete} or {@link #onError}.
   * </p>
   *
   * @param t the item emitted by the Publisher
   */
  @Override
  public void onNext(T t) {
    onResponse(t);
  }

  /**
   * Notifies the Subscriber that the {@link Publisher} has experienced an error condition.
   * <p>If the {@link Publisher} calls this method, it will not thereafter call {@link #onNext}
   * or {@link #onComplete}.
   * </p>
   *
   * @param t the exception encountered by the Publisher
   */
  @Override
  public void onError(Throwable t) {
    // 先交由自定义错误处理工厂处理
    if (NetworkManager.getRxErrorHandler()
        .getHandlerFactory()
        .handleError(IDataObserver.ERRNO_UNKNOWN, t)) {
      // A true result means the factory consumed the error, so onFailure is skipped and the
      // subclass hears nothing about it.
      return;
    }
    // 自定义异常处理回调,自行定制逻辑
    onFailure(IDataObserver.ERRNO_UNKNOWN, ExceptionHelper.handle(t).getMessage());
  }

  /**
   * Notifies the Subscriber that the {@link Publisher} has finished sending push-based notifications.
   * <p>The {@link Publisher} will not call this method if it calls {@link #onError}.
   * </p>
   */
  @Override
  public void onComplete() {

  }
}
