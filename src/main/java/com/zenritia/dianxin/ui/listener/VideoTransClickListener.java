/*
 * Cancel and confirm receive the tapped view; selecting an option passes its TransOptModel through
 * a separate call from confirming.
 */
package com.zenritia.dianxin.ui.listener;

import android.view.View;
import com.zenritia.dianxin.model.TransOptModel;

/**
 * Click callbacks of the transition dialog.
 */
public interface VideoTransClickListener {
    void onCancelClicked(View view);

    void onConfirmClicked(View view);

    void onTransOptSelected(TransOptModel item);
}
