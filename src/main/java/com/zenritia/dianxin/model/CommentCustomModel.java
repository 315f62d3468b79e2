/*
 * Serializable bundle of a comment list with its video id, outer and inner adapter positions, and
 * a flag marking cached data.
 */
package com.zenritia.dianxin.model;

import java.io.Serializable;
import java.util.List;

/**
 * 评论自定义实体
 */
public class CommentCustomModel implements Serializable{
    public List<CommentModel> commentList;
    public String videoId;
    public int adapterPosition;
    public int childAdapterPosition;
    public boolean isCacheData;
}
