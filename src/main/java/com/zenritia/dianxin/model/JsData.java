/*
 * Carries one command message with a numeric id, a list of untyped arguments, a reply flag and a
 * status string that callers compare against the success and fail constants.
 */
package com.zenritia.dianxin.model;

import java.util.List;

public class JsData {
    public static String STATUS_SUCCESS = "success";
    public static String STATUS_FAIL = "fail";

    public int id;
    public String command;
    public List<Object> data;
    public boolean reply;
    public String status;

    @Override
    public String toString() {
        return "JsData{" +
                "id=" + id +
                ", command='" + command + '\'' +
                ", data=" + data +
                ", reply=" + reply +
                ", status='" + status + '\'' +
                '}';
    }

    /**
     * A null list and an empty list both count as empty.
     */
    public boolean isDataNotEmpty() {
        return data != null && data.size() > 0;
    }

    /**
     * Returns the first argument only when it is a String. A null list, an empty list or a first
     * element of another type, such as a number, all give an empty string rather than null.
     */
    public String getParams0() {
        if (isDataNotEmpty()) {
            Object obj = data.get(0);
            if (obj instanceof String) {
                return (String) obj;
            }
        }
        return "";
    }
}
