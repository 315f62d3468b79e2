/*
 * Plain public fields with no logic; frameArray starts as an empty list rather than null, so it
 * can be looped over with no frames added.
 */
package com.zenritia.txvideo.videoeditor.paster;

import java.util.ArrayList;
import java.util.List;

/** The config.json of an animated paster folder: its frames and how they play. */
public class AnimatedPasterConfig {
    public String name;
    public int count;
    /** ms for one round of all frames. */
    public int period;
    public int width;
    public int height;
    /** 1-based index of the frame shown as the paster's still. */
    public int keyframe;
    public List<PasterPicture> frameArray = new ArrayList<>();

    public static class PasterPicture {
        /** The frame's file name in the folder, without ".png". */
        public String pictureName;
    }
}
