/*
 * Vertical panel that inflates a paged emoticon grid, a page indicator and a horizontal strip of
 * group tabs, then links them in onFinishInflate. loadData passes the same group list to the pager
 * and the tab strip, so a tab's position equals the pager's type index. Tab clicks move the pager,
 * and group changes in the pager move the tab highlight. When the pager reports a preview, a
 * bubble popup shows the emoticon, and for type 2 it loops the audio through a player that exists
 * only while the view is attached. Item clicks go to whatever listener was last passed to
 * setOnItemClickListener.
 */
package com.zenritia.dianxin.common.widget.emoji.dx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.common.exo.ExoPlayerController;
import com.zenritia.dianxin.common.widget.emoji.BaseEmoticonChildAdapter;
import com.zenritia.dianxin.common.widget.emoji.GridViewPager;
import com.zenritia.dianxin.common.widget.indicator.EmoticonIndicator;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.model.EmotionList;
import com.zenritia.dianxin.model.EmotionModel;

import java.util.List;

public class EmoticonPanel extends LinearLayout {

    private GridViewPager<EmotionModel, EmotionList> mGridViewPager;
    private EmoticonIndicator mEmoticonIndicator;
    private EmoticonTabAdapter mTabAdapter;

    /**
     * This fixed listener is given to every page adapter. It reads mObserveOnItemClickListener at
     * click time, so the outside listener can be replaced or cleared without rebuilding the pages.
     */
    private BaseEmoticonChildAdapter.OnItemClickListener<EmotionModel> mOnItemClickListener;
    private BaseEmoticonChildAdapter.OnItemClickListener<EmotionModel> mObserveOnItemClickListener;

    /**
     * The popup and its two views are null until the first preview, when createPreviewPopup fills
     * them in.
     */
    private SimpleDraweeView mPopDraweeView;
    private ImageView mPopVoiceIv;
    private BubblePopupWindow mPreviewPopupWindow;
    /**
     * The player exists only between onAttachedToWindow and onDetachedFromWindow, so any use of it
     * first checks for null.
     */
    private ExoPlayerController mExoPlayerController;

    public EmoticonPanel(Context context) {
        this(context, null);
    }

    public EmoticonPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmoticonPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_emoticon_panel, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check stops a repeated attach from creating a second player. After a detach has
        // nulled the field, the next attach builds a new one.
        if (mExoPlayerController == null) {
            mExoPlayerController = ExoPlayerController.newAudioPlayController(getContext());
            // In loop mode a previewed voice clip repeats until stop is called by a later image
            // preview or by dismissPreviewPopup.
            mExoPlayerController.setLoopPlayMode();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mExoPlayerController != null) {
            // The player is stopped and released, then set to null so it is not reused and the
            // next attach creates a fresh one.
            mExoPlayerController.stop(true);
            mExoPlayerController.release();
            mExoPlayerController = null;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mGridViewPager = findViewById(R.id.gvp_pager);
        mEmoticonIndicator = findViewById(R.id.emoticon_indicator);
        RecyclerView rvTab = findViewById(R.id.rv_emoticon_tab);
        // Preview mode must be on for the pager to deliver the onPreview and onCancelPreview
        // callbacks registered below.
        mGridViewPager.setPreviewEnable(true);

        rvTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mTabAdapter = new EmoticonTabAdapter();
        rvTab.setAdapter(mTabAdapter);

        mOnItemClickListener = (view, emotionModel, position) -> {
            if (mObserveOnItemClickListener != null) {
                mObserveOnItemClickListener.onItemClick(view, emotionModel, position);
            }
        };

        // For each page, the pager calls createAdapter with that page's slice of models and its
        // indices, and attaches the shared click listener.
        mGridViewPager.setGridAdapterGenerator(new GridViewPager.GridAdapterGenerator<EmotionModel>() {
            @Override
            public BaseEmoticonChildAdapter<EmotionModel> createAdapter(
                    int pageIndex, List<EmotionModel> data, int typeIndex) {
                return new EmoticonAdapter(data, typeIndex, pageIndex);
            }

            @Override
            public BaseEmoticonChildAdapter.OnItemClickListener<EmotionModel> getOnItemClickListener() {
                return mOnItemClickListener;
            }
        });
        // Cells get 26dp of spacing both horizontally and vertically.
        int itemSpace = ConvertUtils.dp2px(26);
        mGridViewPager.setItemDecoration(new SpacingItemDecoration(itemSpace, itemSpace));
        mGridViewPager.setEmoticonIndicatorUpdateListener(new GridViewPager.EmoticonIndicatorUpdateListener() {
            @Override
            public void onUpdate(int position) {
                mEmoticonIndicator.updateIndicator(position);
            }

            @Override
            public void onResetUpdate(int oldPosition, int newPosition) {
                mEmoticonIndicator.updateIndicator(oldPosition, newPosition);
            }
        });

        // When the pager moves into another group, the matching tab is highlighted.
        mGridViewPager.setEmoticonTypeIndexChangedListener(typeIndex -> mTabAdapter.selectedItem(typeIndex));
        mGridViewPager.setOnEmoticonPreviewListener(new GridViewPager.OnEmoticonPreviewListener<EmotionModel>() {
            @Override
            public void onPreview(View view, int position, EmotionModel emotionModel) {
                LogUtils.d("EmoticonPanel onPreview position=" + position);
                // Creating the popup also sets mPopDraweeView and mPopVoiceIv, so this must run
                // before they are used below.
                if (mPreviewPopupWindow == null) {
                    mPreviewPopupWindow = createPreviewPopup();
                }
                // The bubble is anchored to the pressed cell with a downward arrow offset by 10dp.
                mPreviewPopupWindow.showArrowTo(
                        view, BubbleStyle.ArrowDirection.Down, ConvertUtils.dp2px(10));
                // For a null model the popup is still shown, but its image, audio and voice icon
                // are left unchanged.
                if (emotionModel == null) {
                    return;
                }
                // 加载动画表情
                BindingAdapters.loadWithController(mPopDraweeView, emotionModel.url);

                // 判断表情类型
                if (emotionModel.getEmoticonType() == 2) {
                    // 语音表情
                    if (mExoPlayerController != null) {
                        // The model's audio source is prepared and started. With no player
                        // (detached), the voice icon is still shown but nothing plays.
                        mExoPlayerController.prepareAndStart(emotionModel.audio);
                    }
                    mPopVoiceIv.setVisibility(VISIBLE);
                    StatUtils.reportPreviewAudioEmoji();
                } else {
                    // 纯图片表情 无需播放音频
                    if (mExoPlayerController != null) {
                        // Stopping here keeps a clip from an earlier voice preview from playing on
                        // while an image emoticon is shown.
                        mExoPlayerController.stop();
                    }
                    mPopVoiceIv.setVisibility(GONE);
                }
            }

            @Override
            public void onCancelPreview() {
                LogUtils.d("EmoticonPanel onCancelPreview");
                dismissPreviewPopup();
            }
        });

        // A tab click highlights the tab and moves the pager. The pager's group-change callback
        // then calls selectedItem again with the same position, which returns early.
        mTabAdapter.setOnItemClickListener(
                (adapter, itemView, position) -> {
                    mTabAdapter.selectedItem(position);
                    mGridViewPager.setCurrentTypeIndex(position);
                });
    }

    /** 外部调用设置表情数据 */
    public void loadData(List<EmotionList> emojiLists) {
        // Before inflation finishes the pager is null, so a call made at that point is dropped,
        // not queued.
        if (mGridViewPager != null) {
            mGridViewPager.loadData(emojiLists);
            mTabAdapter.setNewData(emojiLists);
            // For a null or empty list nothing is selected. Otherwise the first group is shown and
            // its tab highlighted.
            if (!CollectionUtils.isEmpty(emojiLists)) {
                mGridViewPager.setCurrentTypeIndex(0);
                // 默认选中第一项
                mTabAdapter.selectedItem(0);
            }
        }
    }

    /**
     * A null listener makes item clicks do nothing.
     */
    public void setOnItemClickListener(BaseEmoticonChildAdapter.OnItemClickListener<EmotionModel> listener) {
        this.mObserveOnItemClickListener = listener;
    }

    private BubblePopupWindow createPreviewPopup() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_emoticon_preview, null, false);
        mPopDraweeView = view.findViewById(R.id.sdv_emoticon);
        mPopVoiceIv = view.findViewById(R.id.iv_emoticon_voice);
        BubbleFrameLayout bubbleFrameLayout = view.findViewById(R.id.fl_emoticon_preview);
        BubblePopupWindow popupWindow = new BubblePopupWindow(view, bubbleFrameLayout);
        // The popup neither takes touches nor closes on an outside touch. The pager's touch stream
        // continues during preview, and only onCancelPreview closes the popup.
        popupWindow.setCancelOnTouchOutside(false);
        popupWindow.setTouchable(false);
        return popupWindow;
    }

    /**
     * The player is only stopped here, not released, so the next preview can reuse it.
     */
    private void dismissPreviewPopup() {
        if (mExoPlayerController != null) {
            mExoPlayerController.stop();
        }
        if (mPreviewPopupWindow != null) {
            mPreviewPopupWindow.dismiss();
        }
    }
}
