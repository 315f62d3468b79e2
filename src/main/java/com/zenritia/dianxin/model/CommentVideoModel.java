/*
 * Holds adapter positions, comment text and ids, error text, style fields and an origin tag. The
 * copy constructor duplicates all ten fields, and the isFrom checks compare the tag.
 */
package com.zenritia.dianxin.model;

import java.io.Serializable;

/**
 * 客户端发表评论的model
 */
public class CommentVideoModel implements Serializable {

	public int adapterPosition;
	public int childAdapterPosition;
	public String content;
	public String commentId;
	public String videoId;
	public String errorMsg;
	public String superContent;
	public String source;
	public String color;
	/**
	 * 来源标记,如"home-video"
	 */
	public String from;

	public CommentVideoModel() {
	}

	/**
	 * 浅拷贝
	 */
	public CommentVideoModel(CommentVideoModel model) {
		// A null source leaves every field at its default: zero positions and null strings.
		if (model == null) {
			return;
		}
		this.adapterPosition = model.adapterPosition;
		this.childAdapterPosition = model.childAdapterPosition;
		this.content = model.content;
		this.commentId = model.commentId;
		this.videoId = model.videoId;
		this.errorMsg = model.errorMsg;
		this.superContent = model.superContent;
		this.source = model.source;
		this.color = model.color;
		this.from = model.from;
	}

	/**
	 * Each check puts the literal first, so a null from returns false instead of throwing, and
	 * each matches exactly one tag.
	 */
	public boolean isFromCmmtList() {
		return "comment-list".equals(from);
	}

	public boolean isFromHome() {
		return "home-video".equals(from);
	}

	public boolean isFromHomeSameCity() {
		return "home-same-city".equals(from);
	}
}
