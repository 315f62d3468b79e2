// Stand-in for Matisse's picker activity (com.zhihu.matisse.ui.MatisseActivity): the app's own album sheet, its pick
// returned as this activity's result with Matisse's extras.
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenritia.dianxin.common.picker.model.ImagePickerModel;
import com.zenritia.dianxin.common.picker.ui.LocalPickerDialogFragment;
import com.zhihu.matisse.Matisse;

public class MatisseActivity extends FragmentActivity {
    /** The sheet's answers on RxBus carry this code. */
    private static final int SHEET_REQUEST_CODE = 0x6d61;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
        if (savedInstanceState == null) {
            LocalPickerDialogFragment.newInstance(SHEET_REQUEST_CODE).show(getSupportFragmentManager());
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onPicked(ImagePickerModel model) {
        if (model.getRequestCode() != SHEET_REQUEST_CODE) {
            return;
        }
        if (model.isSuccess()) {
            // Only the URIs and paths are returned; Matisse's own activity also returns whether
            // the original-size switch was on.
            setResult(RESULT_OK, new Intent()
                    .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, model.getSelectedUris())
                    .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, model.getSelectedPaths()));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}
