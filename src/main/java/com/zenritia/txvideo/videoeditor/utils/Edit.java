/*
 * Holds only the listener interfaces that the edit views call; the class itself has no state and
 * no methods.
 */
package com.zenritia.txvideo.videoeditor.utils;

/** Callbacks of the edit views. */
public class Edit {

    /** The cutter's range handles: pressed, released (with the range in ms and which handle moved), or the range tapped. */
    public interface OnCutChangeListener {
        void onCutChangeKeyDown();

        void onCutChangeKeyUp(long startTime, long endTime, int type);

        void onCutClick();
    }
}
