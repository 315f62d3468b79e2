// Stand-in for zyyoona7 CozyDialogFragment (com.zyyoona7.cozydfrag), written from the app's callers.
package com.zyyoona7.cozydfrag.callback;

import com.zyyoona7.cozydfrag.base.BaseDialogFragment;

/**
 * Told when a dialog fragment is dismissed, looked up on its host (parent fragment or activity).
 */
public interface OnDialogDismissListener {

    void onDismiss(BaseDialogFragment dialogFragment, int requestId);
}
