/*
 * Holds the strings found under the JSON key list.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchedCityModel {
	@SerializedName("list")
	public List<String> list;
}
