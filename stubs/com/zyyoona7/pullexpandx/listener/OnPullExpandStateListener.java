// Stand-in for zyyoona7 PullExpandLayout (com.zyyoona7.pullexpandx), written from the app's callers.
package com.zyyoona7.pullexpandx.listener;

import com.zyyoona7.pullexpandx.PullExpandLayout;

/**
 * Told when the header of a PullExpandLayout changes state (PullExpandLayout.STATE_*).
 */
public interface OnPullExpandStateListener {

    void onHeaderStateChanged(PullExpandLayout panelLayout, int headerState);
}
