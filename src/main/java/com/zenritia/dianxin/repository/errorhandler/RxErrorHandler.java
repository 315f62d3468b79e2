/*
 * Wraps one ErrorHandlerFactory made from the builder's listener. Callers set up the builder, call
 * build(), and then read that same factory through getHandlerFactory() for every error. The
 * builder never holds null, so the factory always gets a listener.
 */
package com.zenritia.dianxin.repository.errorhandler;

import com.zenritia.dianxin.repository.errorhandler.handler.ErrorHandlerFactory;
import com.zenritia.dianxin.repository.errorhandler.listener.ResponseErrorListener;

/**
 * Holds the ErrorHandlerFactory the subscribers ask to handle an error; built with
 * builder().responseErrorListener(listener).build(). Without a listener nothing is handled.
 */
public final class RxErrorHandler {

    private final ErrorHandlerFactory mHandlerFactory;

    private RxErrorHandler(Builder builder) {
        // The factory is created once here, so changing the builder after build() does not affect
        // this instance.
        this.mHandlerFactory = new ErrorHandlerFactory(builder.responseErrorListener);
    }

    public static Builder builder() {
        return new Builder();
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }

    public static final class Builder {
        private ResponseErrorListener responseErrorListener = ResponseErrorListener.EMPTY;

        private Builder() {
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            // A null argument falls back to EMPTY, the same default as the field, so build() never
            // passes null on.
            this.responseErrorListener = responseErrorListener == null
                    ? ResponseErrorListener.EMPTY : responseErrorListener;
            return this;
        }

        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
