// Stand-in for zyyoona7 CozyDialogFragment (com.zyyoona7.cozydfrag), written from the app's callers.
package com.zyyoona7.cozydfrag.callback;

import com.zyyoona7.cozydfrag.base.BaseDialogFragment;

/**
 * Button clicks of a dialog fragment, looked up on its host (parent fragment or activity).
 */
public interface OnDialogClickListener {

    void onClick(BaseDialogFragment dialogFragment, int which, int requestId);
}
