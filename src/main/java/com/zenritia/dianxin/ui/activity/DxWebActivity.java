/*
 * Shows a web page in an AgentWeb-managed WebView configured from intent extras: URL, an optional
 * fixed title, web back navigation, a request code and share visibility. Titles the page reports
 * fill the toolbar when no fixed title was given, and they become the share title. The share
 * button opens a dialog whose position picks a platform. Other code can close the activity by
 * posting a matching code on the WEB_ACTIVITY_FINISH_WITH_CODE RxBus tag.
 */
package com.zenritia.dianxin.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityWebBinding;
import com.zenritia.dianxin.js.AndroidJSInterface;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.dialogfragment.WebShareDialogFragment;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class DxWebActivity extends DxBindingActivity<ActivityWebBinding> {

  public static final String INTENT_EXTRA_WEB_URL = "INTENT_EXTRA_WEB_URL";
  public static final String INTENT_EXTRA_IS_CAN_WEB_GO_BACK = "INTENT_EXTRA_IS_CAN_WEB_GO_BACK";
  public static final String INTENT_EXTRA_WEB_VIEW_TITLE = "INTENT_EXTRA_WEB_VIEW_TITLE";
  public static final String INTENT_EXTRA_WEB_REQUEST_CODE = "INTENT_EXTRA_WEB_REQUEST_CODE";
  public static final String INTENT_EXTRA_WEB_VIEW_SHOW_SHARE = "INTENT_EXTRA_WEB_VIEW_SHOW_SHARE";
  public static final String WEB_ACTIVITY_FINISH_WITH_CODE = "WEB_ACTIVITY_FINISH_WITH_CODE";
  /**
   * WebView的地址
   */
  String mWebUrl;

  /**
   * WebView标题
   */
  String mTitleText;

  /**
   * WebView是否可以后退
   */
  boolean mIsCanWebGoBack;

  /**
   * Compared against the codes posted by postFinish. It is -1 when the extra is absent, which is
   * also the code postFinish() posts.
   */
  int mRequestCode;

  /**
   * WebView是否可以分享
   */
  boolean mIsShowShare;

  /**
   * 代理对象
   */
  protected AgentWeb mAgentWeb;

  /**
   * Latest title the page reported, used for the shared link; null until onReceivedTitle first
   * fires.
   */
  private String mShareTitle;

  @Override
  protected void initVariablesAndViews(Bundle savedInstanceState) {
    // Deferred with post so the fit runs after the current initialization pass, once the toolbar
    // is attached.
    mBinding.tbWeb.post(() -> PNotchUtils.fitStatusBar(mBinding.tbWeb));
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_web;
  }

  @Override
  protected void onResume() {
    if (mAgentWeb != null) {
      mAgentWeb.getWebLifeCycle().onResume();
    }
    super.onResume();
  }

  @Override
  protected void onPause() {
    if (mAgentWeb != null) {
      mAgentWeb.getWebLifeCycle().onPause();
    }
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    if (mAgentWeb != null) {
      mAgentWeb.getWebLifeCycle().onDestroy();
    }
    UMShareAPI.get(this).release();
    super.onDestroy();
  }

  @Override
  protected void initAndLoadFragment(Bundle savedInstanceState) {
    ARouter.getInstance().inject(this);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    mWebUrl = getIntent().getStringExtra(INTENT_EXTRA_WEB_URL);
    mTitleText = getIntent().getStringExtra(INTENT_EXTRA_WEB_VIEW_TITLE);
    // Defaults: web back navigation on, request code -1 and share button hidden; a missing URL or
    // title leaves the field null.
    mIsCanWebGoBack = getIntent().getBooleanExtra(INTENT_EXTRA_IS_CAN_WEB_GO_BACK, true);
    mRequestCode = getIntent().getIntExtra(INTENT_EXTRA_WEB_REQUEST_CODE, -1);
    mIsShowShare = getIntent().getBooleanExtra(INTENT_EXTRA_WEB_VIEW_SHOW_SHARE, false);
    // 初始化Web
    mAgentWeb = AgentWeb.with(this)
        .setAgentWebParent(mBinding.flWebContainer,
            new FrameLayout.LayoutParams(-1, -1))
        .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorAccent))
        .setWebChromeClient(new WebChromeClient() {
          @Override
          public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtils.d("WebActivity onReceivedTitle title=" + title);
            // Stored even when a fixed title is shown, so sharing always uses the page's own
            // title.
            mShareTitle = title;
            // The toolbar update is posted, and a fixed title from the extras always takes
            // priority over the page title.
            mBinding.tbWeb.post(() -> {
              if (TextUtils.isEmpty(mTitleText)) {
                mBinding.tbWeb.setTitleText(title);
              }
            });
          }
        })
        .setWebViewClient(new WebViewClient() {
          @Override
          public void onReceivedError(WebView view, WebResourceRequest request,
              WebResourceError error) {
            super.onReceivedError(view, request, error);
            // WebResourceError.getDescription exists only from API 23, so older devices log
            // nothing here.
            if (Build.VERSION.SDK_INT >= 23) {
              LogUtils.d("onReceivedError=" + error.getDescription());
            }
          }
        })
        .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
        .createAgentWeb()
        .ready()
        .go(mWebUrl);

    mBinding.tbWeb.getRightTextView().setVisibility(mIsShowShare ? View.VISIBLE : View.GONE);

    // 设置标题
    if (!TextUtils.isEmpty(mTitleText)) {
      mBinding.tbWeb.setTitleText(mTitleText);
    }

    // 注入本地Native方法到JS
    if (mAgentWeb != null) {
      LogUtils.d("AndroidJSInterface 注入成功");
      // Exposes AndroidJSInterface to page scripts under the global name android.
      mAgentWeb.getJsInterfaceHolder()
          .addJavaObject("android", new AndroidJSInterface(mAgentWeb));
    }

  }

  @Override
  protected void observeListeners(Bundle savedInstanceState) {
    mBinding.tbWeb.setLeftOnClickListener(v -> finish());
    mBinding.tbWeb.setRightOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showShareDialogFragment();
      }
    });
  }

  @Override
  protected boolean useRxBus() {
    // Opts this activity into RxBus registration, which the @Subscribe method onFinishWithCode
    // needs.
    return true;
  }

  /**
   * 允许网页后退时先交由WebView处理按键，未处理时走默认逻辑
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // With the default mIsCanWebGoBack of true, a key that AgentWeb consumes returns true here;
    // with false, every key falls through to the default activity handling.
    if (mIsCanWebGoBack && mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void observeLiveData(Bundle savedInstanceState) {

  }

  private void showShareDialogFragment() {
    WebShareDialogFragment fragment = WebShareDialogFragment.newInstance();
    fragment.setOnItemClickListener((adapter, view, position) -> {
      // Dialog positions 0 to 3 map to WEIXIN_CIRCLE, WEIXIN, QZONE and QQ; any other position
      // shares nothing but still closes the dialog.
      switch (position) {
        case 0:{
          shareWebPage(SHARE_MEDIA.WEIXIN_CIRCLE);
        } break;
        case 1: {
          shareWebPage(SHARE_MEDIA.WEIXIN);
        } break;
        case 2: {
          shareWebPage(SHARE_MEDIA.QZONE);
        } break;
        case 3: {
          shareWebPage(SHARE_MEDIA.QQ);
        } break;
        default:break;
      }
      fragment.dismissAllowingStateLoss();
    });
    fragment.show(getSupportFragmentManager(), "WebShareDialogFragment");
  }

  private void shareWebPage(SHARE_MEDIA platform) {
    UMShareAPI umShareAPI = UMShareAPI.get(this);
    // If the target client is not installed, a toast is shown and nothing is shared.
    if (!umShareAPI.isInstall(this, platform)) {
      showToast(platform);
      return;
    }
    // The shared link is the URL from the extras, not any page the user has navigated to since.
    UMWeb web = new UMWeb(mWebUrl);
    if (!TextUtils.isEmpty(mShareTitle)) {
      web.setTitle(mShareTitle);
      web.setDescription(mShareTitle);
    }
    new ShareAction(this)
        .withMedia(web)
        .setPlatform(platform)
        .share();
  }

  private void showToast(SHARE_MEDIA platform) {
    // Builds a not-installed message that names QQ for QQ and QZONE, or 微信 for WEIXIN and
    // WEIXIN_CIRCLE; other platforms get no client name.
    StringBuilder builder = new StringBuilder("未安装");
    switch (platform) {
      case QQ:
      case QZONE:
        builder.append("QQ");
        break;
      case WEIXIN:
      case WEIXIN_CIRCLE:
        builder.append("微信");
        break;
      default:break;
    }
    ToastUtils.showShort(builder.append("客户端").toString());
  }

  public static void postFinish(Integer resultCode) {
    // Every live DxWebActivity whose request code equals resultCode finishes; the others ignore
    // the event.
    RxBus.get().post(WEB_ACTIVITY_FINISH_WITH_CODE, resultCode);
  }

  public static void postFinish() {
    // -1 matches activities launched without a request code extra, because that is mRequestCode's
    // default.
    postFinish(Integer.valueOf(-1));
  }

  @Subscribe(
      tags = {
          @Tag(WEB_ACTIVITY_FINISH_WITH_CODE)
      },
      thread = EventThread.MAIN_THREAD
  )
  public void onFinishWithCode(Integer requestCode) {
    // The null check comes first because comparing the Integer with an int unboxes it; for
    // example, a posted 7 finishes only an activity whose extra was 7.
    if (requestCode != null && requestCode == mRequestCode) {
      finish();
    }
  }
}
