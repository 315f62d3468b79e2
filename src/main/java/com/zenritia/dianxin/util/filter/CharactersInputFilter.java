/*
 * Input filter that rewrites each inserted chunk by deleting whatever matches a regular
 * expression. It offers ready-made patterns for letters, digits, underscore, CJK ideographs and
 * whitespace.
 */
package com.zenritia.dianxin.util.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class CharactersInputFilter implements InputFilter {

    /**
     * 非字母或数字
     */
    public static final String REGEX_ONLY_RECEIVE_NUM_CHAR = "[^(a-zA-Z0-9)]+$";

    /**
     * 非字母或数字或下划线
     */
    public static final String REGEX_ONLY_RECEIVE_NUM_CHAR_UL = "[^(a-zA-Z0-9_)]+$";

    /**
     * 非汉字
     */
    public static final String REGEX_ONLY_RECEIVE_ZH = "[^(\\u4e00-\\u9fa5)]+$";

    /**
     * 非汉字或字母或数字
     */
    public static final String REGEX_ONLY_RECEIVE_ZH_NUM_CHAR = "[^(a-zA-Z0-9\\u4e00-\\u9fa5)]+$";

    /**
     * 非汉字或字母或数字或下划线
     */
    public static final String REGEX_ONLY_RECEIVE_ZH_NUM_CHAR_UL = "[^(a-zA-Z0-9_\\u4e00-\\u9fa5)]+$";

    /**
     * Not anchored, so every whitespace character in the inserted text is removed; "a b\nc"
     * becomes "abc".
     */
    public static final String REGEX_NOT_BLANK = "\r|\n|\\s";

    private String mRegex;

    public CharactersInputFilter(String regex) {
        mRegex = regex;
    }

    @Override
    public CharSequence filter(CharSequence source,
                               int start,
                               int end,
                               Spanned dest,
                               int dstart,
                               int dend) {
        // Empty source, as in a deletion, is returned unchanged so the edit goes through.
        // Otherwise the returned plain string replaces source and drops any spans it carried.
        // Example with REGEX_ONLY_RECEIVE_NUM_CHAR: pasting "ab#" yields "ab".
        return !TextUtils.isEmpty(source) ?
                source.toString().replaceAll(mRegex, "") :
                source;
    }
}
