/*
 * Null-tolerant shortcuts for ExoPlayerController: each method does nothing when the controller is
 * null and otherwise forwards to the matching controller call.
 */
package com.zenritia.dianxin.common.exo;

public class ExoPlayerUtils {
    private ExoPlayerUtils() { }

    public static void prepareAndStart(ExoPlayerController controller, String audioFile) {
        if (controller != null) {
            controller.prepareAndStart(audioFile);
        }
    }

    public static void start(ExoPlayerController controller) {
        if (controller != null) {
            controller.start();
        }
    }

    public static void pause(ExoPlayerController controller) {
        if (controller != null) {
            controller.pause();
        }
    }

    public static void stop(ExoPlayerController controller) {
        if (controller != null) {
            controller.stop();
        }
    }

    public static void release(ExoPlayerController controller) {
        if (controller != null) {
            controller.release();
        }
    }

    public static void stopAndRelease(ExoPlayerController controller) {
        if (controller != null) {
            // Stopping with reset drops the loaded media before the player is released, and a
            // released player cannot be prepared again.
            controller.stop(true);
            controller.release();
        }
    }
}
