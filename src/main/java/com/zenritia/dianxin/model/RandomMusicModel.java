/*
 * Gson wrapper whose music_info key holds a single MusicModel.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

public class RandomMusicModel {
    @SerializedName("music_info")
    public MusicModel musicModel;
}
