/*
 * The dialog's fixed actions each receive the tapped view, while a share option passes the
 * ShareOptModel of the option picked.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;
import com.zenritia.dianxin.model.ShareOptModel;

/**
 * Click callbacks of the video share dialog.
 */
public interface VideoShareClickListener {
    void onCancelClicked(View view);

    void onCopyLinkClicked(View view);

    void onDeleteClicked(View view);

    void onReportClicked(View view);

    void onSaveClicked(View view);

    void onShareOptClicked(ShareOptModel item);
}
