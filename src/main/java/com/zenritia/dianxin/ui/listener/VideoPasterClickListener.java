/*
 * A single handler, given the TCPasterInfo of the paster option that was tapped.
 */
package com.zenritia.dianxin.ui.listener;

import com.zenritia.txvideo.videoeditor.paster.TCPasterInfo;

/**
 * Click callbacks of the paster options.
 */
public interface VideoPasterClickListener {
    void onPasterOptClicked(TCPasterInfo tcPasterInfo);
}
