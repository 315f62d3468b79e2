/*
 * Binds a home-feed child list of FeedChildModel items into four card layouts (normal video, text,
 * audio, long image) and drives the on-card playback visuals for whichever position is current.
 * getItemType picks the layout from the item's video type, convert fills the binding, and the
 * attach/detach callbacks keep mAttachedHolderArray keyed by adapter position. play, resume, pause
 * and the two syncPlayState methods act on mCurrentPlayPosition, update that card's play icon,
 * text marquee and GIF cover, and then report to OnHomeChildPlayListener. When the target card is
 * not attached yet, play and syncPlayStateWithResume store a pending position and are rerun from
 * onViewAttachedToWindow. onPlayerLoading and onPlayerPlaying only switch the loading, cover and
 * play-icon views of the current card.
 */
package com.zenritia.dianxin.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.annotation.GenderTypeDes;
import com.zenritia.dianxin.common.annotation.VideoTypeDes;
import com.zenritia.dianxin.databinding.ItemHomeVideoTypeAudioBinding;
import com.zenritia.dianxin.databinding.ItemHomeVideoTypeLongImgBinding;
import com.zenritia.dianxin.databinding.ItemHomeVideoTypeNormalBinding;
import com.zenritia.dianxin.databinding.ItemHomeVideoTypeTextBinding;
import com.zenritia.dianxin.model.FeedChildModel;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.ui.adapter.base.BaseMultiBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.util.SimpleDraweeViewUtils;

/**
 * 首页子列表 Adapter
 */

public class HomeChildAdapter extends BaseMultiBindingAdapter<FeedChildModel> {

  /**
   * Receives play, resume, pause and sync events after the card views have been updated; every
   * call site checks it for null, so it may stay unset.
   */
  private OnHomeChildPlayListener mOnHomeChildPlayListener;

  /**
   * One user shared by every card: convert binds it into each item, so all rows show the same
   * nickname, tags and city distance.
   */
  private UserModel mUserModel;

  /**
   * Position that play was asked for before its holder attached; -1 means nothing is pending. It
   * is consumed in onViewAttachedToWindow.
   */
  private int mWaitAttachPlayPosition = -1;
  /**
   * Position whose play-state sync is waiting for attach, paired with the next field; -1 means
   * none is pending.
   */
  private int mWaitAttachSyncPlayStatePosition = -1;
  /**
   * Which sync is pending: 0 reruns syncPlayStateWithResume, 1 reruns syncPlayStateWithPause, -1
   * means none.
   */
  private int mWaitAttachSyncPlayStateResumeOrPause = -1;

  /**
   * Adapter position of the card currently playing, -1 before anything plays; every state method
   * reads it to find the item and holder.
   */
  private int mCurrentPlayPosition = -1;

  /**
   * While true, the pause and reset paths leave the play icon hidden; it is set only through
   * pauseByDoGuide.
   */
  private boolean mIsDoingGuide = false;

  /**
   * Holders now on screen, keyed by the adapter position they had when attached; play and
   * syncPlayStateWithResume use it to decide whether to defer.
   */
  private final SparseArray<BindingViewHolder<ViewDataBinding>> mAttachedHolderArray =
      new SparseArray<>();

  /**
   * Passes 0 and null to the base; the layouts used come from registerItemType, one per view type.
   */
  public HomeChildAdapter() {
    super(0, null);
  }

  /**
   * Maps the video type to view type 2 (text), 3 (audio) or 4 (long image); any other type, or a
   * null videoInfo, falls back to 1, the normal video card.
   */
  @Override protected int getItemType(FeedChildModel feedChildModel) {
    if (null != feedChildModel.videoInfo) {
      switch (feedChildModel.videoInfo.getVideoType()) {
        case VideoTypeDes.VIDEO_CHARACTER:
          return 2;
        case VideoTypeDes.VIDEO_AUDIO:
          return 3;
        case VideoTypeDes.VIDEO_LONG_IMAGE:
          return 4;
      }
    }
    return 1;
  }

  /**
   * Each view type number here must match what getItemType returns and the case labels in convert
   * and the state methods, or a card is cast to the wrong binding class.
   */
  @Override protected void registerItemType() {
    addItemType(2, R.layout.item_home_video_type_text);
    addItemType(3, R.layout.item_home_video_type_audio);
    addItemType(1, R.layout.item_home_video_type_normal);
    addItemType(4, R.layout.item_home_video_type_long_img);
  }

  /**
   * Computes the shared user flags once, then casts the binding per view type; each branch binds
   * item and user, registers the child click ids and shows the distance text only when it is
   * valid.
   */
  @Override protected void convert(BindingViewHolder<ViewDataBinding> holder, ViewDataBinding binding, FeedChildModel feedChildModel,
      int position) {
    int type = getItemViewType(position);

    String cityDistance = "";
    boolean haveValidCityDistance = false;
    boolean haveNickName = false;
    boolean haveProfile = false;
    // Without a user every flag stays false and cityDistance stays empty, so the distance view is
    // hidden below.
    if (null != mUserModel) {
      cityDistance = BusinessUtil.formatCityDistance(mUserModel.getCity(), mUserModel.getDistance());
      haveNickName = mUserModel.getNickName().length() > 0;
      haveProfile = mUserModel.getGender() == GenderTypeDes.DEFAULT
          || !TextUtils.isEmpty(mUserModel.getConstellation())
          || !TextUtils.isEmpty(mUserModel.getJob());
    }
    // Needs more than one non-blank character after trimming: "5km" is shown, while a lone "5" or
    // only spaces hides the distance view.
    haveValidCityDistance = cityDistance.trim().length() > 1;

    // A title on the video decides whether the text card shows its description in tvChars, and it
    // counts toward hiding the wave container.
    boolean haveVideoTitle = feedChildModel.videoInfo != null && !TextUtils.isEmpty(feedChildModel.videoInfo.getVideoTitle());

    switch (type) {
      case 1:
        ItemHomeVideoTypeNormalBinding itemHomeVideoTypeNormalBinding = getBinding(holder);
        itemHomeVideoTypeNormalBinding.setItem(feedChildModel);
        itemHomeVideoTypeNormalBinding.setUserModel(mUserModel);

        itemHomeVideoTypeNormalBinding.userTags.setVideoUser(mUserModel);
        holder.addOnClickListener(R.id.iv_comment, R.id.ll_user_name, R.id.user_tags, R.id.sdv_avatar);
        itemHomeVideoTypeNormalBinding.tvDistance.setVisibility(haveValidCityDistance ? View.VISIBLE : View.GONE);
        itemHomeVideoTypeNormalBinding.tvDistance.setText(cityDistance);
        break;

      case 2:
        ItemHomeVideoTypeTextBinding itemHomeVideoTypeTextBinding = getBinding(holder);
        itemHomeVideoTypeTextBinding.setItem(feedChildModel);
        itemHomeVideoTypeTextBinding.setUserModel(mUserModel);

        itemHomeVideoTypeTextBinding.userTags.setVideoUser(mUserModel);
        holder.addOnClickListener(R.id.iv_comment, R.id.ll_user_name, R.id.user_tags, R.id.sdv_avatar);
        // Title present: tvChars is hidden; no title: the description is shown there instead.
        // Without videoInfo, tvChars is left as it is.
        if (null != feedChildModel.videoInfo) {
          if (haveVideoTitle) {
            itemHomeVideoTypeTextBinding.tvChars.setVisibility(View.GONE);
          } else {
            itemHomeVideoTypeTextBinding.tvChars.setVisibility(View.VISIBLE);
            itemHomeVideoTypeTextBinding.tvChars.setText(feedChildModel.videoInfo.getVideoDesc());
          }
        }
        itemHomeVideoTypeTextBinding.tvDistance.setVisibility(haveValidCityDistance ? View.VISIBLE : View.GONE);
        itemHomeVideoTypeTextBinding.tvDistance.setText(cityDistance);

        // The wave container shows only when the card has no distance, nickname, profile or title;
        // any one of the four hides it.
        if (haveValidCityDistance || haveNickName || haveProfile || haveVideoTitle) {
          itemHomeVideoTypeTextBinding.flItemVideoWaveContainer.setVisibility(View.GONE);
        } else {
          itemHomeVideoTypeTextBinding.flItemVideoWaveContainer.setVisibility(View.VISIBLE);
        }
        break;

      case 3:
        ItemHomeVideoTypeAudioBinding itemHomeVideoTypeAudioBinding = getBinding(holder);
        itemHomeVideoTypeAudioBinding.setItem(feedChildModel);
        itemHomeVideoTypeAudioBinding.setUserModel(mUserModel);

        itemHomeVideoTypeAudioBinding.userTags.setVideoUser(mUserModel);
        holder.addOnClickListener(R.id.iv_comment, R.id.ll_user_name, R.id.user_tags, R.id.sdv_avatar);
        // Only a non-empty description is written to tvChars; otherwise the view's text is not
        // touched.
        if (feedChildModel.videoInfo != null && !TextUtils.isEmpty(feedChildModel.videoInfo.getVideoDesc())) {
          itemHomeVideoTypeAudioBinding.tvChars.setText(feedChildModel.videoInfo.getVideoDesc());
        }
        itemHomeVideoTypeAudioBinding.tvDistance.setVisibility(haveValidCityDistance ? View.VISIBLE : View.GONE);
        itemHomeVideoTypeAudioBinding.tvDistance.setText(cityDistance);
        break;

      case 4:
        ItemHomeVideoTypeLongImgBinding itemHomeVideoTypeLongImgBinding = getBinding(holder);
        itemHomeVideoTypeLongImgBinding.setItem(feedChildModel);
        itemHomeVideoTypeLongImgBinding.setUserModel(mUserModel);

        itemHomeVideoTypeLongImgBinding.userTags.setVideoUser(mUserModel);
        // The long cover is loaded from the cover URI with scrolling turned off; without videoInfo
        // the image is not touched.
        if (null != feedChildModel.videoInfo) {
          itemHomeVideoTypeLongImgBinding.sdvVideoCover.setScrollable(false);
          itemHomeVideoTypeLongImgBinding.sdvVideoCover.showImage(Uri.parse(feedChildModel.videoInfo.getVideoCover()));
        }
        // The long-image card alone also registers the preview button for clicks.
        holder.addOnClickListener(R.id.iv_comment, R.id.ll_user_name, R.id.user_tags, R.id.sdv_avatar, R.id.tv_preview_long_img);
        itemHomeVideoTypeLongImgBinding.tvDistance.setVisibility(haveValidCityDistance ? View.VISIBLE : View.GONE);
        itemHomeVideoTypeLongImgBinding.tvDistance.setText(cityDistance);
        break;
    }
  }

  /**
   * Records the holder under its current adapter position, then runs a deferred play or sync if
   * this is the position that was waiting.
   */
  @Override public void onViewAttachedToWindow(BindingViewHolder<ViewDataBinding> holder) {
    super.onViewAttachedToWindow(holder);
    int position = holder.getAdapterPosition();
    mAttachedHolderArray.put(position, holder);
    // play runs after the put above, so it now finds the holder in the map instead of deferring
    // again; the field is cleared afterwards as well.
    if (mWaitAttachPlayPosition != -1 && position == mWaitAttachPlayPosition) {
      play(mWaitAttachPlayPosition);
      mWaitAttachPlayPosition = -1;
    }

    if (mWaitAttachSyncPlayStatePosition != -1 && position == mWaitAttachSyncPlayStatePosition) {
      if (mWaitAttachSyncPlayStateResumeOrPause == 0) {
        syncPlayStateWithResume();
      } else if (mWaitAttachSyncPlayStateResumeOrPause == 1) {
        syncPlayStateWithPause();
      }
      // Both pending fields are reset together so a later attach of the same position does not
      // rerun the sync.
      mWaitAttachSyncPlayStatePosition = -1;
      mWaitAttachSyncPlayStateResumeOrPause = -1;
    }
  }

  /**
   * Drops the holder from the attached map and empties four container views; a container absent
   * from a layout comes back null and is skipped.
   */
  @Override public void onViewDetachedFromWindow(BindingViewHolder<ViewDataBinding> holder) {
    super.onViewDetachedFromWindow(holder);
    mAttachedHolderArray.remove(holder.getAdapterPosition());

    // Emptied so the holder does not carry child views from this card when it is bound again.
    FrameLayout flItemVideoDanMuContainer = holder.getView(R.id.fl_item_video_dan_mu_container);
    if (null != flItemVideoDanMuContainer) {
      flItemVideoDanMuContainer.removeAllViews();
    }
    FrameLayout flItemVideoExoPlayerContainer = holder.getView(R.id.fl_item_video_exo_player_container);
    if (null != flItemVideoExoPlayerContainer) {
      flItemVideoExoPlayerContainer.removeAllViews();
    }
    FrameLayout flItemVideoWaveContainer = holder.getView(R.id.fl_item_video_wave_container);
    if (null != flItemVideoWaveContainer) {
      flItemVideoWaveContainer.removeAllViews();
    }
    FrameLayout flItemVideoDoubleBarContainer = holder.getView(R.id.fl_item_video_double_bar_container);
    if (flItemVideoDoubleBarContainer != null) {
      flItemVideoDoubleBarContainer.removeAllViews();
    }
  }

  /**
   * Sets the current card without going through play, so the old card is not reset and the
   * listener is not called.
   */
  void setCurrentPlayPosition(int position) {
    mCurrentPlayPosition = position;
  }

  /**
   * Starts the loading animation on the current card and hides its play icon; the normal card also
   * shows its cover again. Returns without change when the position is out of range or its item or
   * holder is missing.
   */
  void onPlayerLoading() {
    if (!isPositionInRange(mCurrentPlayPosition)) {
      return;
    }
    FeedChildModel feedChildModel = getItem(mCurrentPlayPosition);
    // Uses the base class lookup rather than mAttachedHolderArray.
    BindingViewHolder<ViewDataBinding> holder = getViewHolderByPosition(mCurrentPlayPosition);

    if (null == feedChildModel || null == holder) {
      return;
    }

    int type = holder.getItemViewType();
    switch (type) {
      case 1:
        ItemHomeVideoTypeNormalBinding itemHomeVideoTypeNormalBinding = getBinding(holder);
        itemHomeVideoTypeNormalBinding.vLoading.startLoadingAnim();
        itemHomeVideoTypeNormalBinding.sdvVideoCover.setVisibility(View.VISIBLE);
        itemHomeVideoTypeNormalBinding.ivPlaying.setVisibility(View.GONE);
        break;

      case 2:
        ItemHomeVideoTypeTextBinding itemHomeVideoTypeTextBinding = getBinding(holder);
        itemHomeVideoTypeTextBinding.vLoading.startLoadingAnim();
        itemHomeVideoTypeTextBinding.ivPlaying.setVisibility(View.GONE);
        break;

      case 3:
        ItemHomeVideoTypeAudioBinding itemHomeVideoTypeAudioBinding = getBinding(holder);
        itemHomeVideoTypeAudioBinding.vLoading.startLoadingAnim();
        itemHomeVideoTypeAudioBinding.ivPlaying.setVisibility(View.GONE);
        break;

      case 4:
        ItemHomeVideoTypeLongImgBinding itemHomeVideoTypeLongImgBinding = getBinding(holder);
        itemHomeVideoTypeLongImgBinding.vLoading.startLoadingAnim();
        itemHomeVideoTypeLongImgBinding.ivPlaying.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Hides and stops the loading view and hides the play icon on the current card; the normal card
   * also hides its cover. Same early returns as onPlayerLoading.
   */
  void onPlayerPlaying() {
    if (!isPositionInRange(mCurrentPlayPosition)) {
      return;
    }
    FeedChildModel feedChildModel = getItem(mCurrentPlayPosition);
    BindingViewHolder<ViewDataBinding> holder = getViewHolderByPosition(mCurrentPlayPosition);

    if (null == feedChildModel || null == holder) {
      return;
    }
    int type = holder.getItemViewType();
    switch (type) {
      case 1:
        ItemHomeVideoTypeNormalBinding itemHomeVideoTypeNormalBinding = getBinding(holder);
        itemHomeVideoTypeNormalBinding.vLoading.setVisibility(View.GONE);
        itemHomeVideoTypeNormalBinding.vLoading.stopLoadingAnim();
        itemHomeVideoTypeNormalBinding.sdvVideoCover.setVisibility(View.GONE);
        itemHomeVideoTypeNormalBinding.ivPlaying.setVisibility(View.GONE);
        break;

      case 2:
        ItemHomeVideoTypeTextBinding itemHomeVideoTypeTextBinding = getBinding(holder);
        itemHomeVideoTypeTextBinding.vLoading.setVisibility(View.GONE);
        itemHomeVideoTypeTextBinding.vLoading.stopLoadingAnim();
        itemHomeVideoTypeTextBinding.ivPlaying.setVisibility(View.GONE);
        break;

      case 3:
        ItemHomeVideoTypeAudioBinding itemHomeVideoTypeAudioBinding = getBinding(holder);
        itemHomeVideoTypeAudioBinding.vLoading.setVisibility(View.GONE);
        itemHomeVideoTypeAudioBinding.vLoading.stopLoadingAnim();
        itemHomeVideoTypeAudioBinding.ivPlaying.setVisibility(View.GONE);
        break;

      case 4:
        ItemHomeVideoTypeLongImgBinding itemHomeVideoTypeLongImgBinding = getBinding(holder);
        itemHomeVideoTypeLongImgBinding.vLoading.setVisibility(View.GONE);
        itemHomeVideoTypeLongImgBinding.vLoading.stopLoadingAnim();
        itemHomeVideoTypeLongImgBinding.ivPlaying.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Makes position the current card. Without an attached holder it only records the position and
   * returns, and onViewAttachedToWindow calls back here once the card attaches. Otherwise it
   * resets the previous card, updates mCurrentPlayPosition, notifies the listener, then starts the
   * text marquee or GIF cover for types 2 and 3.
   */
  void play(int position) {
    if (!isPositionInRange(position)) {
      return;
    }
    BindingViewHolder<ViewDataBinding> holder = mAttachedHolderArray.get(position);

    //该位置的 ViewHolder 还没有 attach 到 RecyclerView 上, 等 attach 后再播放
    if (null == holder) {
      mWaitAttachPlayPosition = position;
      return;
    }
    // Clears any older pending play so a later attach of another position does not start it.
    mWaitAttachPlayPosition = -1;
    FeedChildModel item = getItem(position);
    if (null == item) {
      return;
    }

    // Runs before mCurrentPlayPosition changes, so inside notifyOldPositionReset the current
    // position still equals the old one and the GIF check there matches the old card. Example:
    // current 2, play(5) resets card 2, then current becomes 5.
    if (mCurrentPlayPosition != -1 && mCurrentPlayPosition != position) {
      notifyOldPositionReset(mCurrentPlayPosition);
    }

    mCurrentPlayPosition = position;

    if (mOnHomeChildPlayListener != null) {
      mOnHomeChildPlayListener.onChildPlay(item, holder, position);
    }

    int type = holder.getItemViewType();
    switch (type) {
      case 2:
        ItemHomeVideoTypeTextBinding itemHomeVideoTypeTextBinding = getBinding(holder);
        itemHomeVideoTypeTextBinding.tvChars.startLoop();

        // mCurrentPlayPosition was just set to position, so this holds when the holder's adapter
        // position is still the key it was stored under.
        if (holder.getAdapterPosition() == mCurrentPlayPosition) {
          SimpleDraweeViewUtils.startGifAnim(itemHomeVideoTypeTextBinding.sdvVideoCover);
        }
        break;

      case 3:
        ItemHomeVideoTypeAudioBinding itemHomeVideoTypeAudioBinding = getBinding(holder);
        if (holder.getAdapterPosition() == mCurrentPlayPosition) {
          SimpleDraweeViewUtils.startGifAnim(itemHomeVideoTypeAudioBinding.sdvVideoCover);
        }
        break;
    }
  }

  void resume() {
    toggleResumeOrPause(true);
  }

  void pause() {
    toggleResumeOrPause(false);
  }

  /**
   * Sets the guide flag before pausing, so onPlayerPause keeps the play icon hidden.
   */
  void pauseByDoGuide() {
    mIsDoingGuide = true;
    pause();
  }

  /**
   * true resumes, false pauses: updates the current card's views first, then tells the listener
   * with the same item, holder and position. Does nothing if the position is out of range or the
   * item or holder is not found.
   */
  private void toggleResumeOrPause(boolean resumeOrPause) {
    if (!isPositionInRange(mCurrentPlayPosition)) {
      return;
    }
    FeedChildModel feedChildModel = getItem(mCurrentPlayPosition);
    BindingViewHolder<ViewDataBinding> holder = getViewHolderByPosition(mCurrentPlayPosition);
    if (null == feedChildModel || null == holder) {
      return;
    }

    if (resumeOrPause) {
      onPlayerResume(feedChildModel, holder);
    } else {
      onPlayerPause(feedChildModel, holder);
    }

    if (mOnHomeChildPlayListener != null) {
      if (resumeOrPause) {
        mOnHomeChildPlayListener.onChildResume(feedChildModel, holder, mCurrentPlayPosition);
      } else {
        mOnHomeChildPlayListener.onChildPause(feedChildModel, holder, mCurrentPlayPosition);
      }
    }
  }

  /**
   * 把之前播放的 item 切换回未播放的状态
   *
   * @param oldPosition 之前正在播放的位置
   */
  private void notifyOldPositionReset(int oldPosition) {
    // Puts the previous card back in its idle look: play icon back unless the guide flag is set,
    // text marquee paused, GIF cover stopped, and on the normal card the cover shown. A missing
    // holder or item means nothing is changed.
    int type = getItemViewType(oldPosition);
    BindingViewHolder<ViewDataBinding> holder = getViewHolderByPosition(oldPosition);
    FeedChildModel feedChildModel = getItem(oldPosition);

    if (null == holder || null == feedChildModel) {
      return;
    }

    switch (type) {
      case 1:
        ItemHomeVideoTypeNormalBinding itemHomeVideoTypeNormalBinding = getBinding(holder);
        itemHomeVideoTypeNormalBinding.sdvVideoCover.setVisibility(View.VISIBLE);
        if (!mIsDoingGuide) {
          itemHomeVideoTypeNormalBinding.ivPlaying.setVisibility(View.VISIBLE);
        }
        break;

      case 2:
        ItemHomeVideoTypeTextBinding itemHomeVideoTypeTextBinding = getBinding(holder);
        if (!mIsDoingGuide) {
          itemHomeVideoTypeTextBinding.ivPlaying.setVisibility(View.VISIBLE);
        }
        itemHomeVideoTypeTextBinding.tvChars.pauseLoop();

        if (holder.getAdapterPosition() == mCurrentPlayPosition) {
          SimpleDraweeViewUtils.stopGifAnim(itemHomeVideoTypeTextBinding.sdvVideoCover);
        }
        break;

      case 3:
        ItemHomeVideoTypeAudioBinding itemHomeVideoTypeAudioBinding = getBinding(holder);
        if (!mIsDoingGuide) {
          itemHomeVideoTypeAudioBinding.ivPlaying.setVisibility(View.VISIBLE);
        }

        if (holder.getAdapterPosition() == mCurrentPlayPosition) {
          SimpleDraweeViewUtils.stopGifAnim(itemHomeVideoTypeAudioBinding.sdvVideoCover);
        }
        break;

      case 4:
        ItemHomeVideoTypeLongImgBinding itemHomeVideoTypeLongImgBinding = getBinding(holder);
        if (!mIsDoingGuide) {
          itemHomeVideoTypeLongImgBinding.ivPlaying.setVisibility(View.VISIBLE);
        }
        break;
    }
  }

  /**
   * Like resume, but reports through onSyncPlayStateWithResume, and when the current card is not
   * attached it stores code 0 so attach reruns this method.
   */
  void syncPlayStateWithResume() {
    if (!isPositionInRange(mCurrentPlayPosition)) {
      return;
    }
    FeedChildModel feedChildModel = getItem(mCurrentPlayPosition);

    // Reads mAttachedHolderArray, so a card that is not attached counts as missing and the sync is
    // deferred.
    BindingViewHolder<ViewDataBinding> holder = mAttachedHolderArray.get(mCurrentPlayPosition);
    if (mCurrentPlayPosition != -1 && holder == null) {
      //ViewHolder 还没有 attach, 等 attach 后再同步
      mWaitAttachSyncPlayStatePosition = mCurrentPlayPosition;
      mWaitAttachSyncPlayStateResumeOrPause = 0;
      return;
    }

    if (null == feedChildModel || null == holder) {
      return;
    }

    onPlayerResume(feedChildModel, holder);

    if (mOnHomeChildPlayListener != null) {
      mOnHomeChildPlayListener.onSyncPlayStateWithResume(feedChildModel, holder, mCurrentPlayPosition);
    }
  }

  /**
   * Pause counterpart that stores code 1; its holder comes from the base lookup rather than the
   * attached map, so it defers only when that lookup returns null.
   */
  void syncPlayStateWithPause() {
    if (!isPositionInRange(mCurrentPlayPosition)) {
      return;
    }
    FeedChildModel feedChildModel = getItem(mCurrentPlayPosition);
    BindingViewHolder<ViewDataBinding> holder = getViewHolderByPosition(mCurrentPlayPosition);

    if (mCurrentPlayPosition != -1 && holder == null) {
      //ViewHolder 还没有 attach, 等 attach 后再同步
      mWaitAttachSyncPlayStatePosition = mCurrentPlayPosition;
      mWaitAttachSyncPlayStateResumeOrPause = 1;
      return;
    }

    if (null == feedChildModel || null == holder) {
      return;
    }

    onPlayerPause(feedChildModel, holder);

    if (mOnHomeChildPlayListener != null) {
      mOnHomeChildPlayListener.onSyncPlayStateWithPause(feedChildModel, holder, mCurrentPlayPosition);
    }
  }

  /**
   * Hides the play icon for every type; text cards also restart the marquee, and text and audio
   * cards restart the GIF cover when the holder sits at the current position.
   */
  private void onPlayerResume(FeedChildModel feedChildModel, BindingViewHolder<ViewDataBinding> holder) {
    int type = holder.getItemViewType();
    switch (type) {
      case 1:
        ItemHomeVideoTypeNormalBinding itemHomeVideoTypeNormalBinding = getBinding(holder);
        itemHomeVideoTypeNormalBinding.ivPlaying.setVisibility(View.GONE);
        break;

      case 2:
        ItemHomeVideoTypeTextBinding itemHomeVideoTypeTextBinding = getBinding(holder);
        itemHomeVideoTypeTextBinding.ivPlaying.setVisibility(View.GONE);
        itemHomeVideoTypeTextBinding.tvChars.startLoop();

        if (holder.getAdapterPosition() == mCurrentPlayPosition) {
          SimpleDraweeViewUtils.startGifAnim(itemHomeVideoTypeTextBinding.sdvVideoCover);
        }
        break;

      case 3:
        ItemHomeVideoTypeAudioBinding itemHomeVideoTypeAudioBinding = getBinding(holder);
        itemHomeVideoTypeAudioBinding.ivPlaying.setVisibility(View.GONE);
        if (holder.getAdapterPosition() == mCurrentPlayPosition) {
          SimpleDraweeViewUtils.startGifAnim(itemHomeVideoTypeAudioBinding.sdvVideoCover);
        }
        break;

      case 4:
        ItemHomeVideoTypeLongImgBinding itemHomeVideoTypeLongImgBinding = getBinding(holder);
        itemHomeVideoTypeLongImgBinding.ivPlaying.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Mirror of onPlayerResume: shows the play icon unless the guide flag is set, pauses the text
   * marquee and stops the GIF cover of text and audio cards at the current position.
   */
  private void onPlayerPause(FeedChildModel feedChildModel, BindingViewHolder<ViewDataBinding> holder) {
    int type = holder.getItemViewType();
    switch (type) {
      case 1:
        ItemHomeVideoTypeNormalBinding itemHomeVideoTypeNormalBinding = getBinding(holder);
        if (!mIsDoingGuide) {
          itemHomeVideoTypeNormalBinding.ivPlaying.setVisibility(View.VISIBLE);
        }
        break;

      case 2:
        ItemHomeVideoTypeTextBinding itemHomeVideoTypeTextBinding = getBinding(holder);
        if (!mIsDoingGuide) {
          itemHomeVideoTypeTextBinding.ivPlaying.setVisibility(View.VISIBLE);
        }
        itemHomeVideoTypeTextBinding.tvChars.pauseLoop();

        if (holder.getAdapterPosition() == mCurrentPlayPosition) {
          SimpleDraweeViewUtils.stopGifAnim(itemHomeVideoTypeTextBinding.sdvVideoCover);
        }
        break;

      case 3:
        ItemHomeVideoTypeAudioBinding itemHomeVideoTypeAudioBinding = getBinding(holder);
        if (!mIsDoingGuide) {
          itemHomeVideoTypeAudioBinding.ivPlaying.setVisibility(View.VISIBLE);
        }

        if (holder.getAdapterPosition() == mCurrentPlayPosition) {
          SimpleDraweeViewUtils.stopGifAnim(itemHomeVideoTypeAudioBinding.sdvVideoCover);
        }
        break;

      case 4:
        ItemHomeVideoTypeLongImgBinding itemHomeVideoTypeLongImgBinding = getBinding(holder);
        if (!mIsDoingGuide) {
          itemHomeVideoTypeLongImgBinding.ivPlaying.setVisibility(View.VISIBLE);
        }
        break;
    }
  }

  /**
   * Passing null turns off all callbacks; each caller checks for null before use.
   */
  void setOnHomeChildPlayListener(OnHomeChildPlayListener onHomeChildPlayListener) {
    this.mOnHomeChildPlayListener = onHomeChildPlayListener;
  }

  /**
   * Read by convert, so cards bound earlier keep the previous user until they are bound again.
   */
  void setUserModel(UserModel userModel) {
    this.mUserModel = userModel;
  }

  /**
   * -1 until the first play or setCurrentPlayPosition.
   */
  int getCurrentPlayPosition() {
    return mCurrentPlayPosition;
  }

  /**
   * Each callback gets the item, its view holder and its adapter position, and fires after the
   * card views have been updated.
   */
  interface OnHomeChildPlayListener {

    /**
     * Sent from play after the old card is reset and the current position is updated, before the
     * marquee or GIF cover starts.
     */
    void onChildPlay(FeedChildModel feedChildModel, BindingViewHolder<ViewDataBinding> holder, int position);

    void onChildResume(FeedChildModel feedChildModel, BindingViewHolder<ViewDataBinding> holder, int position);

    void onChildPause(FeedChildModel feedChildModel, BindingViewHolder<ViewDataBinding> holder, int position);

    /**
     * The sync callbacks fire from the sync methods in place of onChildResume and onChildPause,
     * possibly later from onViewAttachedToWindow.
     */
    void onSyncPlayStateWithResume(FeedChildModel feedChildModel, BindingViewHolder<ViewDataBinding> holder, int position);

    void onSyncPlayStateWithPause(FeedChildModel feedChildModel, BindingViewHolder<ViewDataBinding> holder, int position);
  }
}
