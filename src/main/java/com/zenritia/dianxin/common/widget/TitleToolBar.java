/*
 * Builds a toolbar from an inflated layout with five text slots (left, left secondary, title,
 * right secondary, right), a center FrameLayout and a bottom line, and hides Toolbar's own title.
 * The constructor inflates the layout, looks up the child views, then reads XML attributes and
 * feeds each value through the same public setters that callers use, so both paths follow the same
 * rules. A slot is shown only while it has text or a start or end drawable. Text, color, size and
 * padding setters ignore null or negative input so that unset attributes leave the layout's values
 * in place. Touch and hover handling is switched off while the toolbar is disabled.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zenritia.dianxin.R;

public class TitleToolBar extends Toolbar {
    /**
     * The five slot views are looked up once in initViews and never reassigned; every slot setter
     * checks its view with checkIsNull before using it.
     */
    private TextView mLeftTv;
    private TextView mLeftSecondaryTv;
    private TextView mTitleTv;
    private TextView mRightSecondaryTv;
    private TextView mRightTv;
    /**
     * Container for caller-supplied center content; nothing in this class changes it, it is only
     * handed out by getCenterLayout.
     */
    private FrameLayout mCenterView;
    /**
     * Bottom divider whose layout params are cast to ConstraintLayout.LayoutParams when its height
     * changes, so it must stay a direct child of a ConstraintLayout in the inflated layout.
     */
    private View mLineView;

    public TitleToolBar(Context context) {
        this(context, null);
    }

    public TitleToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here with null attributes and a zero default
     * style, so init always runs exactly once per instance.
     */
    public TitleToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated children directly to the toolbar; this
        // must come before initViews, or findViewById would return null and the first setter would
        // throw from checkIsNull.
        LayoutInflater.from(context).inflate(R.layout.layout_title_tool_bar, this);
        initViews();
        // Attributes are applied only after the views are found, because every setter reached from
        // initAttrs dereferences the slot fields.
        initAttrs(context, attrs);

        // Clears Toolbar's default content insets so the inflated layout starts at the very edge
        // instead of being pushed in by the inset reserved for navigation and content.
        setContentInsetStartWithNavigation(0);
        setContentInsetsAbsolute(0, 0);
    }

    private void initViews() {
        mLeftTv = findViewById(R.id.tv_left);
        mLeftSecondaryTv = findViewById(R.id.tv_left_secondary);
        mTitleTv = findViewById(R.id.tv_title);
        mCenterView = findViewById(R.id.fl_center_view);
        mRightSecondaryTv = findViewById(R.id.tv_right_secondary);
        mRightTv = findViewById(R.id.tv_right);
        mLineView = findViewById(R.id.v_bottom_line);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // The numeric indices read below are positions in the R.styleable.TitleToolBar array; each
        // must match the generated array or the wrong attribute is read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleToolBar);
        // Text is applied before drawables on purpose: a slot with no text is hidden first, and a
        // drawable found later in initDrawableAttrs makes it visible again through the drawable
        // setters.
        initTextAndColorAttrs(ta);
        initDrawableAttrs(ta);
        initDrawablePaddingAttrs(ta);
        initViewPadding(ta);
        initOnClickAttrs(ta);
        initBottomLine(ta);

        // Every reader above has finished with the array, so it can be returned to the pool here;
        // no value from it may be read afterwards.
        ta.recycle();
    }

    private void initTextAndColorAttrs(@NonNull TypedArray ta) {
        // An unset string attribute yields null, which makes the setter hide the slot unless it
        // already carries a start or end drawable.
        setLeftText(ta.getString(18));
        setLeftSecondaryText(ta.getString(14));
        setTitleText(ta.getString(43));
        setRightSecondaryText(ta.getString(34));
        setRightText(ta.getString(38));

        // getColorStateList returns null for an unset attribute; the setters return early on null,
        // so the layout's own text color survives.
        setLeftTextColor(ta.getColorStateList(19));
        setLeftSecondaryTextColor(ta.getColorStateList(15));
        setTitleTextColor(ta.getColorStateList(48));
        setRightSecondaryTextColor(ta.getColorStateList(35));
        setRightTextColor(ta.getColorStateList(39));

        // A default of -1 acts as an "unset" marker: the pixel size setters ignore negative
        // values, while an explicit zero would be applied.
        setLeftTextSizePx(ta.getDimensionPixelSize(20, -1));
        setLeftSecondaryTextSizePx(ta.getDimensionPixelSize(16, -1));
        setTitleTextSizePx(ta.getDimensionPixelSize(49, -1));
        setRightSecondaryTextSizePx(ta.getDimensionPixelSize(36, -1));
        setRightTextSizePx(ta.getDimensionPixelSize(40, -1));
    }

    private void initDrawableAttrs(@NonNull TypedArray ta) {
        // Each slot's start and end drawables are read as a pair and handed to setAttrDrawable,
        // which chooses the matching public setter so the visibility rule is applied.
        Drawable dLeftStart = ta.getDrawable(4);
        Drawable dLeftEnd = ta.getDrawable(2);
        setAttrDrawable(mLeftTv, dLeftStart, dLeftEnd);

        Drawable dLeftSecondaryStart = ta.getDrawable(10);
        Drawable dLeftSecondaryEnd = ta.getDrawable(8);
        setAttrDrawable(mLeftSecondaryTv, dLeftSecondaryStart, dLeftSecondaryEnd);

        Drawable dTitleStart = ta.getDrawable(46);
        Drawable dTitleEnd = ta.getDrawable(44);
        setAttrDrawable(mTitleTv, dTitleStart, dTitleEnd);

        Drawable dRightSecondaryStart = ta.getDrawable(30);
        Drawable dRightSecondaryEnd = ta.getDrawable(28);
        setAttrDrawable(mRightSecondaryTv, dRightSecondaryStart, dRightSecondaryEnd);

        Drawable dRightStart = ta.getDrawable(24);
        Drawable dRightEnd = ta.getDrawable(22);
        setAttrDrawable(mRightTv, dRightStart, dRightEnd);
    }

    /**
     * The -1 default again means "unset" because the padding setters skip negative input; note
     * that getDimensionPixelSize rounds and keeps non-zero values at least one pixel, while
     * getDimensionPixelOffset truncates.
     */
    private void initDrawablePaddingAttrs(@NonNull TypedArray ta) {
        setLeftDrawablePadding(ta.getDimensionPixelSize(3, -1));
        setLeftSecondaryDrawablePadding(ta.getDimensionPixelSize(9, -1));
        setTitleDrawablePadding(ta.getDimensionPixelOffset(45, -1));
        setRightSecondaryDrawablePadding(ta.getDimensionPixelOffset(29, -1));
        setRightDrawablePadding(ta.getDimensionPixelOffset(23, -1));
    }

    private void initOnClickAttrs(@NonNull TypedArray ta) {
        String leftOnClickStr = ta.getString(5);
        applyAttrsOnClickListener(mLeftTv, leftOnClickStr);

        String leftSecondaryOnClickStr = ta.getString(11);
        applyAttrsOnClickListener(mLeftSecondaryTv, leftSecondaryOnClickStr);

        String titleOnClickStr = ta.getString(47);
        applyAttrsOnClickListener(mTitleTv, titleOnClickStr);

        String rightSecondaryOnClickStr = ta.getString(31);
        applyAttrsOnClickListener(mRightSecondaryTv, rightSecondaryOnClickStr);

        String rightOnClickStr = ta.getString(25);
        applyAttrsOnClickListener(mRightTv, rightOnClickStr);
    }

    private void applyAttrsOnClickListener(View view, String strName) {
    }

    private void initBottomLine(@NonNull TypedArray ta) {
        // With no attributes set the line is hidden, black and 0.5dp high, so showing it later
        // only needs setShowBottomLine(true).
        setShowBottomLine(ta.getBoolean(42, false));
        setBottomLineColor(ta.getColor(0, Color.BLACK));
        // The 0.5dp default goes through dpToPx, which truncates: at density 2.0 it becomes 1px,
        // at density 1.0 it becomes 0px.
        setBottomLineHeight(ta.getDimensionPixelSize(1, dpToPx(0.5f)));
    }

    private void initVisibility(@NonNull TypedArray ta) {
        int leftVisibility = ta.getInt(21, View.GONE);
        mLeftTv.setVisibility(leftVisibility);
        int leftSecondaryVisibility = ta.getInt(17, View.GONE);
        mLeftSecondaryTv.setVisibility(leftSecondaryVisibility);
        int titleVisibility = ta.getInt(50, View.GONE);
        mTitleTv.setVisibility(titleVisibility);
        int rightSecondaryVisibility = ta.getInt(37, View.GONE);
        mRightSecondaryTv.setVisibility(rightSecondaryVisibility);
        int rightVisibility = ta.getInt(41, View.GONE);
        mRightTv.setVisibility(rightVisibility);
    }

    /**
     * A zero default means "keep the layout's padding", because setViewPaddingStartAndEnd treats
     * zero as no change; the title slot keeps whatever padding the layout gives it.
     */
    private void initViewPadding(@NonNull TypedArray ta) {
        int leftPaddingStart = ta.getDimensionPixelSize(7, 0);
        int leftPaddingEnd = ta.getDimensionPixelSize(6, 0);
        setViewPaddingStartAndEnd(mLeftTv, leftPaddingStart, leftPaddingEnd);

        int leftSecondaryPaddingStart = ta.getDimensionPixelSize(13, 0);
        int leftSecondaryPaddingEnd = ta.getDimensionPixelSize(12, 0);
        setViewPaddingStartAndEnd(mLeftSecondaryTv, leftSecondaryPaddingStart, leftSecondaryPaddingEnd);

        int rightSecondaryPaddingStart = ta.getDimensionPixelSize(33, 0);
        int rightSecondaryPaddingEnd = ta.getDimensionPixelSize(32, 0);
        setViewPaddingStartAndEnd(mRightSecondaryTv, rightSecondaryPaddingStart, rightSecondaryPaddingEnd);

        int rightPaddingStart = ta.getDimensionPixelSize(27, 0);
        int rightPaddingEnd = ta.getDimensionPixelSize(26, 0);
        setViewPaddingStartAndEnd(mRightTv, rightPaddingStart, rightPaddingEnd);
    }

    /**
     * ====================================== 布局View的set\get ================================================
     */

    /**
     * set
     */
    public void setLeftText(@Nullable CharSequence text) {
        // Throws a NullPointerException if the layout lacks this view, rather than failing later
        // inside TextView.
        checkIsNull(mLeftTv);
        // The slot is hidden only when the text is empty and there is neither a start nor an end
        // drawable; top and bottom drawables are not considered. With empty text and a start icon
        // the slot stays visible and shows only the icon.
        if (TextUtils.isEmpty(text) && isDrawableEmpty(mLeftTv)) {
            setVisible(mLeftTv, false);
            return;
        }
        setVisible(mLeftTv, true);
        mLeftTv.setText(text);
    }

    public void setLeftText(@StringRes int res) {
        // The resource text is fetched with getText so any styling in the string resource is kept;
        // an unknown id makes Resources throw before the slot is touched.
        setLeftText(getContext().getResources().getText(res));
    }

    public void setLeftSecondaryText(@Nullable CharSequence text) {
        checkIsNull(mLeftSecondaryTv);
        if (TextUtils.isEmpty(text) && isDrawableEmpty(mLeftSecondaryTv)) {
            setVisible(mLeftSecondaryTv, false);
            return;
        }
        setVisible(mLeftSecondaryTv, true);
        mLeftSecondaryTv.setText(text);
    }

    public void setLeftSecondaryText(@StringRes int res) {
        setLeftSecondaryText(getContext().getResources().getText(res));
    }

    public void setTitleText(@Nullable CharSequence text) {
        // Setting an empty title on the base Toolbar removes its built-in title view, so only the
        // custom title slot is ever displayed.
        setTitle("");
        checkIsNull(mTitleTv);
        if (TextUtils.isEmpty(text) && isDrawableEmpty(mTitleTv)) {
            setVisible(mTitleTv, false);
            return;
        }
        setVisible(mTitleTv, true);
        mTitleTv.setText(text);
    }

    public void setTitleText(@StringRes int res) {
        setTitleText(getContext().getResources().getText(res));
    }

    public void setRightSecondaryText(@Nullable CharSequence text) {
        checkIsNull(mRightSecondaryTv);
        if (TextUtils.isEmpty(text) && isDrawableEmpty(mRightSecondaryTv)) {
            setVisible(mRightSecondaryTv, false);
            return;
        }
        setVisible(mRightSecondaryTv, true);
        mRightSecondaryTv.setText(text);
    }

    public void setRightSecondaryText(@StringRes int res) {
        setRightSecondaryText(getContext().getResources().getText(res));
    }

    public void setRightText(@Nullable CharSequence text) {
        checkIsNull(mRightTv);
        if (TextUtils.isEmpty(text) && isDrawableEmpty(mRightTv)) {
            setVisible(mRightTv, false);
            return;
        }
        setVisible(mRightTv, true);
        mRightTv.setText(text);
    }

    public void setRightText(@StringRes int res) {
        setRightText(getContext().getResources().getText(res));
    }

    /**
     * The int overload applies the color directly; there is no "unset" value for a plain color
     * int.
     */
    public void setLeftTextColor(@ColorInt int color) {
        checkIsNull(mLeftTv);
        mLeftTv.setTextColor(color);
    }

    public void setLeftTextColorRes(@ColorRes int res) {
        checkIsNull(mLeftTv);
        mLeftTv.setTextColor(getResColor(res));
    }

    /**
     * Null is ignored rather than cleared, so the view keeps its current colors; this is what lets
     * an unset XML color fall through harmlessly.
     */
    public void setLeftTextColor(@Nullable ColorStateList colors) {
        checkIsNull(mLeftTv);
        if (colors == null) return;
        mLeftTv.setTextColor(colors);
    }

    public void setLeftSecondaryTextColor(@ColorInt int color) {
        checkIsNull(mLeftSecondaryTv);
        mLeftSecondaryTv.setTextColor(color);
    }

    public void setLeftSecondaryTextColorRes(@ColorRes int res) {
        checkIsNull(mLeftSecondaryTv);
        mLeftSecondaryTv.setTextColor(getResColor(res));
    }

    public void setLeftSecondaryTextColor(@Nullable ColorStateList colors) {
        checkIsNull(mLeftSecondaryTv);
        if (colors == null) return;
        mLeftSecondaryTv.setTextColor(colors);
    }

    /**
     * Overriding Toolbar's method routes title colors to the custom title slot instead of
     * Toolbar's built-in title view, which setTitleText removes anyway.
     */
    @Override
    public void setTitleTextColor(@ColorInt int color) {
        checkIsNull(mTitleTv);
        mTitleTv.setTextColor(color);
    }

    public void setTitleTextColorRes(@ColorRes int res) {
        checkIsNull(mTitleTv);
        mTitleTv.setTextColor(getResColor(res));
    }

    @Override
    public void setTitleTextColor(@Nullable ColorStateList colors) {
        checkIsNull(mTitleTv);
        if (colors == null) return;
        mTitleTv.setTextColor(colors);
    }

    public void setRightSecondaryTextColor(@ColorInt int color) {
        checkIsNull(mRightSecondaryTv);
        mRightSecondaryTv.setTextColor(color);
    }

    public void setRightSecondaryTextColorRes(@ColorRes int res) {
        checkIsNull(mRightSecondaryTv);
        mRightSecondaryTv.setTextColor(getResColor(res));
    }

    public void setRightSecondaryTextColor(@Nullable ColorStateList colors) {
        checkIsNull(mRightSecondaryTv);
        if (colors == null) return;
        mRightSecondaryTv.setTextColor(colors);
    }

    public void setRightTextColor(@ColorInt int color) {
        checkIsNull(mRightTv);
        mRightTv.setTextColor(color);
    }

    public void setRightTextColorRes(@ColorRes int res) {
        checkIsNull(mRightTv);
        mRightTv.setTextColor(getResColor(res));
    }

    public void setRightTextColor(@Nullable ColorStateList colors) {
        checkIsNull(mRightTv);
        if (colors == null) return;
        mRightTv.setTextColor(colors);
    }

    /**
     * TextView.setTextSize(float) interprets the value in scaled pixels; a negative size is
     * ignored while zero is applied as-is.
     */
    public void setLeftTextSize(float size) {
        checkIsNull(mLeftTv);
        if (size < 0) return;
        mLeftTv.setTextSize(size);
    }

    /**
     * Takes raw pixels, matching what getDimensionPixelSize returns from XML; the -1 attribute
     * default is filtered out by the negative check.
     */
    public void setLeftTextSizePx(int sizePx) {
        checkIsNull(mLeftTv);
        if (sizePx < 0) return;
        mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void setLeftSecondaryTextSize(float size) {
        checkIsNull(mLeftSecondaryTv);
        if (size < 0) return;
        mLeftSecondaryTv.setTextSize(size);
    }

    public void setLeftSecondaryTextSizePx(int sizePx) {
        checkIsNull(mLeftSecondaryTv);
        if (sizePx < 0) return;
        mLeftSecondaryTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void setTitleTextSize(float size) {
        checkIsNull(mTitleTv);
        if (size < 0) return;
        mTitleTv.setTextSize(size);
    }

    public void setTitleTextSizePx(int sizePx) {
        checkIsNull(mTitleTv);
        if (sizePx < 0) return;
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void setRightSecondaryTextSize(float size) {
        checkIsNull(mRightSecondaryTv);
        if (size < 0) return;
        mRightSecondaryTv.setTextSize(size);
    }

    public void setRightSecondaryTextSizePx(int sizePx) {
        checkIsNull(mRightSecondaryTv);
        if (sizePx < 0) return;
        mRightSecondaryTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void setRightTextSize(float size) {
        checkIsNull(mRightTv);
        if (size < 0) return;
        mRightTv.setTextSize(size);
    }

    public void setRightTextSizePx(int sizePx) {
        checkIsNull(mRightTv);
        if (sizePx < 0) return;
        mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    /**
     * Both ids are resolved through getDrawable before the visibility check, so each must name an
     * existing drawable resource.
     */
    public void setLeftDrawable(@DrawableRes int start, @DrawableRes int end) {
        setLeftDrawable(getDrawable(start), getDrawable(end));
    }

    public void setLeftDrawable(@Nullable Drawable start, @Nullable Drawable end) {
        checkIsNull(mLeftTv);
        // Visibility is decided from the new drawables plus the current text, not from the
        // drawables already on the view. Example: empty text, start null, end an arrow: the slot
        // becomes visible.
        if (start != null || end != null || !TextUtils.isEmpty(mLeftTv.getText())) {
            setVisible(mLeftTv, true);
        } else {
            setVisible(mLeftTv, false);
        }
        // Start and end are replaced together, so setting one side passes null for the other and
        // removes any drawable previously on that side.
        setDrawable(mLeftTv, start, end);
    }

    public void setLeftDrawableStart(@DrawableRes int res) {
        // Because the end side is passed as null, this call also removes an existing end drawable
        // from the left slot.
        setLeftDrawable(getDrawable(res), null);
    }

    public void setLeftDrawableStart(@Nullable Drawable drawable) {
        setLeftDrawable(drawable, null);
    }

    public void setLeftDrawableEnd(@DrawableRes int res) {
        setLeftDrawable(null, getDrawable(res));
    }

    public void setLeftDrawableEnd(@Nullable Drawable drawable) {
        setLeftDrawable(null, drawable);
    }

    public void setLeftSecondaryDrawable(@DrawableRes int start, @DrawableRes int end) {
        setLeftSecondaryDrawable(getDrawable(start), getDrawable(end));
    }

    /**
     * Same visibility rule as the left slot: shown when either new drawable is non-null or the
     * slot already has text, otherwise hidden.
     */
    public void setLeftSecondaryDrawable(@Nullable Drawable start, @Nullable Drawable end) {
        checkIsNull(mLeftSecondaryTv);
        if (start != null || end != null || !TextUtils.isEmpty(mLeftSecondaryTv.getText())) {
            setVisible(mLeftSecondaryTv, true);
        } else {
            setVisible(mLeftSecondaryTv, false);
        }
        setDrawable(mLeftSecondaryTv, start, end);
    }

    public void setLeftSecondaryDrawableStart(@DrawableRes int res) {
        setLeftSecondaryDrawable(getDrawable(res), null);
    }

    public void setLeftSecondaryDrawableStart(@Nullable Drawable drawable) {
        setLeftSecondaryDrawable(drawable, null);
    }

    public void setLeftSecondaryDrawableEnd(@DrawableRes int res) {
        setLeftSecondaryDrawable(null, getDrawable(res));
    }

    public void setLeftSecondaryDrawableEnd(@Nullable Drawable drawable) {
        setLeftSecondaryDrawable(null, drawable);
    }

    public void setTitleDrawable(@DrawableRes int start, @DrawableRes int end) {
        setTitleDrawable(getDrawable(start), getDrawable(end));
    }

    /**
     * Shows the title slot when a drawable is supplied even if the title text is empty, so an
     * icon-only title is possible.
     */
    public void setTitleDrawable(@Nullable Drawable start, @Nullable Drawable end) {
        checkIsNull(mTitleTv);
        if (start != null || end != null || !TextUtils.isEmpty(mTitleTv.getText())) {
            setVisible(mTitleTv, true);
        } else {
            setVisible(mTitleTv, false);
        }
        setDrawable(mTitleTv, start, end);
    }

    public void setTitleDrawableStart(@DrawableRes int res) {
        setTitleDrawable(getDrawable(res), null);
    }

    public void setTitleDrawableStart(@Nullable Drawable drawable) {
        setTitleDrawable(drawable, null);
    }

    public void setTitleDrawableEnd(@DrawableRes int res) {
        setTitleDrawable(null, getDrawable(res));
    }

    public void setTitleDrawableEnd(@Nullable Drawable drawable) {
        setTitleDrawable(null, drawable);
    }

    public void setRightSecondaryDrawable(@DrawableRes int start, @DrawableRes int end) {
        setRightSecondaryDrawable(getDrawable(start), getDrawable(end));
    }

    public void setRightSecondaryDrawable(@Nullable Drawable start, @Nullable Drawable end) {
        checkIsNull(mRightSecondaryTv);
        if (start != null || end != null || !TextUtils.isEmpty(mRightSecondaryTv.getText())) {
            setVisible(mRightSecondaryTv, true);
        } else {
            setVisible(mRightSecondaryTv, false);
        }
        setDrawable(mRightSecondaryTv, start, end);
    }

    public void setRightSecondaryDrawableStart(@DrawableRes int res) {
        setRightSecondaryDrawable(getDrawable(res), null);
    }

    public void setRightSecondaryDrawableStart(@Nullable Drawable drawable) {
        setRightSecondaryDrawable(drawable, null);
    }

    public void setRightSecondaryDrawableEnd(@DrawableRes int res) {
        setRightSecondaryDrawable(null, getDrawable(res));
    }

    public void setRightSecondaryDrawableEnd(@Nullable Drawable drawable) {
        setRightSecondaryDrawable(null, drawable);
    }

    public void setRightDrawable(@DrawableRes int start, @DrawableRes int end) {
        setRightDrawable(getDrawable(start), getDrawable(end));
    }

    /**
     * A call with both drawables null and no text hides the right slot and clears its icons in one
     * step.
     */
    public void setRightDrawable(@Nullable Drawable start, @Nullable Drawable end) {
        checkIsNull(mRightTv);
        if (start != null || end != null || !TextUtils.isEmpty(mRightTv.getText())) {
            setVisible(mRightTv, true);
        } else {
            setVisible(mRightTv, false);
        }
        setDrawable(mRightTv, start, end);
    }

    public void setRightDrawableStart(@DrawableRes int res) {
        setRightDrawable(getDrawable(res), null);
    }

    public void setRightDrawableStart(@Nullable Drawable drawable) {
        setRightDrawable(drawable, null);
    }

    public void setRightDrawableEnd(@DrawableRes int res) {
        setRightDrawable(null, getDrawable(res));
    }

    public void setRightDrawableEnd(@Nullable Drawable drawable) {
        setRightDrawable(null, drawable);
    }

    /**
     * Negative values are skipped so the -1 marker from XML keeps the layout's drawable padding;
     * zero removes the gap between text and icon.
     */
    public void setLeftDrawablePadding(int padding) {
        checkIsNull(mLeftTv);
        if (padding < 0) return;
        mLeftTv.setCompoundDrawablePadding(padding);
    }

    public void setLeftSecondaryDrawablePadding(int padding) {
        checkIsNull(mLeftSecondaryTv);
        if (padding < 0) return;
        mLeftSecondaryTv.setCompoundDrawablePadding(padding);
    }

    public void setTitleDrawablePadding(int padding) {
        checkIsNull(mTitleTv);
        if (padding < 0) return;
        mTitleTv.setCompoundDrawablePadding(padding);
    }

    public void setRightSecondaryDrawablePadding(int padding) {
        checkIsNull(mRightSecondaryTv);
        if (padding < 0) return;
        mRightSecondaryTv.setCompoundDrawablePadding(padding);
    }

    public void setRightDrawablePadding(int padding) {
        checkIsNull(mRightTv);
        if (padding < 0) return;
        mRightTv.setCompoundDrawablePadding(padding);
    }

    /**
     * The listener goes on the slot's TextView itself, replacing any listener set earlier on that
     * view.
     */
    public void setLeftOnClickListener(View.OnClickListener listener) {
        checkIsNull(mLeftTv);
        mLeftTv.setOnClickListener(listener);
    }

    public void setLeftSecondaryOnClickListener(View.OnClickListener listener) {
        checkIsNull(mLeftSecondaryTv);
        mLeftSecondaryTv.setOnClickListener(listener);
    }

    public void setTitleOnClickListener(View.OnClickListener listener) {
        checkIsNull(mTitleTv);
        mTitleTv.setOnClickListener(listener);
    }

    public void setRightSecondaryOnClickListener(View.OnClickListener listener) {
        checkIsNull(mRightSecondaryTv);
        mRightSecondaryTv.setOnClickListener(listener);
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        checkIsNull(mRightTv);
        mRightTv.setOnClickListener(listener);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden line takes no height in the layout.
     */
    public void setShowBottomLine(boolean isShow) {
        mLineView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setBottomLineColor(@ColorInt int color) {
        mLineView.setBackgroundColor(color);
    }

    public void setBottomLineColorRes(@ColorRes int res) {
        setBottomLineColor(getResColor(res));
    }

    /**
     * Height is in pixels; setLayoutParams is called again so the new height triggers a relayout.
     */
    public void setBottomLineHeight(int height) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLineView.getLayoutParams();
        layoutParams.height = height;
        mLineView.setLayoutParams(layoutParams);
    }

    /**
     * Overload resolution picks the unit: setBottomLineHeight(2) sets 2 pixels, while
     * setBottomLineHeight(2f) sets 2dp, which at density 3.0 becomes 6 pixels.
     */
    public void setBottomLineHeight(float height) {
        setBottomLineHeight(dpToPx(height));
    }

    /**
     * 获取View
     */
    public TextView getLeftTextView() {
        // Returns the live view; changing its text or drawables directly does not run the
        // show-or-hide rule of the slot setters.
        return mLeftTv;
    }

    public TextView getLeftSecondaryTextView() {
        return mLeftSecondaryTv;
    }

    public TextView getTitleTextView() {
        return mTitleTv;
    }

    public TextView getRightSecondaryTextView() {
        return mRightSecondaryTv;
    }

    public TextView getRightTextView() {
        return mRightTv;
    }

    public View getBottomLineView() {
        return mLineView;
    }

    /**
     * The container is returned as inflated; callers add their own content to it.
     */
    public FrameLayout getCenterLayout() {
        return mCenterView;
    }


    /**
     * ====================================== 工具方法 ================================================
     */

    private int getResColor(@ColorRes int colorRes) {
        // ContextCompat resolves the color against the view's context and theme on every API
        // level.
        return ContextCompat.getColor(getContext(), colorRes);
    }

    private Drawable getDrawable(@DrawableRes int res) {
        return ContextCompat.getDrawable(getContext(), res);
    }

    private void setDrawable(@NonNull TextView textView, @DrawableRes int start, @DrawableRes int end) {
        // Uses absolute left and right positions, placing start on the left and end on the right
        // regardless of layout direction.
        textView.setCompoundDrawablesWithIntrinsicBounds(start, 0, end, 0);
    }

    private void setDrawable(@NonNull TextView textView, @Nullable Drawable start, @Nullable Drawable end) {
        // The same absolute left and right placement as the resource overload, with intrinsic
        // bounds taken from each drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(start, null, end, null);
    }

    /**
     * Maps the XML pair to a type code: 0 when both are set, 1 for start only, 2 for end only.
     * When both are null nothing is called, so the slot keeps the visibility decided from its
     * text.
     */
    private void setAttrDrawable(TextView textView, Drawable start, Drawable end) {
        if (textView == null) return;
        if (start == null || end == null) {
            if (start != null) { //设置start
                setAttrDrawableByType(textView, start, null, 1);
            } else if (end != null) { //设置end
                setAttrDrawableByType(textView, null, end, 2);
            }
        } else { //同时设置start和end
            setAttrDrawableByType(textView, start, end, 0);
        }
    }

    /**
     * Identity comparison against the five slot fields chooses the public setter, so XML drawables
     * pass through the same visibility logic as code; a TextView that is not one of the slots is
     * ignored.
     */
    private void setAttrDrawableByType(TextView textView, Drawable start, Drawable end, int type) {
        if (textView == mLeftTv) {
            if (type == 0) {
                setLeftDrawable(start, end);
            } else if (type == 1) {
                setLeftDrawableStart(start);
            } else if (type == 2) {
                setLeftDrawableEnd(end);
            }
        } else if (textView == mLeftSecondaryTv) {
            if (type == 0) {
                setLeftSecondaryDrawable(start, end);
            } else if (type == 1) {
                setLeftSecondaryDrawableStart(start);
            } else if (type == 2) {
                setLeftSecondaryDrawableEnd(end);
            }
        } else if (textView == mTitleTv) {
            if (type == 0) {
                setTitleDrawable(start, end);
            } else if (type == 1) {
                setTitleDrawableStart(start);
            } else if (type == 2) {
                setTitleDrawableEnd(end);
            }
        } else if (textView == mRightSecondaryTv) {
            if (type == 0) {
                setRightSecondaryDrawable(start, end);
            } else if (type == 1) {
                setRightSecondaryDrawableStart(start);
            } else if (type == 2) {
                setRightSecondaryDrawableEnd(end);
            }
        } else if (textView == mRightTv) {
            if (type == 0) {
                setRightDrawable(start, end);
            } else if (type == 1) {
                setRightDrawableStart(start);
            } else if (type == 2) {
                setRightDrawableEnd(end);
            }
        }
    }

    /**
     * GONE frees the slot's space, letting neighboring slots in the layout move into it.
     */
    private void setVisible(View view, boolean isVisible) {
        view.setVisibility(isVisible ? VISIBLE : GONE);
    }

    private boolean isDrawableEmpty(@NonNull TextView textView) {
        // Index 0 is the left drawable and index 2 the right one, matching the absolute positions
        // that setDrawable writes, so start and end set by this class are both detected.
        Drawable[] drawables = textView.getCompoundDrawables();
        return (drawables[0] == null && drawables[2] == null);
    }

    /**
     * Used at the top of every slot setter, so a layout missing one of the ids fails fast with the
     * class name in the message.
     */
    private void checkIsNull(@Nullable Object object) {
        if (object == null) {
            throw new NullPointerException(getClass().getSimpleName() + " has View is null.");
        }
    }

    private void setViewPaddingStartAndEnd(@NonNull View view, int start, int end) {
        // Zero means "keep the current value", so padding cannot be forced to exactly zero this
        // way. Example: layout start padding 8px and attribute 0 keeps 8px, attribute 12px gives
        // 12px. The start and end values are written to the left and right arguments.
        view.setPadding(start == 0 ? view.getPaddingStart() : start, view.getPaddingTop(),
                end == 0 ? view.getPaddingEnd() : end, view.getPaddingBottom());
    }

    private static int dpToPx(float dpValue) {
        // Uses the system display metrics instead of this view's context and truncates toward
        // zero: 0.5dp at density 2.75 gives 1.375, cast to 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While disabled the toolbar's own touch handling returns false, so the event is not
        // consumed here and can reach views behind it; while enabled Toolbar's normal handling
        // decides.
        return isEnabled() && super.onTouchEvent(ev);
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        // Hover follows the same rule as touch: nothing is consumed while the toolbar is disabled.
        return isEnabled() && super.onHoverEvent(event);
    }
}
