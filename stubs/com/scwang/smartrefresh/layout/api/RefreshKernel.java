// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written from the app's callers.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

/**
 * What a header/footer gets from its layout when it is added.
 */
public interface RefreshKernel {

    @NonNull
    RefreshLayout getRefreshLayout();
}
