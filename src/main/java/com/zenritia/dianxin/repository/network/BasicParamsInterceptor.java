/*
 * Rewrites each outgoing OkHttp request so it carries a fixed set of shared parameters and headers
 * before passing it down the chain. The nested Builder fills three collections on one instance.
 * The optional DynamicParamsCallback runs on every request, edits those same maps in place and
 * supplies signature entries. intercept merges headers first. For GET it then appends the shared
 * parameters and signature to the query string. For a POST url-encoded form it re-encodes the
 * original fields plus the shared parameters and signature, while multipart bodies are rebuilt
 * from their own parts and other requests keep only the header changes.
 */
package com.zenritia.dianxin.repository.network;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class BasicParamsInterceptor implements Interceptor {

    /**
     * Private, so instances come only from Builder, which fills the collections directly before
     * build() hands the instance out.
     */
    private BasicParamsInterceptor() {
    }

    /**
     * Shared parameters for GET queries and POST forms; the callback edits this map in place, so
     * whatever it puts or removes stays for later requests.
     */
    private Map<String, String> mCommonParamsMap = new HashMap<>();
    private Map<String, String> mHeaderParamsMap = new HashMap<>();
    /**
     * Whole "Name: value" lines; the Builder has already checked each one for a colon before
     * storing it.
     */
    private List<String> mHeaderLinesList = new ArrayList<>();

    private DynamicParamsCallback mDynamicParamsCallback;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        String method = request.method();

        // 动态添加参数的回调赋值
        if (mDynamicParamsCallback != null) {
            // The callbacks run before any injection, so the values they set, such as a refreshed
            // token or nonce, are what this request carries.
            mDynamicParamsCallback.onParamsDynamicInit(mCommonParamsMap);
            mDynamicParamsCallback.onHeaderDynamicInit(mHeaderParamsMap);
        }

        // process header params inject
        Headers.Builder headerBuilder = request.headers().newBuilder();
        // 键值对形式的Header
        if (mHeaderParamsMap.size() > 0) {
            // The builder starts from the request's existing headers, and add appends rather than
            // replaces, so a name already present ends up with two values.
            for (Map.Entry<String, String> mapEntry : mHeaderParamsMap.entrySet()) {
                headerBuilder.add(mapEntry.getKey(), mapEntry.getValue());
            }
            requestBuilder.headers(headerBuilder.build());
        }

        // 整行形式的Header
        if (mHeaderLinesList.size() > 0) {
            // This loop reuses the builder from the map loop, so when both collections are
            // non-empty the second headers() call carries both sets.
            for (String line : mHeaderLinesList) {
                headerBuilder.add(line);
            }
            requestBuilder.headers(headerBuilder.build());
        }

        // The request is rebuilt here so the header changes are kept even when no shared parameter
        // is injected below.
        request = requestBuilder.build();

        // process common params inject
        if (mCommonParamsMap.size() > 0) {
            if ("GET".equals(method)) {
                // 调用回调获得动态生成的签名sign
                Map<String, String> signMap = null;
                if (mDynamicParamsCallback != null) {
                    // The signature is computed from the URL before the shared parameters are
                    // appended, so the callback receives the two separately.
                    signMap = mDynamicParamsCallback.onGetGenerateSignMap(request.url(), mCommonParamsMap);
                }
                // Example: GET /list?page=2 with shared {platform=Android} and sign map {sign=abc}
                // becomes /list?page=2&platform=Android&sign=abc; shared parameters follow HashMap
                // iteration order.
                request = injectParamsIntoUrl(request.url().newBuilder(), requestBuilder, mCommonParamsMap, signMap);

            } else if ("POST".equals(method)) {
                RequestBody requestBody = request.body();

                // 只有普通表单才进行参数注入操作
                if (requestBody instanceof FormBody) {
                    FormBody.Builder newFormBuilder = new FormBody.Builder();

                    // 调用回调获得动态生成的签名sign
                    Map<String, String> signMap = null;
                    if (mDynamicParamsCallback != null) {
                        // The signature is computed from the untouched form plus the shared map,
                        // before either is merged into the new body.
                        signMap = mDynamicParamsCallback.onPostGenerateSignMap((FormBody) requestBody, mCommonParamsMap);
                    }

                    // 首先将原始的参数添加
                    for (int i = 0; i < ((FormBody) requestBody).size(); i++) {
                        // Copied with addEncoded so names and values that are already encoded are
                        // not encoded twice; the add calls below encode the raw shared and sign
                        // values.
                        newFormBuilder.addEncoded(((FormBody) requestBody).encodedName(i), ((FormBody) requestBody).encodedValue(i));
                    }
                    // 添加公共参数
                    for (Map.Entry<String, String> entry : mCommonParamsMap.entrySet()) {
                        newFormBuilder.add(entry.getKey(), entry.getValue());
                    }
                    // 添加签名sign参数
                    if (signMap != null) {
                        for (Map.Entry<String, String> entry : signMap.entrySet()) {
                            newFormBuilder.add(entry.getKey(), entry.getValue());
                        }
                    }
                    // The rebuilt form is serialized to text and sent with an explicit url-encoded
                    // UTF-8 content type instead of as the FormBody itself.
                    requestBuilder.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), bodyToString(newFormBuilder.build())));
                    request = requestBuilder.build();

                } else if (requestBody instanceof MultipartBody) {
                    // 可以使用addPart添加参数，这里暂且忽略
                    MultipartBody originalMultipartBody = (MultipartBody) requestBody;
                    MultipartBody.Builder newMultipartBuilder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);
                    for (int i = 0; i < originalMultipartBody.size(); i++) {
                        // Parts are copied unchanged into a FORM-type multipart body; no shared
                        // parameters or signature are added to it.
                        newMultipartBuilder.addPart(originalMultipartBody.part(i));
                    }
                    request = requestBuilder.post(newMultipartBuilder.build()).build();
                }
            }
        }
        // Every path ends here, so a request whose method or body type matched no branch is still
        // sent with its header changes.
        return chain.proceed(request);
    }

    /**
     * Adds the shared parameters and then the sign entries through addQueryParameter, which
     * encodes them, and returns the rebuilt request; query parameters of the same name that are
     * already on the URL stay alongside them.
     */
    private Request injectParamsIntoUrl(HttpUrl.Builder httpUrlBuilder, Request.Builder requestBuilder, Map<String, String> paramsMap, Map<String, String> signMap) {
        for (Map.Entry<String, String> mapEntry : paramsMap.entrySet()) {
            httpUrlBuilder.addQueryParameter(mapEntry.getKey(), mapEntry.getValue());
        }
        // 添加签名sign参数
        if (signMap != null) {
            for (Map.Entry<String, String> entry : signMap.entrySet()) {
                httpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        requestBuilder.url(httpUrlBuilder.build());
        return requestBuilder.build();
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8 text; a null body gives an
     * empty string and an IOException gives a fixed message string.
     */
    private static String bodyToString(RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Returns the live map rather than a copy, so edits a caller makes reach every later request.
     */
    public Map<String, String> getCommonParamsMap() {
        return mCommonParamsMap;
    }

    public Map<String, String> getHeaderParamsMap() {
        return mHeaderParamsMap;
    }

    /**
     * Each Builder wraps one interceptor created up front, and build() returns that same object,
     * so calls made on the Builder after build() still change it.
     */
    public static class Builder {

        BasicParamsInterceptor interceptor;

        public Builder() {
            interceptor = new BasicParamsInterceptor();
        }

        public Builder addParam(String key, String value) {
            interceptor.mCommonParamsMap.put(key, value);
            return this;
        }

        public Builder addParamsMap(Map<String, String> paramsMap) {
            interceptor.mCommonParamsMap.putAll(paramsMap);
            return this;
        }

        public Builder addHeaderParam(String key, String value) {
            interceptor.mHeaderParamsMap.put(key, value);
            return this;
        }

        public Builder addHeaderParamsMap(Map<String, String> headerParamsMap) {
            interceptor.mHeaderParamsMap.putAll(headerParamsMap);
            return this;
        }

        /**
         * Only checks that a colon exists; Headers.Builder.add parses the full line later, during
         * intercept.
         */
        public Builder addHeaderLine(String headerLine) {
            int index = headerLine.indexOf(":");
            if (index == -1) {
                throw new IllegalArgumentException("Unexpected header: " + headerLine);
            }
            interceptor.mHeaderLinesList.add(headerLine);
            return this;
        }

        /**
         * Validates and stores one line at a time, so a bad line throws after the lines before it
         * are already stored.
         */
        public Builder addHeaderLinesList(List<String> headerLinesList) {
            for (String headerLine : headerLinesList) {
                int index = headerLine.indexOf(":");
                if (index == -1) {
                    throw new IllegalArgumentException("Unexpected header: " + headerLine);
                }
                interceptor.mHeaderLinesList.add(headerLine);
            }
            return this;
        }

        /**
         * 设置参数动态初始化的回调
         */
        public Builder setDynamicParamsCallback(DynamicParamsCallback dynamicParamsCallback) {
            interceptor.mDynamicParamsCallback = dynamicParamsCallback;
            return this;
        }

        public BasicParamsInterceptor build() {
            return interceptor;
        }

    }

    /**
     * Called by intercept on every request. The two init methods run first and may edit the shared
     * maps in place. The sign methods return extra entries that are appended after the shared
     * parameters, or null when there are none.
     */
    public interface DynamicParamsCallback {

        /**
         * 每次请求的时候动态初始化参数值功能的回调
         *
         * @param commonParamsMap 公共参数Map，这里添加的参数，将会添加到GET请求的url或POST普通表单中。
         */
        void onParamsDynamicInit(Map<String, String> commonParamsMap);

        /**
         * 每次请求的时候动态初始化Header值功能的回调
         *
         * @param headerParamsMap 将会添加到请求中的Header
         */
        void onHeaderDynamicInit(Map<String, String> headerParamsMap);

        /**
         * GET请求生成的签名
         */
        Map<String, String> onGetGenerateSignMap(HttpUrl url, Map<String, String> originalParamsMap);

        /**
         * POST请求生成的签名
         */
        Map<String, String> onPostGenerateSignMap(FormBody formBody, Map<String, String> originalParamsMap);
    }
}
