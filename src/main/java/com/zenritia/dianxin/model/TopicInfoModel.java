/*
 * Gson wrapper whose topic_info key holds one TopicModel.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

public class TopicInfoModel {
    @SerializedName("topic_info")
    public TopicModel topicInfo;
}
