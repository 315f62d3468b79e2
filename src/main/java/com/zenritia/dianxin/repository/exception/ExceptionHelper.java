/*
 * Turns any throwable into a ChainException with errno -1 and a fixed Chinese message for its
 * category: network, parsing, connection, timeout, certificate or unknown. Only the message comes
 * from the category; the original exception is not attached as a cause, so its stack trace and
 * details are lost.
 */
package com.zenritia.dianxin.repository.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHelper {

    public static ChainException handle(Throwable e) {

        // The branches are tested in order and the first match wins; an exception matching none,
        // or a null argument (instanceof is false for null), gets the unknown-error message.
        if (e instanceof HttpException
                || e instanceof com.zenritia.dianxin.library.network.exception.HttpException
                || e instanceof UnknownHostException) {

            return new ChainException("网络错误");

        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {

            return new ChainException("解析错误");

        } else if (e instanceof ConnectException) {

            return new ChainException("连接失败");

        } else if (e instanceof ConnectTimeoutException
                || e instanceof SocketTimeoutException) {

            return new ChainException("网络拥堵，等等再试吧");

        } else if (e instanceof SSLHandshakeException) {

            return new ChainException("证书验证失败");

        } else {

            return new ChainException("未知错误");

        }
    }

}
