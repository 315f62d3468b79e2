// Stand-in for zyyoona7 PullExpandLayout (com.zyyoona7.pullexpandx), written from the app's callers.
package com.zyyoona7.pullexpandx.listener;

import com.zyyoona7.pullexpandx.PullExpandLayout;

/**
 * OnPullExpandStateListener doing nothing, to override what is needed.
 */
public class SimpleOnPullExpandStateListener implements OnPullExpandStateListener {

    @Override
    public void onHeaderStateChanged(PullExpandLayout panelLayout, int headerState) {
    }
}
