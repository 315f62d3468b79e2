/*
 * VideoView whose measured size comes only from the parent's measure specs, so the video's aspect
 * ratio plays no part.
 */
package com.zenritia.dianxin.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Takes the full size offered by its parent instead of keeping the video's aspect ratio.
 */

public class FullScreenVideoView extends VideoView {

  public FullScreenVideoView(Context context) {
    super(context);
  }

  public FullScreenVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FullScreenVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // getDefaultSize with a minimum of 0 returns the spec size under EXACTLY or AT_MOST and 0
    // under UNSPECIFIED.
    int width = getDefaultSize(0, widthMeasureSpec);
    int height = getDefaultSize(0, heightMeasureSpec);
    setMeasuredDimension(width, height);
  }
}
