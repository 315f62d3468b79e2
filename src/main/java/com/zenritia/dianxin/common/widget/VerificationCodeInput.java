/*
 * Lays out a row of bordered digit boxes and puts a transparent, cursorless number EditText over
 * them, so taps and typing all go to that one field. Every text change rewrites all boxes from the
 * field's contents. When the field holds exactly the code length, the whole string goes to the
 * complete listener. reset and focusStart act on the field directly, and the same change path then
 * updates the boxes.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * SMS code input: a row of boxes, one digit each, typed through one hidden EditText on top of
 * them. When the last box is filled the complete listener gets the whole code.
 */
public class VerificationCodeInput extends FrameLayout {

    public static final int DEFAULT_CODE_LENGTH = 4;

    public interface OnCompleteListener {
        void onComplete(String verifyCode);
    }

    private final int mCodeLength;
    private final TextView[] mBoxes;
    private final EditText mEditText;
    private OnCompleteListener mOnCompleteListener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_CODE_LENGTH);
    }

    /**
     * codeLength sizes both the box array and the field's length filter; the two-argument
     * constructor, which layout inflation uses, always passes 4.
     */
    public VerificationCodeInput(Context context, @Nullable AttributeSet attrs, int codeLength) {
        super(context, attrs);
        mCodeLength = codeLength;
        float density = getResources().getDisplayMetrics().density;
        int boxSize = (int) (48 * density);
        int boxMargin = (int) (8 * density);

        LinearLayout boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        mBoxes = new TextView[codeLength];
        for (int i = 0; i < codeLength; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            box.setTextColor(Color.WHITE);
            GradientDrawable background = new GradientDrawable();
            // The casts truncate, so at density 2.75 the border is 2px wide.
            background.setStroke((int) density, Color.WHITE);
            background.setCornerRadius(4 * density);
            box.setBackground(background);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxSize, boxSize);
            // Only the gaps between boxes get a margin, so four 48dp boxes span 216dp.
            params.leftMargin = i == 0 ? 0 : boxMargin;
            boxLayout.addView(box, params);
            mBoxes[i] = box;
        }
        addView(boxLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setCursorVisible(false);
        // Transparent text and no cursor leave only the boxes visible, while the field still
        // receives every digit.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Digits beyond the code length are rejected, so onCodeChanged never sees a longer string.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        // The field is added last and fills the parent, so it lies on top of the boxes and catches
        // the touches aimed at them.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < mCodeLength; i++) {
            // Every box is rewritten on each change, which also blanks boxes after a deletion; for
            // example, "12" leaves boxes 3 and 4 empty.
            mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // The listener fires whenever the text reaches full length, so deleting a digit and typing
        // it again reports the code a second time. Partial codes never fire it.
        if (code.length() == mCodeLength && mOnCompleteListener != null) {
            mOnCompleteListener.onComplete(code);
        }
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Focuses the input with the cursor at the first box.
     */
    public void focusStart() {
        mEditText.requestFocus();
        // The selection goes to the end of whatever is already typed, so new digits are appended.
        mEditText.setSelection(mEditText.length());
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        mOnCompleteListener = onCompleteListener;
    }

    /**
     * Empties every box and goes back to the first one.
     */
    public void reset() {
        // Setting empty text goes through the watcher, which blanks every box without calling the
        // complete listener.
        mEditText.setText("");
        focusStart();
    }
}
