/*
 * A bottom navigation bar with three selectable tabs, home 0, message 1 and mine 2, plus a create
 * button that reports position 3 without becoming selected. toggleSelectedPosition repaints every
 * tab icon, text color, the background and the top line from the selected position and a
 * home-black flag. Taps repaint first and then notify the listener only when the position actually
 * changes. selectedTab sets the position and flag from code, and the repaint waits until
 * onFinishInflate has found the child views. A message badge shows positive counts, and a separate
 * mine badge is switched on and off by visibility.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zenritia.dianxin.R;

public class MainBottomBarLayout extends ConstraintLayout implements View.OnClickListener {

    public interface OnTabSelectedListener {

        void onTabSelected(int position);
    }

    /**
     * Receives 0, 1 or 2 for tab changes and 3 for each tap on the create button.
     */
    private OnTabSelectedListener mOnTabSelectedListener;

    private TextView mHomeTv;
    private TextView mMessageTv;
    private TextView mMineTv;
    private BadgeTextView mMessageBadgeTv;
    private ImageButton mVideoCreateIb;
    private View mTopLineView;
    private View mMineBadgeView;

    /**
     * -1 until a tab is chosen; onFinishInflate then selects home.
     */
    private int mSelectedPosition = -1;
    /**
     * Stops selectedTab from touching child views before they are looked up.
     */
    private boolean mIsFinishInflate = false;
    /**
     * Picks the home tab's dark-on-white style instead of the transparent white-on-dark one.
     */
    private boolean mIsHomeBlack = false;

    public MainBottomBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainBottomBarLayout(Context context) {
        this(context, null);
    }

    public MainBottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_main_bottom_bar, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHomeTv = findViewById(R.id.tv_home);
        mMessageTv = findViewById(R.id.tv_message);
        mMineTv = findViewById(R.id.tv_mine);
        mMessageBadgeTv = findViewById(R.id.btv_message_badge);
        mMineBadgeView = findViewById(R.id.v_mind_badge);
        mVideoCreateIb = findViewById(R.id.ib_video_create);
        mTopLineView = findViewById(R.id.v_top_line);
        mIsFinishInflate = true;

        mHomeTv.setOnClickListener(this);
        mMessageTv.setOnClickListener(this);
        mMineTv.setOnClickListener(this);
        mVideoCreateIb.setOnClickListener(this);

        // A selection made through selectedTab before inflation is applied here with its stored
        // flag; otherwise home is shown with the flag passed as false.
        if (mSelectedPosition != -1) {
            toggleSelectedPosition(mSelectedPosition, mIsHomeBlack);
            return;
        }

        toggleSelectedPosition(0, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home:
                // The check below runs before mSelectedPosition is updated, so tapping the current
                // tab repaints it without notifying.
                toggleSelectedPosition(0, mIsHomeBlack);
                if (mOnTabSelectedListener != null) {
                    if (mSelectedPosition != 0) {
                        mOnTabSelectedListener.onTabSelected(0);
                    }
                }
                mSelectedPosition = 0;

                break;
            case R.id.tv_message:
                toggleSelectedPosition(1);

                if (mOnTabSelectedListener != null) {
                    if (mSelectedPosition != 1) {
                        mOnTabSelectedListener.onTabSelected(1);
                    }
                }

                mSelectedPosition = 1;

                break;
            case R.id.tv_mine:
                toggleSelectedPosition(2);

                if (mOnTabSelectedListener != null) {
                    if (mSelectedPosition != 2) {
                        mOnTabSelectedListener.onTabSelected(2);
                    }
                }

                mSelectedPosition = 2;

                break;
            case R.id.ib_video_create:
                if (mOnTabSelectedListener != null) {
                    // Reported on every tap; it changes neither the selected tab nor the styling.
                    mOnTabSelectedListener.onTabSelected(3);
                }

                break;
            default:
        }
    }

    private void toggleSelectedPosition(int selectedPosition) {
        toggleSelectedPosition(selectedPosition, mIsHomeBlack);
    }

    /**
     * Produces three looks. Home with isHomeBlack false gets a transparent background, white text
     * and white unselected icons. Home with isHomeBlack true gets a white background,
     * ht_black_18th text and the dark icon set. Any other position also uses the white background
     * and dark text, with that tab's selected icon.
     */
    private void toggleSelectedPosition(int selectedPosition, boolean isHomeBlack) {
        mHomeTv.setSelected(selectedPosition == 0);
        mMessageTv.setSelected(selectedPosition == 1);
        mMineTv.setSelected(selectedPosition == 2);

        // The top line is hidden only in the transparent home look.
        mTopLineView.setVisibility(selectedPosition == 0 && !isHomeBlack ? View.GONE : View.VISIBLE);

        if (selectedPosition == 0) {
            if (isHomeBlack) {
                setBackgroundColor(Color.WHITE);

                int color = ContextCompat.getColor(getContext(), R.color.ht_black_18th);
                mHomeTv.setTextColor(color);
                mMessageTv.setTextColor(color);
                mMineTv.setTextColor(color);

                mVideoCreateIb.setImageResource(R.drawable.icon_start_shot_im);
                mHomeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_main_bottom_home_selected_b, 0, 0);
                mMessageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_main_bottom_message_unselected_b, 0, 0);
                mMineTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_main_bottom_mine_unselected_b, 0, 0);
            } else {
                setBackgroundColor(Color.TRANSPARENT);
                mHomeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_main_bottom_home_selected, 0, 0);

                mHomeTv.setTextColor(Color.WHITE);
                mMessageTv.setTextColor(Color.WHITE);
                mMineTv.setTextColor(Color.WHITE);

                mVideoCreateIb.setImageResource(R.drawable.icon_start_shot);
                mMessageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_main_bottom_message_unselected_w, 0, 0);
                mMineTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_main_bottom_mine_unselected_w, 0, 0);
            }
        } else {
            // Any position other than 0 lands here, and values other than 1 show the mine tab's
            // selected icon.
            setBackgroundColor(Color.WHITE);

            int color = ContextCompat.getColor(getContext(), R.color.ht_black_18th);
            mHomeTv.setTextColor(color);
            mMessageTv.setTextColor(color);
            mMineTv.setTextColor(color);

            mVideoCreateIb.setImageResource(R.drawable.icon_start_shot_im);
            mHomeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_main_bottom_home_unselected, 0, 0);

            if (selectedPosition == 1) {
                mMessageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_main_bottom_message_selected, 0, 0);
                mMineTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_main_bottom_mine_unselected_b, 0, 0);
            } else {
                mMessageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_main_bottom_message_unselected_b, 0, 0);
                mMineTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_main_bottom_mine_selected, 0, 0);
            }
        }
    }

    /**
     * Example: 5 shows the badge with "5", while 0 or a negative count empties the text and hides
     * it; before inflation nothing happens.
     */
    public void setMessageCount(int count) {
        if (mMessageBadgeTv != null) {
            String text = "";
            if (count > 0) {
                text = String.valueOf(count);
            }

            mMessageBadgeTv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            mMessageBadgeTv.setText(text);
        }
    }

    public void setMineBadgeVisible(boolean isVisible) {
        if (mMineBadgeView != null) {
            mMineBadgeView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reuses the stored home-black flag.
     */
    public void selectedTab(int position) {
        selectedTab(position, mIsHomeBlack);
    }

    /**
     * Overwrites mSelectedPosition and mIsHomeBlack without notifying the listener; before
     * inflation the values are only stored.
     */
    public void selectedTab(int position, boolean isHomeBlack) {
        mSelectedPosition = position;
        mIsHomeBlack = isHomeBlack;

        if (mIsFinishInflate) {
            toggleSelectedPosition(position, isHomeBlack);
        }
    }

    /**
     * Only stores the flag, which takes effect on the next tab tap or selectedTab call.
     */
    public void setHomeBlack(boolean blackBg) {
        mIsHomeBlack = blackBg;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mOnTabSelectedListener = onTabSelectedListener;
    }

    /**
     * Must run after inflation, since the views are null before onFinishInflate.
     */
    public void setClickEnable(boolean enable) {
        mHomeTv.setEnabled(enable);
        mMessageTv.setEnabled(enable);
        mMineTv.setEnabled(enable);
        mVideoCreateIb.setEnabled(enable);
    }
}
