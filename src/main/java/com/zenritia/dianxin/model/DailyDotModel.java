/*
 * Gson-mapped pair of user_id and video_id strings.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

public class DailyDotModel {
	@SerializedName("user_id")
	public String userId;
	@SerializedName("video_id")
	public String videoId;
}
