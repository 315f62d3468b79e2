/*
 * Starts or stops the animation of an animated image shown in a SimpleDraweeView. If no idle
 * animation is available yet, start registers a one-shot controller listener that starts the
 * animation once the final image arrives.
 */
package com.zenritia.dianxin.util;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class SimpleDraweeViewUtils {

    private SimpleDraweeViewUtils() {
    }

    public static void startGifAnim(SimpleDraweeView draweeView) {
        // No controller means there is no image to animate, so both helpers return early.
        if (draweeView.getController() == null) {
            return;
        }
        Animatable animatable = draweeView.getController().getAnimatable();
        // Starts at once when an animation is already available and idle.
        if (animatable != null && !animatable.isRunning()) {
            animatable.start();
            return;
        }
        if (draweeView.getController() instanceof AbstractDraweeController) {
            final AbstractDraweeController controller = (AbstractDraweeController) draweeView.getController();
            controller.addControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    // Removes itself after the first final image or failure, so each registration
                    // acts only once.
                    controller.removeControllerListener(this);
                    // The animatable passed here may be null for a still image, in which case
                    // nothing starts.
                    if (animatable != null && !animatable.isRunning()) {
                        animatable.start();
                    }
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    super.onFailure(id, throwable);
                    controller.removeControllerListener(this);
                }
            });
        }
    }

    public static void stopGifAnim(SimpleDraweeView draweeView) {
        if (draweeView.getController() == null) {
            return;
        }
        Animatable animatable = draweeView.getController().getAnimatable();
        // Stops only a running animation.
        if (animatable != null && animatable.isRunning()) {
            animatable.stop();
        }
    }
}
