/*
 * Groups label strings by kind as Gson reads them: the JSON key tag fills the field tas, and more
 * is read under its own name.
 */
package com.zenritia.dianxin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabelModel {
    @SerializedName("interest")
    public List<String> interest;
    @SerializedName("question")
    public List<String> question;
    @SerializedName("tag")
    public List<String> tas;
    public List<String> more;
}
