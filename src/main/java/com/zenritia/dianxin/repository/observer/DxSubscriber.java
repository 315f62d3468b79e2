/*
 * RxJava 1 Subscriber for server envelopes, with the same routing as the RxJava 2 Dx observers.
 * Errno 0 sends data to onResponse. Other errno values and stream errors go to the NetworkManager
 * handler factory and, if it returns false, to onFailure.
 */
package com.zenritia.dianxin.repository.observer;

import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.repository.exception.ExceptionHelper;
import com.zenritia.dianxin.repository.network.NetworkManager;

import rx.Subscriber;

/**
 * 此类扩展了错误回调,如有默认处理的错误,现由错误处理工厂进行处理，
 * 而在错误处理工厂中未进行处理的类型仍由onFailure()统一处理
 */
public abstract class DxSubscriber<T> extends Subscriber<BaseData<T>> implements IDataObserver<T> {

  @Override
  public void onError(Throwable e) {
    // 先交由自定义错误处理工厂处理
    if (NetworkManager.getRxErrorHandler()
        .getHandlerFactory()
        .handleError(IDataObserver.ERRNO_UNKNOWN, e)) {
      return;
    }
    onFailure(IDataObserver.ERRNO_UNKNOWN, ExceptionHelper.handle(e).getMessage());
  }

  @Override
  public void onNext(BaseData<T> response) {
    // 服务器返回错误码处理
    if (response.errno == 0) {
      onResponse(response.data);
    } else {
      if (NetworkManager.getRxErrorHandler().getHandlerFactory()
          .handleError(response.errno, new Throwable(response.errmsg))) {
        return;
      }
      // Reached only for a nonzero errno that the factory declined; the server's code and message
      // pass through unchanged.
      onFailure(response.errno, response.errmsg);
    }
  }

  @Override
  public void onCompleted() {

  }
}
