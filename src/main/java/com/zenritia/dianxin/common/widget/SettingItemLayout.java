/*
 * Builds a settings row by inflating a layout into this ConstraintLayout and driving its left text
 * view, right text view and divider from XML attributes or public setters. The constructor
 * inflates first and only then reads attributes, because every setter dereferences the three views
 * found by id. For each side, the text, the hint and the left and right compound drawables
 * together decide whether that text view is shown. A side goes GONE when all three are empty.
 * Layout-parameter setters compare before writing, so an unchanged value causes no layout pass.
 * Subclasses can swap the inflated layout through getLayoutId.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Px;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zenritia.dianxin.R;

public class SettingItemLayout extends ConstraintLayout {
    /**
     * 左侧文本内容
     */
    private TextView mLeftTv;
    /**
     * 右侧文本内容
     */
    private TextView mRightTv;
    /**
     * 分割线
     */
    private View mDividerView;

    public SettingItemLayout(Context context) {
        this(context, null);
    }

    public SettingItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors funnel here with null attrs and a 0 style. initViews must come
     * before initAttrs, since initAttrs calls setters that use mLeftTv, mRightTv and mDividerView
     * and would throw NullPointerException while they are unset.
     */
    public SettingItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initAttrs(context, attrs);
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout's views directly as children, so their
        // layout params are ConstraintLayout params, which the margin and height setters cast to.
        // getLayoutId is a virtual call made from the constructor, so an override must not rely on
        // subclass fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        mLeftTv = findViewById(R.id.tv_setting_left);
        mRightTv = findViewById(R.id.tv_setting_right);
        mDividerView = findViewById(R.id.v_setting_divider);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // The indices below are positions inside the SettingItemLayout styleable array, so they
        // must follow the order of that array. With null attrs every read returns its default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingItemLayout);
        // Order matters for visibility: text, then hint, then drawables are applied, and each call
        // re-decides whether the view is shown. With only a hint set, setLeftText hides the view
        // because text, hint and drawables are still empty. setLeftHint then shows it again, and
        // setLeftDrawable with two nulls keeps it shown because the hint is now non-empty.
        setLeftText(array.getString(9));
        setLeftHint(array.getString(7));
        setRightText(array.getString(19));
        setRightHint(array.getString(17));
        // getColorStateList returns null when the attribute is absent, and the ColorStateList
        // overload ignores null, so the color from the inflated layout survives.
        setLeftTextColor(array.getColorStateList(11));
        setLeftHintTextColor(array.getColor(12, Color.BLACK));
        setRightTextColor(array.getColorStateList(21));
        setRightHintTextColor(array.getColor(22, Color.BLACK));
        // The -1 default makes the size setters skip the call, keeping the text size from the
        // inflated layout.
        setLeftTextSizePx(array.getDimensionPixelSize(13, -1));
        setRightTextSizePx(array.getDimensionPixelSize(23, -1));
        setLeftTextBold(array.getBoolean(10, false));
        setRightTextBold(array.getBoolean(20, false));
        setLeftDrawable(array.getDrawable(6),
                array.getDrawable(4));
        setRightDrawable(array.getDrawable(16),
                array.getDrawable(14));
        // The default padding is 5dp through dpToPx, for example 15px at density 3.
        setLeftDrawablePadding(array.getDimensionPixelSize(5, dpToPx(5)));
        setRightDrawablePadding(array.getDimensionPixelSize(15, dpToPx(5)));
        setShowDivider(array.getBoolean(24, false));
        setDividerColor(array.getColor(0, Color.BLACK));
        // The default divider height of 0.5dp truncates to 1px at density 2 or 3, but to 0px at
        // density 1.
        setDividerHeight(array.getDimensionPixelSize(1, dpToPx(0.5F)));
        setDividerMargin(
                array.getDimensionPixelSize(3, 0),
                array.getDimensionPixelSize(2, 0));
        setLeftMarginStart(array.getDimensionPixelOffset(8, 0));
        setRightMarginEnd(array.getDimensionPixelOffset(18, 0));
        // recycle hands the TypedArray back, so it must not be read after this line.
        array.recycle();
    }

    /**
     * 设置左侧文本内容
     *
     * @param text text
     */
    public void setLeftText(CharSequence text) {
        // The view is hidden only when the new text, the current hint and both horizontal
        // drawables are all empty. Otherwise it is shown and the text applied, so a null text with
        // an existing hint still displays the hint.
        if (TextUtils.isEmpty(text)
                && TextUtils.isEmpty(mLeftTv.getHint())
                && isDrawableEmpty(mLeftTv)) {
            setVisible(mLeftTv, false);
            return;
        }

        setVisible(mLeftTv, true);
        mLeftTv.setText(text);
    }

    /**
     * 设置左侧文本内容
     *
     * @param res strings ID
     */
    public void setLeftText(int res) {
        setLeftText(getContext().getString(res));
    }

    /**
     * Mirrors setLeftText with the roles swapped: the new hint is checked against the current text
     * and the drawables.
     */
    public void setLeftHint(String hint) {
        if (TextUtils.isEmpty(hint)
                && TextUtils.isEmpty(mLeftTv.getText())
                && isDrawableEmpty(mLeftTv)) {
            setVisible(mLeftTv, false);
            return;
        }
        setVisible(mLeftTv, true);
        mLeftTv.setHint(hint);
    }

    public void setLeftHint(int  res) {
        setLeftHint(getContext().getString(res));
    }

    /**
     * 设置右侧文本内容
     *
     * @param text text
     */
    public void setRightText(CharSequence text) {
        if (TextUtils.isEmpty(text)
                && TextUtils.isEmpty(mRightTv.getHint())
                && isDrawableEmpty(mRightTv)
        ) {
            setVisible(mRightTv, false);
            return;
        }

        setVisible(mRightTv, true);
        mRightTv.setText(text);
    }

    /**
     * 设置右侧文本内容
     *
     * @param res strings ID
     */
    public void setRightText(int res) {
        // Uses getText rather than getString, so styled spans in the string resource are kept; the
        // left-side int overload converts to a plain String instead.
        setRightText(getContext().getResources().getText(res));
    }

    public void setRightHint(String hint) {
        if (TextUtils.isEmpty(hint)
                && TextUtils.isEmpty(mRightTv.getText())
                && isDrawableEmpty(mRightTv)
        ) {
            setVisible(mRightTv, false);
            return;
        }

        setVisible(mRightTv, true);
        mRightTv.setHint(hint);
    }

    public void setRightHint(int res) {
        setRightHint(getContext().getString(res));
    }

    public void setLeftTextColor(@ColorInt int color) {
        mLeftTv.setTextColor(color);
    }

    public void setLeftTextColorRes(@ColorRes int res) {
        mLeftTv.setTextColor(getResColor(res));
    }

    public void setLeftHintTextColor(@ColorInt int color) {
        mLeftTv.setHintTextColor(color);
    }

    public void setLeftHintTextColorRes(@ColorRes int res) {
        mLeftTv.setHintTextColor(getResColor(res));
    }

    /**
     * A null argument leaves the current colors untouched, which lets initAttrs pass an absent
     * attribute straight through.
     */
    public void setLeftTextColor(ColorStateList colors) {
        if (colors == null) {
            return;
        }
        mLeftTv.setTextColor(colors);
    }

    public void setRightTextColor(@ColorInt int color) {
        mRightTv.setTextColor(color);
    }

    public void setRightTextColorRes(@ColorRes int res) {
        mRightTv.setTextColor(getResColor(res));
    }

    public void setRightHintTextColor(@ColorInt int color) {
        mRightTv.setHintTextColor(color);
    }

    public void setRightHintTextColorRes(@ColorRes int res) {
        mRightTv.setHintTextColor(getResColor(res));
    }

    public void setRightTextColor(ColorStateList colors) {
        if (colors == null) {
            return;
        }
        mRightTv.setTextColor(colors);
    }

    /**
     * TextView reads a plain float size as scaled pixels (sp). Zero or negative values are
     * ignored.
     */
    public void setLeftTextSize(float size) {
        if (size <= 0) {
            return;
        }
        mLeftTv.setTextSize(size);
    }

    /**
     * COMPLEX_UNIT_PX applies the value as raw pixels with no further scaling. Zero or negative
     * values, including the -1 default from initAttrs, are ignored.
     */
    public void setLeftTextSizePx(@Px int sizePx) {
        if (sizePx <= 0) {
            return;
        }
        mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void setRightTextSize(float size) {
        if (size <= 0) {
            return;
        }
        mRightTv.setTextSize(size);
    }

    public void setRightTextSizePx(@Px int sizePx) {
        if (sizePx <= 0) {
            return;
        }
        mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    /**
     * Only adds bold on top of the current typeface; passing false leaves the typeface as it is.
     */
    public void setLeftTextBold(boolean bold) {
        if (bold) {
            mLeftTv.setTypeface(mLeftTv.getTypeface(), Typeface.BOLD);
        }
    }

    public void setRightTextBold(boolean bold) {
        if (bold) {
            mRightTv.setTypeface(mRightTv.getTypeface(), Typeface.BOLD);
        }
    }

    public void setLeftDrawable(@DrawableRes int startRes, @DrawableRes int endRes) {
        setLeftDrawable(getDrawable(startRes), getDrawable(endRes));
    }

    /**
     * Visibility is decided from the new drawables plus the current text and hint, so drawables
     * alone can keep an otherwise empty side visible.
     */
    public void setLeftDrawable(Drawable start, Drawable end) {
        if (start == null && end == null
                && TextUtils.isEmpty(mLeftTv.getText())
                && TextUtils.isEmpty(mLeftTv.getHint())
        ) {
            setVisible(mLeftTv, false);
        } else {
            setVisible(mLeftTv, true);
        }
        // Drawables are applied whatever the visibility outcome, and they replace both the
        // existing left and right drawables. The single-side overloads below therefore clear the
        // other side by passing null.
        setDrawable(mLeftTv, start, end);
    }

    public void setLeftDrawableStart(@DrawableRes int startRes) {
        setLeftDrawable(getDrawable(startRes), null);
    }

    public void setLeftDrawableStart(Drawable start) {
        setLeftDrawable(start, null);
    }

    public void setLeftDrawableEnd(@DrawableRes int endRes) {
        setLeftDrawable(null, getDrawable(endRes));
    }

    public void setLeftDrawableEnd(Drawable end) {
        setLeftDrawable(null, end);
    }

    public void setRightDrawable(@DrawableRes int startRes, @DrawableRes int endRes) {
        setRightDrawable(getDrawable(startRes), getDrawable(endRes));
    }

    public void setRightDrawable(Drawable start, Drawable end) {
        if (start == null && end == null
                && TextUtils.isEmpty(mRightTv.getText())
                && TextUtils.isEmpty(mRightTv.getHint())
        ) {
            setVisible(mRightTv, false);
        } else {
            setVisible(mRightTv, true);
        }
        setDrawable(mRightTv, start, end);
    }

    public void setRightDrawableStart(@DrawableRes int startRes) {
        setRightDrawable(getDrawable(startRes), null);
    }

    public void setRightDrawableStart(Drawable start) {
        setRightDrawable(start, null);
    }

    public void setRightDrawableEnd(@DrawableRes int endRes) {
        setRightDrawable(null, getDrawable(endRes));
    }

    public void setRightDrawableEnd(Drawable end) {
        setRightDrawable(null, end);
    }

    /**
     * Negative values are ignored. Zero is accepted and removes the gap between the text and its
     * drawables.
     */
    public void setLeftDrawablePadding(@Px int padding) {
        if (padding < 0) {
            return;
        }
        mLeftTv.setCompoundDrawablePadding(padding);
    }

    public void setRightDrawablePadding(@Px int padding) {
        if (padding < 0) {
            return;
        }
        mRightTv.setCompoundDrawablePadding(padding);
    }

    /**
     * Writes leftMargin of the left text view's ConstraintLayout params. setLayoutParams is
     * skipped when the value is already equal, avoiding a needless layout request.
     */
    public void setLeftMarginStart(@Px int leftMargin) {
        LayoutParams layoutParams = (LayoutParams) mLeftTv.getLayoutParams();
        if (layoutParams.leftMargin == leftMargin) {
            return;
        }
        layoutParams.leftMargin = leftMargin;
        mLeftTv.setLayoutParams(layoutParams);
    }

    /**
     * Same compare-then-write pattern, on rightMargin of the right text view.
     */
    public void setRightMarginEnd(@Px int rightMargin) {
        LayoutParams layoutParams = (LayoutParams) mRightTv.getLayoutParams();
        if (layoutParams.rightMargin == rightMargin) {
            return;
        }
        layoutParams.rightMargin = rightMargin;
        mRightTv.setLayoutParams(layoutParams);
    }

    public void setLeftOnClickListener(OnClickListener listener) {
        mLeftTv.setOnClickListener(listener);
    }

    public void setRightOnClickListener(OnClickListener listener) {
        mRightTv.setOnClickListener(listener);
    }

    public void setShowDivider(boolean show) {
        // GONE rather than INVISIBLE, so a hidden divider takes up no space in the row.
        mDividerView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setDividerColor(@ColorInt int color) {
        mDividerView.setBackgroundColor(color);
    }

    public void setDividerColorRes(@ColorRes int res) {
        setDividerColor(getResColor(res));
    }

    /**
     * Takes pixels, while the float overload below converts from dp first. An int argument picks
     * this method, and a float literal such as 1f picks the dp version.
     */
    public void setDividerHeight(@Px int heightPx) {
        LayoutParams layoutParams = (LayoutParams) mDividerView.getLayoutParams();
        if (layoutParams.height == heightPx) {
            return;
        }
        layoutParams.height = heightPx;
        mDividerView.setLayoutParams(layoutParams);
    }

    public void setDividerHeight(float heightDp) {
        setDividerHeight(dpToPx(heightDp));
    }

    /**
     * Both margins are replaced together. The single-side variants below pass 0 for the other
     * side, so they reset any margin set there earlier.
     */
    public void setDividerMargin(@Px int leftMarginPx, @Px int rightMarginPx) {
        LayoutParams layoutParams = (LayoutParams) mDividerView.getLayoutParams();
        if (layoutParams.leftMargin == leftMarginPx
                && layoutParams.rightMargin == rightMarginPx) {
            return;
        }
        layoutParams.leftMargin = leftMarginPx;
        layoutParams.rightMargin = rightMarginPx;
        mDividerView.setLayoutParams(layoutParams);
    }

    public void setDividerMargin(float leftMarginDp, float rightMarginDp) {
        setDividerMargin(dpToPx(leftMarginDp), dpToPx(rightMarginDp));
    }

    public void setDividerMarginStart(@Px int leftMarginPx) {
        setDividerMargin(leftMarginPx, 0);
    }

    public void setDividerMarginStart(float leftMarginDp) {
        setDividerMargin(dpToPx(leftMarginDp), 0);
    }

    public void setDividerMarginEnd(@Px int rightMarginPx) {
        setDividerMargin(0, rightMarginPx);
    }

    public void setDividerMarginEnd(float rightMarginDp) {
        setDividerMargin(0, dpToPx(rightMarginDp));
    }

    public TextView getLeftView() {
        return mLeftTv;
    }

    public TextView getRightView() {
        return mRightTv;
    }

    /**
     * @return 获取布局文件
     */
    protected int getLayoutId() {
        // Subclasses override this to inflate another layout, which must still contain
        // tv_setting_left, tv_setting_right and v_setting_divider, or the setters hit null views.
        return R.layout.layout_setting_item;
    }

    /**
     * 获取资源颜色
     *
     * @param res res
     * @return color
     */
    private int getResColor(@ColorRes int res) {
        return ContextCompat.getColor(getContext(), res);
    }

    private Drawable getDrawable(int res) {
        return ContextCompat.getDrawable(getContext(), res);
    }

    /**
     * 设置 {@link TextView} 的左右图片
     *
     * @param targetView {@link TextView}
     * @param startResId 左图
     * @param endResId   右图
     */
    private void setDrawable(TextView targetView, @DrawableRes int startResId, @DrawableRes int endResId) {
        targetView.setCompoundDrawablesWithIntrinsicBounds(startResId, 0, endResId, 0);
    }

    /**
     * 设置 {@link TextView} 的左右图片
     *
     * @param targetView {@link TextView}
     * @param start      左图
     * @param end        右图
     */
    private void setDrawable(TextView targetView, Drawable start, Drawable end) {
        targetView.setCompoundDrawablesWithIntrinsicBounds(start, null, end, null);
    }

    /**
     * 设置view的显示或隐藏
     *
     * @param target {@link View}
     * @param show   true显示，false隐藏
     */
    private void setVisible(View target, boolean show) {
        target.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 判断 {@link TextView} 的drawable是否为空
     *
     * @param targetView {@link TextView}
     * @return boolean
     */
    private boolean isDrawableEmpty(TextView targetView) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so indices 0 and
        // 2 are the side drawables; top and bottom are not considered.
        Drawable[] drawables = targetView.getCompoundDrawables();
        return drawables[0] == null && drawables[2] == null;
    }

    private static int dpToPx(float dpValue) {
        // Uses the system display metrics rather than this view's context, and the cast truncates
        // toward zero: 5dp at density 2.625 is 13.125px, giving 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }
}
