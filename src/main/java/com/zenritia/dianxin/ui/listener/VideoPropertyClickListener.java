/*
 * A single handler, given the Effect of the property option that was tapped.
 */
package com.zenritia.dianxin.ui.listener;

import com.faceunity.entity.Effect;

/**
 * Click callbacks of the beauty property options.
 */
public interface VideoPropertyClickListener {
    void onPropertyOptClicked(Effect selectedEffect);
}
