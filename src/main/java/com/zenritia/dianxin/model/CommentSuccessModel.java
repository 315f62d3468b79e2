/*
 * Comment id, read from the JSON key comment_id, together with color and source strings.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentSuccessModel implements Serializable{
	@SerializedName("comment_id")
	public String commentId;
	public String color;
	public String source;
}
