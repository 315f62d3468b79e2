/*
 * Serializable holder of audio-track fields: title, music and topic ids, audio and cover paths,
 * duration and music volume.
 */
package com.zenritia.dianxin.model;

import java.io.Serializable;

public class AudioVideoEvent implements Serializable{
    public String title;
    public String musicId;
    public int audioDuration;
    public String audioCoverPath;
    public String topicId;
    public String audioPath;
    public int musicVolume;
}
