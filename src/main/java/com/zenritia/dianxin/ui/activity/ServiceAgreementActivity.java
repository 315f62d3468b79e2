/*
 * Shows a web page whose URL arrives in the LOAD_URL extra, with JavaScript on, and serves the
 * page's file inputs from the gallery. When the page asks for a file, the chrome client keeps the
 * WebView callback and requests storage permission through PermissionHelper; once permission is
 * granted, it starts an image pick. onActivityResult then answers the kept callback with the
 * chosen URIs or null and clears it. Back, from the toolbar or the system, steps through the page
 * history before leaving.
 */
package com.zenritia.dianxin.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.databinding.ActivityServiceAgreementBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener;

/**
 * 服务协议页
 *
 */
public class ServiceAgreementActivity extends DxBindingActivity<ActivityServiceAgreementBinding> {
    private ValueCallback<Uri[]> mFilePathCallback;
    private WebChromeClient mChromeClient;

    /**
     * Request code that onActivityResult uses to recognise the gallery pick; results carrying any
     * other code are ignored.
     */
    public final int PICK_IMAGE = 10000;

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        PNotchUtils.fitStatusBar(mBinding.tbWeb);
        mBinding.setClickListener(mClickListener);
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {

    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("LOAD_URL");
        WebSettings settings = mBinding.wvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        mChromeClient = new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app has taken the callback and will answer
                // it through onReceiveValue. A later request replaces the kept callback.
                mFilePathCallback = filePathCallback;
                checkWriteStoragePermission();
                return true;
            }
        };

        mBinding.wvContent.setWebChromeClient(mChromeClient);
        mBinding.wvContent.loadUrl(url);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_service_agreement;
    }

    public void gotoSelectPic() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick answers the callback with null and clears mFilePathCallback.
        if (requestCode != PICK_IMAGE) {
            return;
        }
        if (resultCode == RESULT_CANCELED) {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
            return;
        }
        if (mFilePathCallback == null) {
            return;
        }

        // Stays null unless the result is OK with an Intent, so any other result code also answers
        // the callback with null.
        Uri[] results = null;
        // Check that the response is a good one
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A ClipData fills one slot per item. A non-null data string then replaces that
                // array with a single parsed URI, so the array survives only when the data string
                // is null.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        mFilePathCallback.onReceiveValue(results);
        mFilePathCallback = null;
    }

    private void checkWriteStoragePermission() {
        PermissionHelper.runtimeStorage(this, list -> gotoSelectPic());
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and leaves the page only once there is nothing to
        // go back to; the toolbar back button routes here too.
        if (mBinding.wvContent.canGoBack()) {
            mBinding.wvContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private ServiceAgreementClickListener mClickListener = new ServiceAgreementClickListener() {
        @Override
        public void onBackClicked(View view) {
            onBackPressed();
        }
    };
}
