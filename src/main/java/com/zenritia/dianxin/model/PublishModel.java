/*
 * Serializable bundle of the values gathered for one publish request: sample, topic and music ids,
 * text fields, and the recorded or composed video's paths, cover, size and duration.
 */
package com.zenritia.dianxin.model;

import java.io.Serializable;

public class PublishModel implements Serializable {
    public int from = 0;
    public String paddingImg;
    public int imgNum;
    public String sampleId;
    public String topicId;
    public String musicId;
    public String title;
    public String desc;
    public String videoPath;//合成视频路径
    public String videoRecordPath;//视频录制路径
    public String videoCover;//视频封面
    public long videoDuration;//视频时长
    public long videoSize;//视频大小
    public String coverPath;//封面地址
    public String videoId;
    public int videoType;
    public String videoUri;
    public String sig;
}
