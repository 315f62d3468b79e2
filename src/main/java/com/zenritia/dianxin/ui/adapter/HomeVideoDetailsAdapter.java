/*
 * Adapter for a feed detail list whose items come in four kinds, normal video, text, audio and
 * long image, picked from each item's video type. convert binds each kind's layout, registers the
 * comment clicks, lets the base class sync the current play item and then runs any play request
 * that was waiting for that position to bind. play defers requests for positions that have no view
 * holder yet. The remaining overrides supply per-kind behaviour for loading, playing, resume,
 * pause, play start and reset, starting players, animations and the marquee or toggling the cover
 * and play icon.
 */
package com.zenritia.dianxin.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.annotation.VideoTypeDes;
import com.zenritia.dianxin.databinding.ItemHomeVideoDetailsAudioBinding;
import com.zenritia.dianxin.databinding.ItemHomeVideoDetailsLongImgBinding;
import com.zenritia.dianxin.databinding.ItemHomeVideoDetailsNormalBinding;
import com.zenritia.dianxin.databinding.ItemHomeVideoDetailsTextBinding;
import com.zenritia.dianxin.model.FeedChildModel;
import com.zenritia.dianxin.ui.adapter.base.BaseVideoBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

public class HomeVideoDetailsAdapter extends BaseVideoBindingAdapter<FeedChildModel> {

    /**
     * Position whose play request arrived before its view holder existed, or -1 when none is
     * pending; only one position is remembered, so a newer deferred request replaces an older one.
     */
    private int mWaitAttachPlayPosition = -1;

    public HomeVideoDetailsAdapter(Context context) {
        super(context, false);
    }

    /**
     * Maps the video type to the numbers convert switches on: character 2, audio 3, long image 4;
     * any other type, or no video info, falls back to 1, the normal video layout. convert casts
     * the binding by these same numbers, so the two must stay in step.
     */
    @Override
    protected int getItemType(FeedChildModel model) {
        if (model.videoInfo != null) {
            switch (model.videoInfo.getVideoType()) {
                case VideoTypeDes.VIDEO_CHARACTER:
                    return 2;
                case VideoTypeDes.VIDEO_AUDIO:
                    return 3;
                case VideoTypeDes.VIDEO_LONG_IMAGE:
                    return 4;
                default:
                    break;
            }
        }
        return 1;
    }

    @Override
    protected void convert(BindingViewHolder<ViewDataBinding> holder, ViewDataBinding binding, FeedChildModel model, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 3: {
                ItemHomeVideoDetailsAudioBinding audioBinding = getBinding(holder);
                audioBinding.setItem(model);
                holder.addOnClickListener(R.id.tv_user_video_comment_hint, R.id.iv_user_video_comment_more);
            }
            break;
            case 4: {
                ItemHomeVideoDetailsLongImgBinding longImgBinding = getBinding(holder);
                longImgBinding.setItem(model);

                if (model.videoInfo != null) {
                    // The long image is shown from the video cover address, and only when video
                    // info exists.
                    longImgBinding.dbvVideoCover.showImage(Uri.parse(model.videoInfo.getVideoCover()));
                }

                holder.addOnClickListener(R.id.tv_user_video_comment_hint, R.id.iv_user_video_comment_more);
            }
            break;
            case 2: {
                ItemHomeVideoDetailsTextBinding textBinding = getBinding(holder);
                textBinding.setItem(model);

                if (model.videoInfo != null) {
                    // A text item with a title hides the scrolling chars view; without a title the
                    // chars view shows the description instead.
                    if (!TextUtils.isEmpty(model.videoInfo.getVideoTitle())) {
                        textBinding.tvChars.setVisibility(View.GONE);
                    } else {
                        textBinding.tvChars.setVisibility(View.VISIBLE);
                        textBinding.tvChars.setText(model.videoInfo.getVideoDesc());
                    }
                }

                holder.addOnClickListener(R.id.tv_user_video_comment_hint,R.id.iv_user_video_comment_more);
            }
            break;

            case 1:
                ItemHomeVideoDetailsNormalBinding normalBinding = getBinding(holder);
                normalBinding.setItem(model);
                holder.addOnClickListener(R.id.tv_user_video_comment_hint,R.id.iv_user_video_comment_more);
                break;
        }

        syncCurrentPlayItemState(itemViewType, holder, model, position);

        //item绑定后执行等待中的播放
        if (mWaitAttachPlayPosition != -1 && position == mWaitAttachPlayPosition) {
            // A deferred request is retried when its position binds and then cleared; e.g. play(4)
            // before item 4 exists stores 4, and binding item 4 later calls play(4) and resets the
            // field to -1.
            play(mWaitAttachPlayPosition);
            mWaitAttachPlayPosition = -1;
        }
    }

    /**
     * A holder at the position means the item is already on screen, so playback starts now and any
     * older pending request is dropped; otherwise the position is kept until convert binds it.
     */
    @Override
    public void play(int position) {
        if (getViewHolderByPosition(position) != null) {
            //currentView != null表明 此时的item已经展示在屏幕中
            mWaitAttachPlayPosition = -1;
            super.play(position);
        } else {
            mWaitAttachPlayPosition = position;
        }
    }

    /**
     * Normal items keep the cover visible under the loading animation; the playing hook below
     * hides the loading view, the cover and the play icon.
     */
    @Override
    protected void onNormalPlayerLoading(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model) {
        ItemHomeVideoDetailsNormalBinding binding = getBinding(holder);

        binding.vLoading.startLoadingAnim();
        binding.sdvVideoCover.setVisibility(View.VISIBLE);
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onNormalPlayerPlaying(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model) {
        ItemHomeVideoDetailsNormalBinding binding = getBinding(holder);

        binding.vLoading.setVisibility(View.GONE);
        binding.vLoading.stopLoadingAnim();
        binding.sdvVideoCover.setVisibility(View.GONE);
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onNormalPlayerError(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, ExoPlaybackException error) {

    }

    /**
     * Text, audio and long image items share one pattern: loading starts the animation and hides
     * the play icon, and playing hides and stops the loading view.
     */
    @Override
    protected void onTextPlayerLoading(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model) {
        ItemHomeVideoDetailsTextBinding binding = getBinding(holder);

        binding.vLoading.startLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onTextPlayerPlaying(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model) {
        ItemHomeVideoDetailsTextBinding binding = getBinding(holder);

        binding.vLoading.setVisibility(View.GONE);
        binding.vLoading.stopLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onTextPlayerError(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, ExoPlaybackException error) {

    }

    @Override
    protected void onAudioPlayerLoading(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model) {
        ItemHomeVideoDetailsAudioBinding binding = getBinding(holder);

        binding.vLoading.startLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onAudioPlayerPlaying(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model) {
        ItemHomeVideoDetailsAudioBinding binding = getBinding(holder);

        binding.vLoading.setVisibility(View.GONE);
        binding.vLoading.stopLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onAudioPlayerError(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, ExoPlaybackException error) {

    }

    @Override
    protected void onLongImagePlayerLoading(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model) {
        ItemHomeVideoDetailsLongImgBinding binding = getBinding(holder);

        binding.vLoading.startLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onLongImagePlayerPlaying(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model) {
        ItemHomeVideoDetailsLongImgBinding binding = getBinding(holder);

        binding.vLoading.setVisibility(View.GONE);
        binding.vLoading.stopLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onLongImagePlayerError(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, ExoPlaybackException error) {

    }

    /**
     * The video resumes first, and the background music only for an item marked first that has
     * music info; the play icon is hidden in every case.
     */
    @Override
    protected void onResumeWithVideo(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, boolean isCurrentPlayItem) {
        if (model.videoInfo != null) {
            //先恢复视频播放
            startVideoPlayer();

            if (model.videoInfo.isFirst()) {
                //再恢复背景音乐
                if (model.musicInfo != null) {
                    startMusicPlayer();
                }
            }
        }

        ItemHomeVideoDetailsNormalBinding binding = getBinding(holder);
        binding.ivPlaying.setVisibility(View.GONE);
    }

    /**
     * Text items resume only the music track, then restart the marquee and the cover animation at
     * the holder's adapter position.
     */
    @Override
    protected void onResumeWithText(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, boolean isCurrentPlayItem) {
        startMusicPlayer();

        ItemHomeVideoDetailsTextBinding binding = getBinding(holder);
        binding.ivPlaying.setVisibility(View.GONE);

        binding.tvChars.startLoop();

        startGifAnim(binding.sdvVideoCover, holder.getAdapterPosition());
    }

    /**
     * Audio items resume both the audio track and the music before restarting the cover animation.
     */
    @Override
    protected void onResumeWithAudio(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, boolean isCurrentPlayItem) {
        startAudioPlayer();
        startMusicPlayer();

        ItemHomeVideoDetailsAudioBinding binding = getBinding(holder);
        binding.ivPlaying.setVisibility(View.GONE);

        startGifAnim(binding.sdvVideoCover, holder.getAdapterPosition());
    }

    /**
     * Long image items have only the music track to resume.
     */
    @Override
    protected void onResumeWithLongImage(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, boolean isCurrentPlayItem) {
        startMusicPlayer();

        ItemHomeVideoDetailsLongImgBinding binding = getBinding(holder);
        binding.ivPlaying.setVisibility(View.GONE);
    }

    /**
     * Pause hooks only change the view: each shows the play icon, text and audio items also stop
     * the cover animation, and text items pause the marquee too.
     */
    @Override
    protected void onPauseWithVideo(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, boolean isCurrentPlayItem) {
        ItemHomeVideoDetailsNormalBinding binding = getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPauseWithText(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, boolean isCurrentPlayItem) {
        ItemHomeVideoDetailsTextBinding binding = getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);

        binding.tvChars.pauseLoop();

        stopGifAnim(binding.sdvVideoCover);
    }

    @Override
    protected void onPauseWithAudio(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, boolean isCurrentPlayItem) {
        ItemHomeVideoDetailsAudioBinding binding = getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);

        stopGifAnim(binding.sdvVideoCover);
    }

    @Override
    protected void onPauseWithLongImage(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, boolean isCurrentPlayItem) {
        ItemHomeVideoDetailsLongImgBinding binding = getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPlayNormalVideo(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, boolean isCurrentPlayItem) {
        // Skipped for the item already playing, so rebinding does not restart it. Music plays
        // together with the video only for an item marked first that has music info, and that case
        // uses the zoom resize mode; everything else plays the video alone with the default mode.
        if (model.videoInfo != null && !isCurrentPlayItem) {
            //为播放器设置封面
            setPlayerViewBackgroundUrl(model.videoInfo.getPaddingImg());

            //背景音乐，只有isFirst时才一起播放
            if (model.videoInfo.isFirst() && model.musicInfo != null) {
                playVideoAndMusic(model.videoInfo.getVideoUri(), model.musicInfo.uri);
                setPlayerViewResizeModeZoom();
            } else {
                playVideo(model.videoInfo.getVideoUri());
                setPlayerViewResizeModelDefault();
            }
        }
    }

    /**
     * Text items need music info to do anything; the track starts only when this is not already
     * the playing item, but the marquee and cover animation are restarted either way.
     */
    @Override
    protected void onPlayTextVideo(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, boolean isCurrentPlayItem) {
        if (model.musicInfo != null) {
            if (!isCurrentPlayItem) {
                playTextVideo(model.musicInfo.uri);
            }

            ItemHomeVideoDetailsTextBinding binding = getBinding(holder);

            //开启文字的跑马灯
            binding.tvChars.startLoop();

            //播放封面，如果是gif的话
            startGifAnim(binding.sdvVideoCover, holder.getLayoutPosition());
        }
    }

    @Override
    protected void onPlayAudioVideo(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, boolean isCurrentPlayItem) {
        if (model.videoInfo != null) {
            // Volume defaults to 0.2 and otherwise is the stored music volume out of 100, e.g. 35
            // gives 0.35; a stored 0 also falls back to 0.2.
            float audioVolume = 0.2f;
            if (model.videoInfo.getMusicVolume() != 0) {
                audioVolume = model.videoInfo.getMusicVolume() * 1.f / 100;
            }

            if (!isCurrentPlayItem) {
                // Without music info an empty string is passed as the music argument.
                String music = "";
                if (model.musicInfo != null) {
                    music = model.musicInfo.uri;
                }
                playAudioVideo(music, audioVolume, model.videoInfo.getVideoUri());
            }

            //播放封面动画
            ItemHomeVideoDetailsAudioBinding binding = getBinding(holder);
            startGifAnim(binding.sdvVideoCover, holder.getLayoutPosition());
        }
    }

    @Override
    protected void onPlayLongImageVideo(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model, boolean isCurrentPlayItem) {
        // Long image items reuse the text player with the music track, and do nothing without
        // music info.
        if (model.musicInfo != null) {
            if (!isCurrentPlayItem) {
                playTextVideo(model.musicInfo.uri);
            }
        }
    }

    /**
     * Reset hooks return each kind to its idle look: normal items show the cover and play icon,
     * text items also pause the marquee, and text and audio items stop the cover animation.
     */
    @Override
    protected void onNotifyNormalVideoReset(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model) {
        ItemHomeVideoDetailsNormalBinding binding = getBinding(holder);
        binding.sdvVideoCover.setVisibility(View.VISIBLE);
        binding.ivPlaying.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNotifyTextVideoReset(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model) {
        ItemHomeVideoDetailsTextBinding binding = getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);

        binding.tvChars.pauseLoop();

        stopGifAnim(binding.sdvVideoCover);
    }

    @Override
    protected void onNotifyAudioVideoReset(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model) {
        ItemHomeVideoDetailsAudioBinding binding = getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);
        stopGifAnim(binding.sdvVideoCover);
    }

    @Override
    protected void onNotifyLongImageVideoReset(BindingViewHolder<ViewDataBinding> holder, FeedChildModel model) {
        ItemHomeVideoDetailsLongImgBinding binding = getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);
    }

    /**
     * These four layouts are the item views for the normal, text, audio and long image kinds,
     * matching the binding classes convert casts to.
     */
    @Override
    protected int getNormalVideoItemLayoutId() {
        return R.layout.item_home_video_details_normal;
    }

    @Override
    protected int getTextVideoItemLayoutId() {
        return R.layout.item_home_video_details_text;
    }

    @Override
    protected int getAudioVideoItemLayoutId() {
        return R.layout.item_home_video_details_audio;
    }

    @Override
    protected int getLongImageVideoITemLayoutId() {
        return R.layout.item_home_video_details_long_img;
    }
}
