/*
 * Delete outcome for one comment: its id, a flag, error text, and the adapter positions of the
 * comment and its video.
 */
package com.zenritia.dianxin.model;

import java.io.Serializable;

/**
 * 客户端删除评论 的model
 */
public class CommentDeleteModel implements Serializable {
	public String commentId;
	public boolean isDelete;
	public String errorMsg;
	public int adapterPosition;
	public int videoAdapterPosition;
	public String videoId;
}
