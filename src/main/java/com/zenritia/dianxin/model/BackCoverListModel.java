/*
 * Serializable pair of one current cover entry and a list of available cover entries.
 */
package com.zenritia.dianxin.model;

import java.io.Serializable;
import java.util.List;

/**
 * 个人主页背景图
 */
public class BackCoverListModel implements Serializable{
	public BackCoverModel cover;
	public List<BackCoverModel> list;
}
