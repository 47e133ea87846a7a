/*
 * Sends the app's HTTP requests through the shared OkGo client and routes each result back to the
 * calling screen. initOkGo must run first, because it builds and installs the global client that
 * every later call and cancel uses. Each doHttp or upload call shows the activity's loading state,
 * turns a relative path into a full URL, and passes the params through NetUtil. It then fires a
 * GET or POST whose callbacks switch the screen to content or an error layout before handing the
 * body to the caller. Requests carry an int tag, which doHttp uses to cancel a still-running
 * request with the same tag.
 */
package com.garreza.beauty.http;

import com.garreza.beauty.MyApplication;
import com.garreza.beauty.R;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.bean.BaseBean;
import com.garreza.beauty.interfaces.IResponse;
import com.garreza.beauty.utils.LogUtils;
import com.garreza.beauty.utils.NetUtil;
import com.garreza.beauty.utils.ToastUtil;
import com.garreza.beauty.utils.UserUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public class HttpLoader {
    /**
     * Prefix test for absolute URLs: anything starting with "http", including "https", is used
     * unchanged, and anything else is treated as a path under a base host.
     */
    private static final String HTTP_TYPE = "http";
    /**
     * Set only in initOkGo; the client built from it becomes OkGo's global client.
     */
    private static OkHttpClient.Builder mBuilder;
    /**
     * Receives the raw response text plus the request's tag, so one callback can tell several
     * requests apart.
     */
    public interface HttpStringCallback {
        void onSuccess(String response, int tag);
    }

    /**
     * Receives the body already parsed by JsonCallBack into the class passed to doHttp.
     */
    public interface HttpEntityCallback {
        void onSuccess(IResponse response, int tag);
    }

    /**
     * @param isPost 是否是POST请求
     * @param activity  请求的Activity,会根据其返回的fragment设置显示错误布局
     * @param url  请求的地址
     * @param params  请求的参数
     * @param callback  请求数据成功的回调
     * @param tag  标记为某个请求，可用于取消请求
     */
    public static void doHttp(boolean isPost, final BaseActivity activity, String url, HttpParams params, final HttpStringCallback callback, final int tag) {
        // A null activity is allowed for calls without a screen; every UI step in this class is
        // guarded the same way.
        if (activity != null){
            activity.showLoading();
        }
        if (!url.startsWith(HTTP_TYPE)){
            // For example, "user/info" gets the test base when UserUtil.getIpMode() is true and
            // the production base otherwise.
            url = (UserUtil.getIpMode() ? "http://api.test-server.example/" : "http://api.server.example/") + url;
        }
        // Cancelling first means a slower, earlier request with the same tag cannot deliver its
        // result after this one.
        cancelByTag(tag);
        NetUtil.addParam(params);
        NetUtil.getUrlLog(url, params);
        // Only the verb differs between the two branches; both use the same success and error
        // handling.
        if (isPost){
            PostRequest<String> postReuest = OkGo.<String>post(url).tag(tag);
            postReuest.params(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    onStringSuccess(activity, response, callback, tag);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // This overload always passes false, so on a non-main screen a failure shows
                    // the content again plus a toast rather than the error layout.
                    onHttpError(activity, false);
                }
            });
        }else{
            GetRequest<String> getRequest = OkGo.<String>get(url).tag(tag);
            getRequest.params(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    onStringSuccess(activity, response, callback, tag);
                }
                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    onHttpError(activity, false);
                }
            });
        }

    }

    /**
     * @param isPost 是否是POST请求
     * @param activity  请求的Activity,会根据其返回的fragment设置显示错误布局
     * @param url  请求的地址
     * @param params  请求的参数
     * @param clazz  返回的泛型的Class对象
     * @param callback  请求数据成功的回调
     * @param tag  标记为某个请求，可用于取消请求
     */
    public static void doHttp(boolean isPost, final BaseActivity activity, String url, HttpParams params, final Class<? extends IResponse> clazz, final HttpEntityCallback callback, final int tag) {
        if (activity != null){
            activity.showLoading();
        }
        if (!url.startsWith(HTTP_TYPE)){
            url = (UserUtil.getIpMode() ? "http://api.test-server.example/" : "http://api.server.example/") + url;
        }
        cancelByTag(tag);
        NetUtil.addParam(params);
        NetUtil.getUrlLog(url, params);
        if (isPost){
            PostRequest<IResponse> postReuest = OkGo.<IResponse>post(url).tag(tag);
            // JsonCallBack parses the body off the main thread into clazz, so onSuccess already
            // receives a typed IResponse.
            postReuest.params(params).execute(new JsonCallBack<IResponse>(clazz){
                @Override
                public void onSuccess(Response<IResponse> response) {
                    onBeanSuccess(activity, response, callback, tag);
                }

                @Override
                public void onError(Response<IResponse> response) {
                    super.onError(response);
                    onHttpError(activity, false);
                }
            });
        }else{
            GetRequest<IResponse> getRequest = OkGo.<IResponse>get(url).tag(tag);
            getRequest.params(params).execute(new JsonCallBack<IResponse>(clazz){
                @Override
                public void onSuccess(Response<IResponse> response) {
                    onBeanSuccess(activity, response, callback, tag);
                }
                @Override
                public void onError(Response<IResponse> response) {
                    super.onError(response);
                    onHttpError(activity, false);
                }
            });
        }

    }

    /**
     * @param isPost 是否POST请求
     * @param activity 请求的Activity,会根据其返回的fragment设置显示错误布局
     * @param url     请求的地址
     * @param params   请求的参数
     * @param clazz   返回的泛型的Class对象
     * @param callback  请求数据成功的回调
     * @param tag   标记为某个请求，可用于取消请求
     * @param showNetError  是否显示网络错误布局
     */
    public static void doHttp(boolean isPost, final BaseActivity activity, String url, HttpParams params, final Class<? extends IResponse> clazz, final HttpEntityCallback callback, final int tag, final boolean showNetError) {
        if (activity != null){
            activity.showLoading();
        }
        if (!url.startsWith(HTTP_TYPE)){
            url = (UserUtil.getIpMode() ? "http://api.test-server.example/" : "http://api.server.example/") + url;
        }
        cancelByTag(tag);
        NetUtil.addParam(params);
        NetUtil.getUrlLog(url, params);
        if (isPost){
            PostRequest<IResponse> postReuest = OkGo.<IResponse>post(url).tag(tag);
            postReuest.params(params).execute(new JsonCallBack<IResponse>(clazz){
                @Override
                public void onSuccess(Response<IResponse> response) {
                    onBeanSuccess(activity, response, callback, tag);
                }

                @Override
                public void onError(Response<IResponse> response) {
                    super.onError(response);
                    // This overload forwards the caller's flag, which decides between the
                    // net-error layout and plain content.
                    onHttpError(activity, showNetError);
                }
            });
        }else{
            GetRequest<IResponse> getRequest = OkGo.<IResponse>get(url).tag(tag);
            getRequest.params(params).execute(new JsonCallBack<IResponse>(clazz){
                @Override
                public void onSuccess(Response<IResponse> response) {
                    onBeanSuccess(activity, response, callback, tag);
                }
                @Override
                public void onError(Response<IResponse> response) {
                    super.onError(response);
                    onHttpError(activity, showNetError);
                }
            });
        }

    }

    /**
     * 根据标记取消某些请求
     * @param tag 请求的标记
     */
    public static void cancelByTag(int tag){
        // Cancels on the global client, so requests started from any screen with this tag are
        // stopped.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), tag);
    }

    /**
     * 该方法用于 TLS 协议兼容
     */
    private static ConnectionSpec getConnectionSpec() {
        // Starts from MODERN_TLS and narrows it to TLS 1.0 and the five listed RSA cipher suites.
        ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_0)
                .cipherSuites(
                        CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA256,
                        CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA256,
                        CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA
                )
                .build();

        return cs;
    }

    /**
     * 初始化OkGo
     * @param application 应用对象
     */
    public static void initOkGo(MyApplication application){
        // A fresh builder is made on each call, so calling this again replaces the client and all
        // settings below.
        mBuilder = new OkHttpClient.Builder();

        // Print level NONE keeps the interceptor installed but silent until the level is raised.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);
        mBuilder.addInterceptor(loggingInterceptor);
        //全局的读取超时时间
        mBuilder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        //全局的写入超时时间
        mBuilder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        //全局的连接超时时间
        mBuilder.connectTimeout(60000L, TimeUnit.MILLISECONDS);

        //使用内存保持cookie，app退出后，cookie消失
        mBuilder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));

        // With a retry count of 0, a timeout goes straight to onError without being sent again.
        OkGo.getInstance().init(application)                     //必须调用初始化
                .setOkHttpClient(mBuilder.build())               //使用上面配置的OkHttpClient
                .setCacheMode(CacheMode.NO_CACHE)                //全局统一缓存模式,不使用缓存
                .setCacheTime(-1L)                               //全局统一缓存时间,永不过期
                .setRetryCount(0);                               //不进行超时重连

    }


    /**
     * 取消所有网络请求
     */
    public static void cancelAll() {
        OkGo.cancelAll(OkGo.getInstance().getOkHttpClient());
    }

    // 这些标记的请求，失败结果也交由回调自行处理
    private static boolean isNeedHandleBySelf(int tag){
        // Returns false only for the three listed tags. For example, tag 100002 gives false, so a
        // failed bean still reaches the callback, while any other tag gives true, which shows a
        // toast and drops the bean.
        return tag != 100004 && tag != 100002 && tag != 400001;
    }

    private static void onStringSuccess(BaseActivity activity, Response<String> response, final HttpStringCallback callback, final int tag){
        // With a null body the callback is not called and the screen keeps whatever state
        // showLoading set.
        if (response.body() != null) {
            if (activity != null){
                activity.showContent();
            }
            callback.onSuccess(response.body(), tag);
        }
    }
    private static void onBeanSuccess(BaseActivity activity, Response<IResponse> response, final HttpEntityCallback callback, final int tag){
        if (response.body() != null) {
            LogUtils.i(response.body().toString());
            if (activity != null){
                // Uses the loading pager directly, not activity.showContent() as the string path
                // does.
                activity.getLoadingPager().showContent();
            }
            // The cast requires clazz to be a BaseBean subclass; any other IResponse type throws
            // ClassCastException here.
            BaseBean bean = (BaseBean) response.body();
            // A bean reporting failure on an ordinary tag shows the server message as a toast and
            // skips the callback.
            if (!bean.isSuccess() && isNeedHandleBySelf(tag)){
                ToastUtil.show(bean.getMsg());
                return;
            }
            callback.onSuccess(response.body(), tag);
        }
    }
    private static void onHttpError(BaseActivity activity, boolean showNetError){
        if (activity != null){
            // On MainActivity the visible fragment shows its error layout whatever showNetError
            // is, and no toast is shown.
            if (activity instanceof MainActivity){
                ((MainActivity) activity).mShowingFragment.showNetError();
            }else{
                if (showNetError){
                    activity.showNetError();
                }else{
                    activity.showContent();
                }
                // The toast appears on every non-main screen, whether the error layout or the
                // content is shown.
                ToastUtil.show(activity, activity.getString(R.string.net_error_layout));
            }
        }
    }




    /**
     * 通用的上传文件
     * @param activity 请求的Activity
     * @param url 请求的地址
     * @param params 请求的参数
     * @param tag 标记为某个请求
     * @param callback 请求数据成功的回调
     */
    public static void uploadFile(final BaseActivity activity, String url, HttpParams params, final int tag, final HttpStringCallback callback) {
        if (activity != null){
            activity.showLoading();
        }
        if (!url.startsWith(HTTP_TYPE)){
            url = (UserUtil.getIpMode() ? "http://api.test-server.example/" : "http://api.server.example/") + url;
        }
        NetUtil.addParam(params);
        NetUtil.getUrlLog(url, params);
        // Forced multipart sends the params as form parts. There is no cancelByTag here, so
        // repeated uploads with one tag run side by side.
        PostRequest<String> postRequest = OkGo.<String>post(url).tag(tag).isMultipart(true);
        postRequest.params(params).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                // A failed upload only restores the content and shows a toast; it never shows the
                // error layout or calls the callback.
                super.onError(response);
                if (activity != null){
                    activity.showContent();
                    ToastUtil.show(activity.getString(R.string.net_error_layout));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response.body() != null) {
                    if (activity != null){
                        activity.showContent();
                    }
                    callback.onSuccess(response.body(), tag);
                }
            }

        });
    }

    /**
     * Works like uploadFile but also attaches a list of files to the params.
     */
    public static void uploadFiles(final BaseActivity activity, String url, HttpParams params, List<File> files, final int tag,
                                   final HttpStringCallback callback) {
        if (activity != null){
            activity.showLoading();
        }
        if (!url.startsWith(HTTP_TYPE)){
            url = (UserUtil.getIpMode() ? "http://api.test-server.example/" : "http://api.server.example/") + url;
        }
        NetUtil.addParam(params);
        NetUtil.getUrlLog(url, params);
        PostRequest<String> postRequest = OkGo.<String>post(url).tag(tag);
        // Every file in the list is added under the same form key "files".
        postRequest.params(params).addFileParams("files", files).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (activity != null){
                    activity.showContent();
                    ToastUtil.show(activity.getString(R.string.net_error_layout));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response.body() != null) {
                    if (activity != null){
                        activity.showContent();
                    }
                    callback.onSuccess(response.body(), tag);
                }

            }

        });
    }

}
