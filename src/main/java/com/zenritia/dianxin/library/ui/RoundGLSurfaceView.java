/*
 * Clips a GL surface view to an oval that matches its bounds, using a view outline.
 */
package com.zenritia.dianxin.library.ui;

import android.content.Context;
import android.graphics.Outline;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A GLSurfaceView shown as a round (oval) window: its outline is the oval of its bounds and it is
 * clipped to it.
 */
public class RoundGLSurfaceView extends GLSurfaceView {

  public RoundGLSurfaceView(Context context) {
    this(context, null);
  }

  public RoundGLSurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        // A square view gives a circle, and a wider one gives an ellipse.
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
      }
    });
    // Without this the outline only shapes the shadow; with it, drawing outside the oval is cut
    // off.
    setClipToOutline(true);
  }
}
