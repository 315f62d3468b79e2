/*
 * Holds one ResponseErrorListener and passes each error code and throwable to it, returning the
 * listener's answer, where true means the error was handled.
 */
package com.zenritia.dianxin.repository.errorhandler.handler;

import com.zenritia.dianxin.repository.errorhandler.listener.ResponseErrorListener;

public class ErrorHandlerFactory {

    public final String TAG = this.getClass().getSimpleName();

    private ResponseErrorListener mResponseErrorListener;

    /**
     * The listener is stored without a null check, so it must be non-null for handleError to work.
     */
    public ErrorHandlerFactory(ResponseErrorListener responseErrorListener) {
        this.mResponseErrorListener = responseErrorListener;
    }

    public boolean handleError(int errorCode, Throwable throwable) {
        return mResponseErrorListener.handleResponseError(errorCode, throwable);
    }
}
