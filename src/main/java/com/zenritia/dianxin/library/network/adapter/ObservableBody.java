/*
 * Adapts a request into a cold RxJava 1 Observable. The HTTP call runs synchronously inside
 * subscribe, the response is converted with the request's converter, and the result is emitted
 * once.
 */
package com.zenritia.dianxin.library.network.adapter;

import com.zenritia.dianxin.library.network.exception.HttpException;
import com.zenritia.dianxin.library.network.request.base.Request;

import okhttp3.Call;
import okhttp3.Response;
import rx.Observable;
import rx.exceptions.Exceptions;
import rx.subscriptions.Subscriptions;

/**
 * An Observable of the converted body. Each subscription runs the request once, on the
 * subscribing thread, and emits the body then completes. A status outside 2xx is an
 * {@link HttpException}; network failures (UnknownHostException, ConnectException,
 * SocketTimeoutException, ...) and converter failures (JsonParseException, ...) reach onError as
 * they are. Unsubscribing cancels the call.
 */
public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {

  @Override
  public Observable<T> adapt(final Request<T, ?> request) {
    return Observable.create(subscriber -> {
      Call call = request.newCall();
      // Registered before execute so that unsubscribing mid-call cancels it; execute then throws,
      // and the check below keeps that error from reaching a subscriber that has left.
      subscriber.add(Subscriptions.create(call::cancel));
      T body;
      // The response is closed when this block ends, so the converter must read all it needs
      // within convertResponse.
      try (Response response = call.execute()) {
        if (!response.isSuccessful()) {
          throw new HttpException(response);
        }
        body = request.getConverter().convertResponse(response);
      } catch (Throwable t) {
        // Errors that RxJava treats as fatal, such as VirtualMachineError, are rethrown rather
        // than sent to onError.
        Exceptions.throwIfFatal(t);
        if (!subscriber.isUnsubscribed()) {
          subscriber.onError(t);
        }
        return;
      }
      if (!subscriber.isUnsubscribed()) {
        subscriber.onNext(body);
        subscriber.onCompleted();
      }
    });
  }
}
