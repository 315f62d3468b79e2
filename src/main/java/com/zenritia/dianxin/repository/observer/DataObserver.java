/*
 * Observable counterpart of DataFlowableSubscriber: each value goes unchanged to onResponse. An
 * error reaches onFailure with ERRNO_UNKNOWN and the ExceptionHelper message only when the
 * NetworkManager handler factory returns false for it.
 */
package com.zenritia.dianxin.repository.observer;

import com.zenritia.dianxin.repository.exception.ExceptionHelper;
import com.zenritia.dianxin.repository.network.NetworkManager;

import io.reactivex.observers.ResourceObserver;

/**
 * 此类扩展了错误回调,如有默认处理的错误,现由错误处理工厂进行处理,而在错误处理工厂
 * 中未进行处理的类型仍由onFailure()统一处理
 */
public abstract class DataObserver<T> extends ResourceObserver<T> implements IDataObserver<T> {

  @Override
  public void onNext(T value) {
    onResponse(value);
  }

  @Override
  public void onError(Throwable e) {
    // 先交由自定义错误处理工厂处理
    if (NetworkManager.getRxErrorHandler()
        .getHandlerFactory()
        .handleError(IDataObserver.ERRNO_UNKNOWN, e)) {
      // If the factory handles the error, no callback fires.
      return;
    }
    // 自定义异常处理回调,自行定制逻辑
    onFailure(IDataObserver.ERRNO_UNKNOWN, ExceptionHelper.handle(e).getMessage());
  }

  @Override
  public void onComplete() {
  }
}
