/*
 * Caps text width with an InputFilter, counting ASCII characters as 1 and all others as 2, and
 * trims insertions that would pass the cap. filter first measures the existing text. It then
 * measures the insertion on top of that width, after discounting the replaced range, and cuts the
 * insertion before the character that crosses mMaxLength. When anything is cut, the optional
 * OverLengthAction receives the limit; SimpleOverLengthAction shows it in a toast.
 */
package com.zenritia.dianxin.util.filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.ToastUtils;

/**
 * 按字符宽度限制输入长度：ASCII字符计1，其余字符计2
 */
public class MaxTextLengthFilter implements InputFilter {

    public interface OverLengthAction {
        void call(int maxLength);
    }

    /**
     * 系统已实现的超越长度执行动作
     */
    public static class SimpleOverLengthAction implements OverLengthAction {
        @Override
        public void call(int maxLength) {
            ToastUtils.showShort(GlobalContext.getString(
                    R.string.input_over_length,
                    maxLength));
        }
    }

    /**
     * Null when built with the one-argument constructor; trimming then happens silently.
     */
    private OverLengthAction mOverLengthAction;

    private int mMaxLength;

    public MaxTextLengthFilter(int maxLength) {
        this.mMaxLength = maxLength;
    }

    public MaxTextLengthFilter(int maxLength,
                               OverLengthAction overLengthAction) {
        this.mMaxLength = maxLength;
        this.mOverLengthAction = overLengthAction;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int destLenCur = 0;
        int destStartSelection = 0;
        // Stops as soon as the width passes mMaxLength, leaving destStartSelection just past the
        // character that crossed it.
        while (destLenCur <= mMaxLength
                && destStartSelection < dest.length()) {
            char c = dest.charAt(destStartSelection++);
            if (c < 128) {
                destLenCur = destLenCur + 1;
            } else {
                destLenCur = destLenCur + 2;
            }
        }

        //截取文本框内原始文本内容长度
        if (destLenCur > mMaxLength) {
            if (mOverLengthAction != null) {
                mOverLengthAction.call(mMaxLength);
            }
            // Reached only when the existing text is already over the limit. The returned prefix
            // of that text ends before the crossing character.
            return dest.subSequence(0, destStartSelection - 1);
        }

        //计算将要输入的文本的长度（在已有文本长度基础上累加）
        int sourceLen = 0;
        // Continues counting from the width of the existing text, less the range being replaced.
        int sourceLenCur = destLenCur;
        // Without subtracting the selected range, a replacement would be measured as if it were
        // appended.
        for (int i = dstart; i < dend; i++) {
            sourceLenCur -= dest.charAt(i) < 128 ? 1 : 2;
        }
        while (sourceLenCur <= mMaxLength
                && sourceLen < source.length()) {
            char c = source.charAt(sourceLen++);
            if (c < 128) {
                sourceLenCur = sourceLenCur + 1;
            } else {
                sourceLenCur = sourceLenCur + 2;
            }
        }
        //截取文本框还能输入的文本内容长度
        if (sourceLenCur > mMaxLength) {
            if (mOverLengthAction != null) {
                mOverLengthAction.call(mMaxLength);
            }
            // Drops the character that crossed the limit. Example: with a limit of 10 and existing
            // "abcdefgh" (width 8), inserting "你好" reaches 10 at 你 and 12 at 好, so only "你" is
            // kept.
            sourceLen = sourceLen - 1;
        }

        return source.subSequence(0, sourceLen);
    }
}
