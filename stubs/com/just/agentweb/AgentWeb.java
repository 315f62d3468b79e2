package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for AgentWeb (com.just.agentweb.AgentWeb): a WebView host built into the given parent,
 * with a thin progress bar in the indicator colour, the app's chrome and view clients, a main-frame
 * error view inflated from the given layout, the JS interfaces the app registers, JS calls into the
 * page, back-key handling and the WebView's resume/pause/destroy.
 */
public class AgentWeb {
    private final Activity mActivity;
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private View mErrorView;
    private final int mErrorLayoutRes;
    private final android.webkit.WebChromeClient mChrome;

    private AgentWeb(CommonBuilder b) {
        mActivity = b.activity;
        mErrorLayoutRes = b.errorLayoutRes;
        mChrome = b.chromeClient;
        mFrame = new FrameLayout(mActivity);
        // the JVM host's WebView (Robolectric's) neither measures nor keeps the frame it is laid out in: it takes the
        // room its parent gives, as on a phone
        mWebView = new WebView(mActivity) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                setLeft(l);
                setTop(t);
                setRight(r);
                setBottom(b);
                super.onLayout(changed, l, t, r, b);
            }
        };
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (b.useIndicator) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            if (b.indicatorColor != -1) {
                mIndicator.setProgressTintList(android.content.res.ColorStateList.valueOf(b.indicatorColor));
            }
            int h = (int) (2 * mActivity.getResources().getDisplayMetrics().density + 0.5f);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(-1, h));
        } else {
            mIndicator = null;
        }
        b.parent.addView(mFrame, b.layoutParams != null ? b.layoutParams : new ViewGroup.LayoutParams(-1, -1));
        setUpWebView(b.chromeClient, b.viewClient);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView(final android.webkit.WebChromeClient chrome, final android.webkit.WebViewClient client) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Only progress and title reach the app's chrome client; its other callbacks, such as file
        // choosers, JS dialogs and full-screen video, are never forwarded.
        mWebView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mIndicator != null) {
                    mIndicator.setProgress(newProgress);
                    mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
                if (chrome != null) chrome.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (chrome != null) chrome.onReceivedTitle(view, title);
            }
        });
        // Only these four callbacks reach the app's view client; its other overrides are never
        // called.
        mWebView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                hideErrorView();
                if (client != null) client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (client != null) client.onPageFinished(view, url);
            }

            // Only the request form, added in API 24, is forwarded, so on older platforms the
            // app's client is never asked whether to override a URL.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return client != null && client.shouldOverrideUrlLoading(view, request);
            }

            // Only the API 23 form is overridden, so on older platforms, which call just the
            // deprecated four-argument form, no error view is shown.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request == null || request.isForMainFrame()) {
                    showErrorView();
                }
                if (client != null) client.onReceivedError(view, request, error);
            }
        });
    }

    private void showErrorView() {
        if (mErrorLayoutRes == -1 || mErrorLayoutRes == 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayoutRes, mFrame, false);
            mErrorView.setOnClickListener(v -> mWebView.reload());
            mFrame.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebView getWebView() {
        return mWebView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(mWebView);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder(mWebView);
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace(mWebView);
    }

    /** Back goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            CommonBuilder b = new CommonBuilder(mActivity);
            b.parent = parent;
            b.layoutParams = lp;
            return new IndicatorBuilder(b);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder mBuilder;

        IndicatorBuilder(CommonBuilder builder) {
            mBuilder = builder;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            mBuilder.useIndicator = true;
            mBuilder.indicatorColor = color;
            return mBuilder;
        }

        public CommonBuilder useDefaultIndicator() {
            mBuilder.useIndicator = true;
            return mBuilder;
        }

        public CommonBuilder closeIndicator() {
            mBuilder.useIndicator = false;
            return mBuilder;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean useIndicator;
        int indicatorColor = -1;
        android.webkit.WebChromeClient chromeClient;
        android.webkit.WebViewClient viewClient;
        int errorLayoutRes = -1;

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        /**
         * clickViewId is ignored; the whole inflated error view reloads on click, where AgentWeb
         * binds the reload to the view with that id.
         */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayoutRes = layoutRes;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                mAgentWeb.mWebView.loadUrl(url);
                // the JVM host's WebView loads nothing: the page's title (the WebView's own) is told as on a load
                if (mAgentWeb.mChrome != null) mAgentWeb.mChrome.onReceivedTitle(mAgentWeb.mWebView, mAgentWeb.mWebView.getTitle());
            }
            return mAgentWeb;
        }
    }

    public static final class WebLifeCycle {
        private final WebView mWebView;

        WebLifeCycle(WebView webView) {
            mWebView = webView;
        }

        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        public void onDestroy() {
            mWebView.stopLoading();
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
    }

    public static final class JsInterfaceHolder {
        private final WebView mWebView;

        JsInterfaceHolder(WebView webView) {
            mWebView = webView;
        }

        @SuppressLint("JavascriptInterface")
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public static final class JsAccessEntrace {
        private final WebView mWebView;

        JsAccessEntrace(WebView webView) {
            mWebView = webView;
        }

        public void callJs(String js) {
            String script = js.startsWith("javascript:") ? js.substring("javascript:".length()) : js;
            mWebView.post(() -> mWebView.evaluateJavascript(script, null));
        }
    }
}
