/*
 * Keeps the app's single Retrofit instance, its OkHttp clients, the RemoteService proxy and the Rx
 * error handler; each is created lazily on first use and then reused. The main client sends every
 * request through a BasicParamsInterceptor. That interceptor adds device, version and
 * environment-check fields, the login token and a nonce, then signs the merged parameters with a
 * salted double MD5. A second client without the interceptor serves the media player. The error
 * handler turns a code 1004 response into a one-time logout.
 */
package com.zenritia.dianxin.repository.network;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenritia.dianxin.AppLike;
import com.zenritia.dianxin.api.RemoteService;
import com.zenritia.dianxin.common.ServiceInfoManager;
import com.zenritia.dianxin.library.base.util.MD5Util;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.errorhandler.RxErrorHandler;
import com.zenritia.dianxin.util.RouterUtil;
import com.lahm.library.EasyProtectorLib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {

    /**
     * Appended after the sorted, joined parameters in generateSignMD5 before hashing, so changing
     * it changes every sign value sent.
     */
    private static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";

    private Retrofit mRetrofit;

    private OkHttpClient mOkHttpClient;

    private OkHttpClient mExoOkHttpClient;

    private RxErrorHandler mRxErrorHandler;

    private BasicParamsInterceptor mCommonParamsInterceptor;

    private RemoteService mRemoteService;

    /**
     * Set once the first 1004 error has been handled, so later ones skip the toast and logout
     * until something calls setVerifyFailedHandled(false).
     */
    private boolean mIsVerifyFailedHandled = false;

    private NetworkManager() {

    }

    /**
     * Holder idiom: the JVM creates INSTANCE when Holder is first loaded, which happens on the
     * first getInstance call.
     */
    private static class Holder {
        private static final NetworkManager INSTANCE = new NetworkManager();
    }

    public static NetworkManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Built on the first call from getOkHttpClient, so the common-parameter interceptor applies to
     * every Retrofit call.
     */
    public static Retrofit getRetrofit() {
        if (getInstance().mRetrofit != null) {
            return getInstance().mRetrofit;
        }

        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit tries converter factories in the order they were added, so
        // NullOnEmptyConverterFactory gets the first chance at each response before Gson.
        builder.baseUrl(ServiceInfoManager.getBaseUrl())
                .client(getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create());

        getInstance().mRetrofit = builder.build();
        return getInstance().mRetrofit;
    }

    public static OkHttpClient getOkHttpClient() {
        if (getInstance().mOkHttpClient != null) {
            return getInstance().mOkHttpClient;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("Http-Request",
                message));
        // At level NONE nothing is logged; raise the level to see traffic under the Http-Request
        // tag.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // 公共参数 interceptors
        builder.addInterceptor(getCommonInterceptor());

        // Application interceptors run in the order added, so the logging interceptor sees
        // requests after the common parameters and sign are injected. Writes may take up to 30
        // seconds, reads and connects up to 10.
        builder.writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor);

        // 进度管理
        ProgressManager.getInstance().with(builder);
        // Retrofit Url Manager
        RetrofitUrlManager.getInstance().with(builder);

        // ProgressManager and RetrofitUrlManager are given the builder before build(), because
        // anything they set on it after this point would not reach the built client.
        getInstance().mOkHttpClient = builder.build();
        return getInstance().mOkHttpClient;
    }

    //用于exo player
    public static OkHttpClient getExoOkhttpClient() {
        // Player client with the same timeouts and disabled logging but no common-parameter
        // interceptor, so media requests carry no shared fields and no sign.
        if (getInstance().mExoOkHttpClient != null) {
            return getInstance().mExoOkHttpClient;
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("ExoPlayer-Request",
                message));
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor);

        getInstance().mExoOkHttpClient = builder.build();
        return getInstance().mExoOkHttpClient;
    }

    /**
     * Built once and shared; addIMEIToCommonParams edits this same instance's map.
     */
    private static BasicParamsInterceptor getCommonInterceptor() {
        if (getInstance().mCommonParamsInterceptor != null) {
            return getInstance().mCommonParamsInterceptor;
        }

        // 公共参数 interceptors
        BasicParamsInterceptor commonInterceptor =
                new BasicParamsInterceptor.Builder()
                        .addParam("device_model", Build.MODEL)
                        .addParam("platform", "Android")
                        .addParam("os_version", "android_" + Build.VERSION.SDK_INT)
                        .addParam("code_version", "")
                        .addParam("app_version", AppUtils.getAppVersionName())
                        .addParam("device_brand", Build.BRAND)
                        .addParam("rie", "" + checkIsRunningInEmulator())
                        .addParam("isr", "" + checkIsRoot())
                        .addParam("xposed", "" + checkXposedExistAndDisableIt())
                        .addParam("nonce", "" + System.currentTimeMillis() / 1000)
                        .setDynamicParamsCallback(new BasicParamsInterceptor.DynamicParamsCallback() {

                            @Override
                            public void onParamsDynamicInit(Map<String, String> commonParamsMap) {
                                // Runs before each request; a blank token removes any earlier
                                // token entry, so a logged-out user sends none.
                                String token = UserManager.ins().getToken();
                                if (TextUtils.isEmpty(token)) {
                                    commonParamsMap.remove("token");
                                } else {
                                    commonParamsMap.put("token", token);
                                }

                                // new_user is set only when a user model exists; otherwise any
                                // earlier value stays in the map.
                                UserModel userModel = UserManager.ins().getUserModel();
                                if (userModel != null) {
                                    commonParamsMap.put("new_user", String.valueOf(userModel.newUser));
                                }

                                commonParamsMap.put("cuid", DeviceUtils.getAndroidID());
                                // Refreshed on every request as whole seconds since the epoch,
                                // e.g. 12345678 ms gives 12345, so the value set at build time is
                                // replaced before the first request goes out.
                                commonParamsMap.put("nonce", "" + System.currentTimeMillis() / 1000);

                            }

                            @Override
                            public void onHeaderDynamicInit(Map<String, String> headerParamsMap) {

                            }

                            @Override
                            public Map<String, String> onGetGenerateSignMap(HttpUrl url, Map<String,
                                    String> originalParamsMap) {
                                Map<String, String> paramMap = new HashMap<>();
                                // Query parameters already on the URL are merged with the shared
                                // ones; on a shared name the shared value wins because putAll runs
                                // second.
                                for (int i = 0; i < url.querySize(); i++) {
                                    paramMap.put(url.queryParameterName(i), url.queryParameterValue(i));
                                }
                                paramMap.putAll(originalParamsMap);
                                return generateSignMD5(paramMap);
                            }

                            @Override
                            public Map<String, String> onPostGenerateSignMap(FormBody formBody, Map<String,
                                    String> originalParamsMap) {
                                Map<String, String> paramMap = new HashMap<>();
                                // Uses the decoded name and value, unlike the encoded copy in the
                                // interceptor, so the sign covers the plain text.
                                for (int i = 0; i < formBody.size(); i++) {
                                    paramMap.put(formBody.name(i), formBody.value(i));
                                }
                                paramMap.putAll(originalParamsMap);
                                return generateSignMD5(paramMap);
                            }

                        })
                        .build();
        getInstance().mCommonParamsInterceptor = commonInterceptor;
        return getInstance().mCommonParamsInterceptor;
    }

    /**
     * Example: {b=2, a=1, sign=x} sorts to a, b, sign; sign is skipped, giving "a=1&b=2", then the
     * salt is appended and the string is hashed with MD5Util.MD5 twice. Returns a new map holding
     * only the sign entry.
     */
    private static Map<String, String> generateSignMD5(Map<String, String> map) {
        // 1、先把key按首字母排序
        StringBuilder signBuilder = new StringBuilder();
        List<Map.Entry<String, String>> infoIds = new ArrayList<>(map.entrySet());
        // String.compareTo orders keys by UTF-16 code unit, so uppercase keys sort before
        // lowercase ones.
        Collections.sort(infoIds, (o1, o2) -> (o1.getKey()).compareTo(o2.getKey()));

        // 2、用“&”和“=”拼接
        for (Map.Entry<String, String> stringEntry : infoIds) {
            // Skipped so an existing sign parameter never feeds into its own value.
            if ("sign".equals(stringEntry.getKey())) {
                continue;
            }
            signBuilder.append(stringEntry.getKey());
            signBuilder.append("=");
            // A null value is joined as an empty string, giving "key=".
            signBuilder.append(stringEntry.getValue() == null ? "" : stringEntry.getValue());
            signBuilder.append("&");
        }

        // 3、去掉结尾拼接的“&”
        if (signBuilder.toString().endsWith("&")) {
            // An empty map leaves the builder empty, so only the salt is hashed.
            signBuilder.deleteCharAt(signBuilder.length() - 1);
        }

        // 4、最后在结尾加上盐，两次MD5
        signBuilder.append(SIGN_SALT);
        final String sign = MD5Util.MD5(MD5Util.MD5(signBuilder.toString()));

        Map<String, String> signMap = new HashMap<>();
        signMap.put("sign", sign);
        return signMap;
    }

    public static void addIMEIToCommonParams(String imei) {
        // Edits the live shared map, so the IMEI is sent and signed with every later request;
        // calling this before any client exists creates the interceptor early.
        getCommonInterceptor().getCommonParamsMap().put("imei", imei);
    }

    public static RemoteService remote() {
        if (getInstance().mRemoteService == null) {
            // The RemoteService proxy is created once from the shared Retrofit and reused
            // afterwards.
            getInstance().mRemoteService = getRetrofit().create(RemoteService.class);
        }
        return getInstance().mRemoteService;
    }

    public static RxErrorHandler getRxErrorHandler() {
        if (getInstance().mRxErrorHandler == null) {
            getInstance().mRxErrorHandler = createRxErrorHandler();
        }
        return getInstance().mRxErrorHandler;
    }

    private static RxErrorHandler createRxErrorHandler() {
        return RxErrorHandler
                .builder()
                .responseErrorListener((code, error) -> {
                    LogUtils.e("NetworkManager rx java error:" + error);
                    // Only code 1004 is treated as expired authentication, and the listener
                    // returns whether the code matched.
                    boolean isVerifyFailed = code == 1004;
                    if (isVerifyFailed && !getInstance().isVerifyFailedHandled()) {
                        ToastUtils.showShort("认证过期，请重新登录");
                        RouterUtil.logout();
                        // After logout the default MMKV file is checked under the cache directory,
                        // and MMKV is initialized again if the file is absent.
                        if (!FileUtils.isFileExists(AppLike.mmkvCacheDir() + "/mmkv.default")) {
                            LogUtils.e("MMKV 文件路径无效");
                            AppLike.initMMKV();
                        }
                        // Marks the error as handled so repeated 1004 responses do not log out
                        // again.
                        getInstance().setVerifyFailedHandled(true);
                    }
                    return isVerifyFailed;
                })
                .build();
    }

    private boolean isVerifyFailedHandled() {
        return mIsVerifyFailedHandled;
    }

    public void setVerifyFailedHandled(boolean verifyFailedHandled) {
        mIsVerifyFailedHandled = verifyFailedHandled;
    }

    // ----------安全检测相关:emulator check / root check / xposed check
    private static int checkIsRunningInEmulator() {
        // Each check maps the library's boolean to 1 or 0. They run once when the interceptor is
        // built, so the rie, isr and xposed values it sends stay fixed for its lifetime.
        return EasyProtectorLib.checkIsRunningInEmulator(GlobalContext.getAppContext(), null) ? 1 : 0;
    }

    private static int checkIsRoot() {
        return EasyProtectorLib.checkIsRoot() ? 1 : 0;
    }

    private static int checkXposedExistAndDisableIt() {
        return EasyProtectorLib.checkXposedExistAndDisableIt() ? 1 : 0;
    }
}
