/*
 * Binds feed items to one of four item layouts and drives each row's on-screen state while the
 * base adapter plays, pauses and resets the current item. getItemType maps an item's video type to
 * a code from 1 to 4. convert switches on the same codes to pick the binding class. Once the row
 * is bound, it hands off to the base class's syncCurrentPlayItemState. The onPlay hooks start
 * media through base-class player methods, the onResume and onPause hooks toggle the pause icon,
 * text loops and GIF animations, and the loading and playing callbacks flip the spinner and cover.
 * Every hook casts getBinding(holder) to the binding of its own type, so each relies on being
 * called only for holders of that type.
 */
package com.zenritia.dianxin.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.annotation.VideoTypeDes;
import com.zenritia.dianxin.databinding.ItemSingleVideoAudioVideoBinding;
import com.zenritia.dianxin.databinding.ItemSingleVideoLongImgVideoBinding;
import com.zenritia.dianxin.databinding.ItemSingleVideoNormalVideoBinding;
import com.zenritia.dianxin.databinding.ItemSingleVideoTextVideoBinding;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.ui.adapter.base.BaseVideoBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

public class SingleVideoAdapter extends BaseVideoBindingAdapter<FeedModel> {

    /**
     * When false, convert overwrites the video title with "" on the model object itself, not only
     * in the view, so the blank title persists in the adapter's data.
     */
    private final boolean mIsShowTitle;

    public SingleVideoAdapter(Context context, boolean isShowTitle) {
        super(context, false, false);
        mIsShowTitle = isShowTitle;
    }

    /**
     * Falls back to 1 for an item with no videoInfo or a video type none of the cases match, so
     * unknown types render with the normal video layout; for example VIDEO_AUDIO gives 3 and
     * VIDEO_LONG_IMAGE gives 4.
     */
    @Override
    protected int getItemType(FeedModel item) {
        // 1: normal video, 2: text video, 3: audio video, 4: long image video
        int type = 1;

        if (item.videoInfo != null) {
            switch (item.videoInfo.getVideoType()) {
                case VideoTypeDes.VIDEO_CHARACTER:
                    type = 2;
                    break;
                case VideoTypeDes.VIDEO_AUDIO:
                    type = 3;
                    break;
                case VideoTypeDes.VIDEO_LONG_IMAGE:
                    type = 4;
                    break;
            }
        }

        return type;
    }

    @Override
    protected void convert(BindingViewHolder<ViewDataBinding> holder, ViewDataBinding binding, FeedModel item, int position) {
        int itemType = getItemViewType(position);

        // Runs before any setItem call so the bound layout already sees the blanked title.
        if (!mIsShowTitle && !(item.videoInfo == null)) {
            item.videoInfo.setVideoTitle("");
        }

        switch (itemType) {
            case 1:
                ItemSingleVideoNormalVideoBinding videoBinding = (ItemSingleVideoNormalVideoBinding) getBinding(holder);
                videoBinding.setItem(item);
                break;

            case 2:
                ItemSingleVideoTextVideoBinding textVideoBinding = (ItemSingleVideoTextVideoBinding) getBinding(holder);
                textVideoBinding.setItem(item);
                break;

            case 3:
                ItemSingleVideoAudioVideoBinding audioVideoAudio = (ItemSingleVideoAudioVideoBinding) getBinding(holder);
                audioVideoAudio.setItem(item);
                break;

            case 4:
                ItemSingleVideoLongImgVideoBinding longImgBinding = (ItemSingleVideoLongImgVideoBinding) getBinding(holder);
                longImgBinding.setItem(item);
                if (!(item.videoInfo == null)) {
                    // Only the long image layout loads its cover here, by parsing the cover string
                    // into a Uri for dbvVideoCover; the other layouts get everything through
                    // setItem.
                    longImgBinding.dbvVideoCover.showImage(Uri.parse(item.videoInfo.getVideoCover()));
                }
                break;

            default:
        }

        // Called last, after the binding holds this item, so whatever the base class applies to
        // the holder acts on views already showing the new item.
        syncCurrentPlayItemState(itemType, holder, item, position);
    }

    /**
     * Shows the spinner and keeps the cover visible over the player until onNormalPlayerPlaying
     * hides both.
     */
    @Override
    protected void onNormalPlayerLoading(BindingViewHolder<ViewDataBinding> holder, FeedModel item) {
        ItemSingleVideoNormalVideoBinding binding = (ItemSingleVideoNormalVideoBinding) getBinding(holder);

        binding.vLoading.setVisibility(View.VISIBLE);
        binding.vLoading.startLoadingAnim();

        binding.sdvVideoCover.setVisibility(View.VISIBLE);
        binding.ivPlaying.setVisibility(View.GONE);
    }

    /**
     * Hides the cover as well as the spinner, which lets the playing video underneath show
     * through.
     */
    @Override
    protected void onNormalPlayerPlaying(BindingViewHolder<ViewDataBinding> holder, FeedModel item) {
        ItemSingleVideoNormalVideoBinding binding = (ItemSingleVideoNormalVideoBinding) getBinding(holder);

        binding.vLoading.setVisibility(View.GONE);
        binding.vLoading.stopLoadingAnim();

        binding.sdvVideoCover.setVisibility(View.GONE);
        binding.ivPlaying.setVisibility(View.GONE);
    }

    /**
     * Errors change no views, so the spinner and cover keep whatever the last loading or playing
     * callback set.
     */
    @Override
    protected void onNormalPlayerError(BindingViewHolder<ViewDataBinding> holder, FeedModel item, ExoPlaybackException error) {
    }

    @Override
    protected void onTextPlayerLoading(BindingViewHolder<ViewDataBinding> holder, FeedModel item) {
        ItemSingleVideoTextVideoBinding binding = (ItemSingleVideoTextVideoBinding) getBinding(holder);

        binding.vLoading.setVisibility(View.VISIBLE);
        binding.vLoading.startLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onTextPlayerPlaying(BindingViewHolder<ViewDataBinding> holder, FeedModel item) {
        ItemSingleVideoTextVideoBinding binding = (ItemSingleVideoTextVideoBinding) getBinding(holder);

        binding.vLoading.setVisibility(View.GONE);
        binding.vLoading.stopLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onTextPlayerError(BindingViewHolder<ViewDataBinding> holder, FeedModel item, ExoPlaybackException error) {
    }

    @Override
    protected void onAudioPlayerLoading(BindingViewHolder<ViewDataBinding> holder, FeedModel item) {
        ItemSingleVideoAudioVideoBinding binding = (ItemSingleVideoAudioVideoBinding) getBinding(holder);

        binding.vLoading.setVisibility(View.VISIBLE);
        binding.vLoading.startLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onAudioPlayerPlaying(BindingViewHolder<ViewDataBinding> holder, FeedModel item) {
        ItemSingleVideoAudioVideoBinding binding = (ItemSingleVideoAudioVideoBinding) getBinding(holder);

        binding.vLoading.setVisibility(View.GONE);
        binding.vLoading.stopLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onAudioPlayerError(BindingViewHolder<ViewDataBinding> holder, FeedModel item, ExoPlaybackException error) {
    }

    /**
     * Unlike the other loading hooks this one starts the animation without setting vLoading's
     * visibility.
     */
    @Override
    protected void onLongImagePlayerLoading(BindingViewHolder<ViewDataBinding> holder, FeedModel item) {
        ItemSingleVideoLongImgVideoBinding binding = (ItemSingleVideoLongImgVideoBinding) getBinding(holder);

        binding.vLoading.startLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onLongImagePlayerPlaying(BindingViewHolder<ViewDataBinding> holder, FeedModel item) {
        ItemSingleVideoLongImgVideoBinding binding = (ItemSingleVideoLongImgVideoBinding) getBinding(holder);

        binding.vLoading.setVisibility(View.GONE);
        binding.vLoading.stopLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onLongImagePlayerError(BindingViewHolder<ViewDataBinding> holder, FeedModel item, ExoPlaybackException error) {
    }

    /**
     * The music player is restarted under the same condition onPlayNormalVideo uses to start video
     * and music together, a first video with music, so resume restarts music only in that case.
     */
    @Override
    protected void onResumeWithVideo(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isCacheResume) {
        startVideoPlayer();

        if (!(item.videoInfo == null) && item.videoInfo.isFirst() && !(item.musicModel == null)) {
            startMusicPlayer();
        }

        ItemSingleVideoNormalVideoBinding binding = (ItemSingleVideoNormalVideoBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.GONE);
    }

    /**
     * Text items play only music, so resuming restarts the music player, the character loop and
     * the cover GIF, mirroring onPauseWithText.
     */
    @Override
    protected void onResumeWithText(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isCacheResume) {
        startMusicPlayer();

        ItemSingleVideoTextVideoBinding binding = (ItemSingleVideoTextVideoBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.GONE);

        binding.tvChars.startLoop();

        startGifAnim(binding.sdvVideoCover, holder.getAdapterPosition());
    }

    /**
     * Audio items run both an audio player and a music player, matching playAudioVideo, which
     * takes a music URI and a video URI, so both are restarted.
     */
    @Override
    protected void onResumeWithAudio(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isCacheResume) {
        startAudioPlayer();
        startMusicPlayer();

        ItemSingleVideoAudioVideoBinding binding = (ItemSingleVideoAudioVideoBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.GONE);

        startGifAnim(binding.sdvVideoCover, holder.getAdapterPosition());
    }

    @Override
    protected void onResumeWithLongImage(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isCacheResume) {
        startMusicPlayer();

        ItemSingleVideoLongImgVideoBinding binding = (ItemSingleVideoLongImgVideoBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.GONE);
    }

    /**
     * Pausing only shows the pause icon; the corresponding resume hook hides it again.
     */
    @Override
    protected void onPauseWithVideo(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isCacheResume) {
        ItemSingleVideoNormalVideoBinding binding = (ItemSingleVideoNormalVideoBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the character loop and cover GIF that onResumeWithText and onPlayTextVideo start.
     */
    @Override
    protected void onPauseWithText(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isCacheResume) {
        ItemSingleVideoTextVideoBinding binding = (ItemSingleVideoTextVideoBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);

        binding.tvChars.pauseLoop();

        stopGifAnim(binding.sdvVideoCover);
    }

    @Override
    protected void onPauseWithAudio(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isCacheResume) {
        ItemSingleVideoAudioVideoBinding binding = (ItemSingleVideoAudioVideoBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);

        stopGifAnim(binding.sdvVideoCover);
    }

    @Override
    protected void onPauseWithLongImage(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isCacheResume) {
        ItemSingleVideoLongImgVideoBinding binding = (ItemSingleVideoLongImgVideoBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing plays when videoInfo is null. Otherwise the padding image is set as the player
     * background before playback starts.
     */
    @Override
    protected void onPlayNormalVideo(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isCacheResume) {
        if (!(item.videoInfo == null)) {
            setPlayerViewBackgroundUrl(item.videoInfo.getPaddingImg());

            if (item.videoInfo.isFirst() && !(item.musicModel == null)) {
                playVideoAndMusic(item.videoInfo.getVideoUri(), item.musicModel.uri);
            } else {
                playVideo(item.videoInfo.getVideoUri());
            }
        }
    }

    /**
     * Plays only the music URI; without a musicModel, neither playback nor the character loop nor
     * the GIF starts.
     */
    @Override
    protected void onPlayTextVideo(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isCacheResume) {
        if (!(item.musicModel == null)) {
            playTextVideo(item.musicModel.uri);

            ItemSingleVideoTextVideoBinding binding = (ItemSingleVideoTextVideoBinding) getBinding(holder);

            binding.tvChars.startLoop();

            startGifAnim(binding.sdvVideoCover, holder.getLayoutPosition());
        }
    }

    @Override
    protected void onPlayAudioVideo(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isCacheResume) {
        if (!(item.videoInfo == null)) {
            // getMusicVolume is read as a percentage, and 0 is treated as unset. A stored 50 gives
            // 50 * 1.0f / 100 = 0.5f, while a stored 0 falls back to 0.2f, so this path cannot
            // produce a volume of zero.
            float musicVolume = 0.2f;

            if (!(item.videoInfo.getMusicVolume() == 0)) {
                musicVolume = item.videoInfo.getMusicVolume() * 1.0f / 100;
            }

            playAudioVideo(item.musicModel == null ? "" : item.musicModel.uri, musicVolume, item.videoInfo.getVideoUri());

            startGifAnim(((ItemSingleVideoAudioVideoBinding) getBinding(holder)).sdvVideoCover, holder.getLayoutPosition());

            LogUtils.d("SingleVideoAdapter onPlayAudioVideo...");
        }
    }

    /**
     * Reuses the music-only playTextVideo path, and skips it entirely when isCacheResume is true.
     */
    @Override
    protected void onPlayLongImageVideo(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isCacheResume) {
        if (!(item.musicModel == null) && !isCacheResume) {
            playTextVideo(item.musicModel.uri);
        }
    }

    @Override
    protected void onNotifyNormalVideoReset(BindingViewHolder<ViewDataBinding> holder, FeedModel updateModel) {
        ItemSingleVideoNormalVideoBinding binding = (ItemSingleVideoNormalVideoBinding) getBinding(holder);

        binding.sdvVideoCover.setVisibility(View.VISIBLE);
        binding.ivPlaying.setVisibility(View.VISIBLE);
    }

    /**
     * Text and audio resets delegate to their pause hooks, so a reset also stops the loop and GIF
     * and shows the pause icon.
     */
    @Override
    protected void onNotifyTextVideoReset(BindingViewHolder<ViewDataBinding> holder, FeedModel updateModel) {
        onPauseWithText(holder, updateModel, false);
    }

    @Override
    protected void onNotifyAudioVideoReset(BindingViewHolder<ViewDataBinding> holder, FeedModel updateModel) {
        onPauseWithAudio(holder, updateModel, false);
    }

    @Override
    protected void onNotifyLongImageVideoReset(BindingViewHolder<ViewDataBinding> holder, FeedModel updateModel) {
        ItemSingleVideoLongImgVideoBinding binding = (ItemSingleVideoLongImgVideoBinding) getBinding(holder);

        binding.ivPlaying.setVisibility(View.VISIBLE);
    }

    /**
     * Data binding generates ItemSingleVideoNormalVideoBinding from this layout, the class the
     * normal-video hooks cast to; the other three layout getters pair with their bindings the same
     * way.
     */
    @Override
    protected int getNormalVideoItemLayoutId() {
        return R.layout.item_single_video_normal_video;
    }

    @Override
    protected int getTextVideoItemLayoutId() {
        return R.layout.item_single_video_text_video;
    }

    @Override
    protected int getAudioVideoItemLayoutId() {
        return R.layout.item_single_video_audio_video;
    }

    @Override
    protected int getLongImageVideoITemLayoutId() {
        return R.layout.item_single_video_long_img_video;
    }
}
