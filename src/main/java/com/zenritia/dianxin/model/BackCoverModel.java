/*
 * Cover image entry with a full URI and a thumbnail URI; Gson reads the thumbnail from the JSON
 * key thumbnail_uri.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class BackCoverModel implements Serializable{
	@SerializedName("thumbnail_uri")
	public String thumbnailUri;
	public String uri;

	/**
	 * Two entries are equal when both URIs match, with nulls counting as equal. This agrees with
	 * hashCode, so contains and indexOf match covers by value.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		BackCoverModel that = (BackCoverModel) o;
		return Objects.equals(thumbnailUri, that.thumbnailUri) &&
				Objects.equals(uri, that.uri);
	}

	@Override
	public int hashCode() {
		return Objects.hash(thumbnailUri, uri);
	}
}
