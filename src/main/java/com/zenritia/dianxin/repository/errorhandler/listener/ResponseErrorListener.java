package com.zenritia.dianxin.repository.errorhandler.listener;

/**
 * EMPTY never handles anything and always returns false.
 */
public interface ResponseErrorListener {
    /**
     * 默认实现，不处理任何错误
     */
    ResponseErrorListener EMPTY = (errorCode, throwable) -> false;

    /**
     * 处理响应异常
     *
     * @param errorCode 异常码
     * @param throwable 异常实例
     * @return 返回 {@code true} 表示这个错误已被处理
     */
    boolean handleResponseError(int errorCode, Throwable throwable);
}
