/*
 * One page of comments. has_more arrives as an integer, and hasMore() treats any positive value as
 * meaning more pages exist.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取评论列表body model
 */
public class CommentListModel {
	public List<CommentModel> list;
	@SerializedName("has_more")
	private int hasMore;

	public int getHasMore() {
		return hasMore;
	}

	public void setHasMore(int hasMore) {
		this.hasMore = hasMore;
	}

	public boolean hasMore() {
		return hasMore > 0;
	}
}
