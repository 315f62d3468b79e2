/*
 * A single handler that receives the FilterOptModel of the filter option tapped.
 */
package com.zenritia.dianxin.ui.listener;

import com.zenritia.dianxin.model.FilterOptModel;

/**
 * Click callbacks of the filter options.
 */
public interface VideoFilterClickListener {
    void onFilterOptClicked(FilterOptModel selectedFilter);
}
