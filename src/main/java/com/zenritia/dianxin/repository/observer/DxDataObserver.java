/*
 * Unwraps server envelopes arriving on an Observable. A BaseData whose errno is 0 hands its data
 * field to onResponse. Any other errno, like a thrown stream error, is first offered to the
 * NetworkManager handler factory and is otherwise reported through onFailure.
 */
package com.zenritia.dianxin.repository.observer;

import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.repository.exception.ExceptionHelper;
import com.zenritia.dianxin.repository.network.NetworkManager;

import io.reactivex.observers.ResourceObserver;

/**
 * 此类扩展了错误回调,如有默认处理的错误,现由错误处理工厂进行处理,而在错误处理工厂
 * 中未进行处理的类型仍由onFailure()统一处理
 */
public abstract class DxDataObserver<T> extends ResourceObserver<BaseData<T>>
    implements IDataObserver<T> {

  @Override
  public void onNext(BaseData<T> value) {
    // 服务器返回错误码处理
    if (value.errno == 0) {
      onResponse(value.data);
    } else {
      // The server message is wrapped in a new Throwable, so the factory sees the server's own
      // errno, for example 1001 with its errmsg, rather than ERRNO_UNKNOWN.
      if (NetworkManager.getRxErrorHandler()
          .getHandlerFactory()
          .handleError(value.errno, new Throwable(value.errmsg))) {
        return;
      }
      onFailure(value.errno, value.errmsg);
    }
  }

  @Override
  public void onError(Throwable e) {
    // 先交由自定义错误处理工厂处理
    if (NetworkManager.getRxErrorHandler()
        .getHandlerFactory()
        .handleError(IDataObserver.ERRNO_UNKNOWN, e)) {
      return;
    }
    // 自定义异常处理回调,自行定制逻辑
    onFailure(IDataObserver.ERRNO_UNKNOWN, ExceptionHelper.handle(e).getMessage());
  }

  @Override
  public void onComplete() {
  }
}
