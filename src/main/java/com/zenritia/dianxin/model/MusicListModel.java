/*
 * Gson holder for one page; list stays null when the JSON has no list key.
 */
package com.zenritia.dianxin.model;

import java.util.List;

/**
 * One page of the music list.
 */
public class MusicListModel {
    public List<MusicModel> list;
}
