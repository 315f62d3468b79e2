/*
 * Renders a one-to-one chat conversation in a RecyclerView. getItemType maps each MessageCard's
 * message type and peer side to a private view type, registerItemType ties each view type to a
 * layout, and convert computes a time header and hands the row to a per-type binder. Each binder
 * fills the data binding, the avatar widget or guard image, and the click targets. Besides the
 * list data, the adapter keeps playback state that the public play and stop calls share with
 * rebinding: the position and views of the voice message or audio emoji now animating, and one
 * turntable countdown timer with the views it writes to. The binders read the contact avatar,
 * name, widget type and guard fields on every bind, so callers set these before rows are bound;
 * release drops the held views and cancels the timer.
 */
package com.zenritia.dianxin.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.common.annotation.IMMessageTypeDes;
import com.zenritia.dianxin.common.annotation.PeerTypeDes;
import com.zenritia.dianxin.databinding.ItemChatAssistantGuideBinding;
import com.zenritia.dianxin.databinding.ItemChatAudioEmotionLeftBinding;
import com.zenritia.dianxin.databinding.ItemChatAudioEmotionRightBinding;
import com.zenritia.dianxin.databinding.ItemChatAudioLeftBinding;
import com.zenritia.dianxin.databinding.ItemChatAudioRightBinding;
import com.zenritia.dianxin.databinding.ItemChatDiceLeftBinding;
import com.zenritia.dianxin.databinding.ItemChatDiceRightBinding;
import com.zenritia.dianxin.databinding.ItemChatEmotionLeftBinding;
import com.zenritia.dianxin.databinding.ItemChatEmotionRightBinding;
import com.zenritia.dianxin.databinding.ItemChatGameAnswerLeftBinding;
import com.zenritia.dianxin.databinding.ItemChatGameAnswerRightBinding;
import com.zenritia.dianxin.databinding.ItemChatGamePicExchangeLeftBinding;
import com.zenritia.dianxin.databinding.ItemChatGamePicExchangeRightBinding;
import com.zenritia.dianxin.databinding.ItemChatGiftLeftBinding;
import com.zenritia.dianxin.databinding.ItemChatGiftRightBinding;
import com.zenritia.dianxin.databinding.ItemChatImageLeftBinding;
import com.zenritia.dianxin.databinding.ItemChatImageRightBinding;
import com.zenritia.dianxin.databinding.ItemChatPhotoTxtBinding;
import com.zenritia.dianxin.databinding.ItemChatPhotoTxtTopicBinding;
import com.zenritia.dianxin.databinding.ItemChatSelfIntroLeftBinding;
import com.zenritia.dianxin.databinding.ItemChatSelfIntroRightBinding;
import com.zenritia.dianxin.databinding.ItemChatSystemNoticeBinding;
import com.zenritia.dianxin.databinding.ItemChatTextLeftBinding;
import com.zenritia.dianxin.databinding.ItemChatTextRightBinding;
import com.zenritia.dianxin.databinding.ItemChatTurntableLeftBinding;
import com.zenritia.dianxin.databinding.ItemChatTurntableRightBinding;
import com.zenritia.dianxin.databinding.ItemChatVideoCommentLeftBinding;
import com.zenritia.dianxin.databinding.ItemChatVideoCommentRightBinding;
import com.zenritia.dianxin.databinding.RecyclerItemChatCardLabelGenderBinding;
import com.zenritia.dianxin.databinding.RecyclerItemChatCardLabelNormalBinding;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.library.utils.Jsons;
import com.zenritia.dianxin.model.LabelData;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.ui.adapter.base.BaseMultiBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.util.CalenderUtil;
import com.zenritia.dianxin.util.RouterUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Items are MessageCard. Every two-sided view type below comes in a left value, used when the
 * card's peer type equals RECEIVER, and a right value for any other peer type; the values are
 * private keys passed to addItemType and compared in convert.
 */
public class SingleChatAdapter extends BaseMultiBindingAdapter<MessageCard> {

    /**
     * Returned by getItemType for any message type it does not list. It is registered against the
     * system notice layout, so such cards show a fixed notice text instead of having no layout.
     */
    private static final int MESSAGE_TYPE_UNKNOWN                   = -1;

    // 对方发出的文本消息
    private static final int MESSAGE_TYPE_TEXT_LEFT                 = 0;
    // 自己发出的文本消息
    private static final int MESSAGE_TYPE_TEXT_RIGHT                = 1;

    // 对方发出的图片消息
    private static final int MESSAGE_TYPE_IMG_LEFT                  = 2;
    // 自己发出的图片消息
    private static final int MESSAGE_TYPE_IMG_RIGHT                 = 3;

    // 对方发出的音频消息
    private static final int MESSAGE_TYPE_AUDIO_LEFT                = 4;
    // 自己发出的音频消息
    private static final int MESSAGE_TYPE_AUDIO_RIGHT               = 5;

    // 对方发出的表情消息
    private static final int MESSAGE_TYPE_EMOJI_LEFT                = 6;
    // 自己发出的表情消息
    private static final int MESSAGE_TYPE_EMOJI_RIGHT               = 7;

    // 对方发出的自我介绍消息
    private static final int MESSAGE_TYPE_SELF_INTRO_LEFT           = 8;
    // 自己发出的自我介绍消息
    private static final int MESSAGE_TYPE_SELF_INTRO_RIGHT          = 9;

    // 系统通知
    private static final int MESSAGE_TYPE_SYS_NOTICE                = 10;

    /**
     * Single-sided types such as this one, photo-text, topic and system notice ignore the card's
     * peer type in getItemType.
     */
    private static final int MESSAGE_TYPE_ASSISTANT_GUIDE           = 11;

    /**
     * Photo-text cards are drawn by setting views directly rather than through a message model,
     * and they show the contact's avatar and name.
     */
    private static final int MESSAGE_TYPE_PHOTO_TXT                 = 12;

    /**
     * Emotion messages whose isAudioEmotion is true. Their play animation is tracked in the
     * mCurrentAudioEmoji fields, separately from voice messages, so a voice clip and an audio
     * emoji can each hold their own state.
     */
    private static final int MESSAGE_TYPE_AUDIO_EMOJI_LEFT          = 13;
    private static final int MESSAGE_TYPE_AUDIO_EMOJI_RIGHT         = 14;

    /**
     * Topic cards show the topic name behind a fixed prefix and take clicks on the record button
     * and the content area.
     */
    private static final int MESSAGE_TYPE_TOPIC                     = 15;

    /**
     * Video comment bubbles pick their background from the line count, like text bubbles, but
     * register no long press.
     */
    private static final int MESSAGE_TYPE_VIDEO_COMMENT_LEFT        = 16;
    private static final int MESSAGE_TYPE_VIDEO_COMMENT_RIGHT       = 17;

    // 游戏：问答题
    private static final int MESSAGE_TYPE_GAME_ANSWER_LEFT          = 18;
    /**
     * Left and right values follow the same RECEIVER test as every other two-sided type.
     */
    private static final int MESSAGE_TYPE_GAME_ANSWER_RIGHT         = 19;

    // 游戏：交换照片
    private static final int MESSAGE_TYPE_GAME_PIC_EXCHANGE_LEFT    = 20;
    private static final int MESSAGE_TYPE_GAME_PIC_EXCHANGE_RIGHT   = 21;

    // 礼物
    private static final int MESSAGE_TYPE_GIFT_LEFT                 = 22;
    private static final int MESSAGE_TYPE_GIFT_RIGHT                = 23;

    // 骰子
    private static final int MESSAGE_TYPE_DICE_LEFT                 = 24;
    private static final int MESSAGE_TYPE_DICE_RIGHT                = 25;

    // 游戏-转盘
    private static final int MESSAGE_TYPE_TURNTABLE_LEFT            = 26;
    private static final int MESSAGE_TYPE_TURNTABLE_RIGHT           = 27;

    // 转盘游戏 count down
    private static final int TURNTABLE_INTERVAL                     = 1000;
    /**
     * Full turntable countdown in ms, 60 000. Besides being the timer length, it is the age limit
     * past which startTurntableCountDown treats a turntable card as expired; ticks come every
     * TURNTABLE_INTERVAL ms.
     */
    private static final int TURNTABLE_COUNT_DOWN                   = 60 * 1000;

    /**
     * Upper bound in seconds for the arctan width curve in calculateBubbleWidth; clips longer than
     * this take the full bubble width.
     */
    private static final int MAX_RECORD_TIME                        = 60; // record time

    private String                  mContactAvatar;  // 聊天对象头像地址
    private String                  mUsername;       // 聊天对象用户名
    private int                     mWidgetType;     // 头像挂件类型
    private int                     mCurrentAudioPlayPosition = -1;  // 当前语音消息正在播放的position，播放停止时为-1
    private boolean                 mIsAudioSender;                 // 当前语音消息正在播放的发送者（左侧（对方）/ 右侧（自己）
    private ImageView               mCurrentAudioAnimView;              // 当前语音消息播放时的动画播放View
    /**
     * Cover button of the audio emoji row now playing. It is hidden while its row plays and made
     * visible again, then released, by stopAudioEmotionAnimating.
     */
    private ImageButton             mCurrentAudioEmojiCoverView;
    /**
     * Adapter position of the playing audio emoji, or -1 when none. The audio emoji binders
     * compare each bound position with it to decide whether a recycled row resumes the animation.
     */
    private int                     mCurrentAudioEmojiPlayPosition = -1;
    /**
     * Animated image of the playing audio emoji row; isAudioEmotionPlaying needs both this view
     * and a recorded position.
     */
    private ImageView               mCurrentAudioEmojiView;

    private String                  mCurrentAvatar;  // 当前用户头像地址

    /**
     * The single live turntable timer. startTurntableCountDown cancels any earlier one before
     * creating a new one, and cancelTurntableCountDown and release cancel it.
     */
    private CountDownTimer          mTurntableCountDownTimer;
    /**
     * Text a freshly bound, non-expired turntable row shows before the next tick. onTick rewrites
     * it every second so rows bound mid-countdown pick up the current seconds, and
     * cancelTurntableCountDown puts it back to 60s.
     */
    private String                  mCurrentTurntableCountDownText = "60s";
    /**
     * Views the running timer writes to. The left binder passes only its answer view and the right
     * binder only its request view, so after any start one of these two is null.
     */
    private TextView                mLeftTurntableCountDownView;
    private TextView                mRightTurntableCountDownView;
    /**
     * Position whose countdown is running, or -1 when none. The turntable binders skip starting a
     * timer when they rebind this same position, so scrolling does not restart the countdown.
     */
    private int                     mCurrentTurntablePosition = -1;

    /**
     * Read by the three-argument setAvatarWidget: the values 3, 1 and 2 choose which sides show
     * guardWidgetImg, and any other value shows the ordinary widget on both sides.
     */
    private int                     guardStatus;       // 守护状态
    private String                  guardWidgetImg;       // 守护挂件图片地址

    /**
     * Passes 0 and null to the base constructor; the layouts come from registerItemType. The
     * current user's avatar is read once here for right-side rows, and setCurrentAvatar can
     * replace it later.
     */
    public SingleChatAdapter() {
        super(0, null);
        setCurrentAvatar(UserManager.ins().getCurrentUserAvatar());
    }

    /**
     * Builds a timer that ticks every TURNTABLE_INTERVAL ms for countDown ms. Each tick writes to
     * whichever countdown views are held at tick time, not at creation, so a later
     * startTurntableCountDown that swaps the held views redirects the text.
     */
    private CountDownTimer createCountDownTimer(long countDown) {
        return new CountDownTimer(countDown, TURNTABLE_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the seconds: 45 300 ms left gives 45s, and 59 999 ms
                // gives 59s. The shared text is kept so that a row bound between ticks shows the
                // same number.
                mCurrentTurntableCountDownText = (millisUntilFinished / 1000) + "s";
                if (mLeftTurntableCountDownView != null) {
                    // The left answer button shows an agree label with the seconds in brackets;
                    // the right request button shows only the seconds.
                    mLeftTurntableCountDownView.setText("同意 (" + (millisUntilFinished / 1000) + "s)");
                }
                if (mRightTurntableCountDownView != null) {
                    mRightTurntableCountDownView.setText((millisUntilFinished / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                // Running out goes through the same path as an explicit cancel: the held views
                // turn to the play-again text, the running card is marked deprecated and redrawn,
                // and the shared text and position are reset.
                cancelTurntableCountDown();
            }
        };
    }

    /**
     * For two-sided types the left value is chosen only when the peer type equals RECEIVER.
     * Emotion messages are split on isAudioEmotion before the side test, so an audio emoji never
     * reaches the plain emoji layout. Example: an emotion card with isAudioEmotion true from the
     * contact gives MESSAGE_TYPE_AUDIO_EMOJI_LEFT.
     */
    @Override
    protected int getItemType(MessageCard card) {
        // peer type 1: message from the contact (left side)
        switch (card.getMessageType()) {
            case IMMessageTypeDes.MSG_TYPE_ASSISTANT_GUIDE:
                return MESSAGE_TYPE_ASSISTANT_GUIDE;
            case IMMessageTypeDes.MSG_TYPE_TEXT:
                return card.getPeerType() == PeerTypeDes.RECEIVER ? MESSAGE_TYPE_TEXT_LEFT : MESSAGE_TYPE_TEXT_RIGHT;
            case IMMessageTypeDes.MSG_TYPE_PICTURE:
                return card.getPeerType() == PeerTypeDes.RECEIVER ? MESSAGE_TYPE_IMG_LEFT : MESSAGE_TYPE_IMG_RIGHT;
            case IMMessageTypeDes.MSG_TYPE_EMOTION:
                if (card.isAudioEmotion()) {
                    return card.getPeerType() == PeerTypeDes.RECEIVER ? MESSAGE_TYPE_AUDIO_EMOJI_LEFT : MESSAGE_TYPE_AUDIO_EMOJI_RIGHT;
                }
                return card.getPeerType() == PeerTypeDes.RECEIVER ? MESSAGE_TYPE_EMOJI_LEFT : MESSAGE_TYPE_EMOJI_RIGHT;
            case IMMessageTypeDes.MSG_TYPE_AUDIO:
                return card.getPeerType() == PeerTypeDes.RECEIVER ? MESSAGE_TYPE_AUDIO_LEFT : MESSAGE_TYPE_AUDIO_RIGHT;
            case IMMessageTypeDes.MSG_TYPE_NOTICE:
                return MESSAGE_TYPE_SYS_NOTICE;
            case IMMessageTypeDes.MSG_TYPE_PROFILE:
                return card.getPeerType() == PeerTypeDes.RECEIVER ? MESSAGE_TYPE_SELF_INTRO_LEFT : MESSAGE_TYPE_SELF_INTRO_RIGHT;
            case IMMessageTypeDes.MSG_TYPE_PHOTO_TXT:
                return MESSAGE_TYPE_PHOTO_TXT;
            case IMMessageTypeDes.MSG_TYPE_TOPIC:
                return MESSAGE_TYPE_TOPIC;
            case IMMessageTypeDes.MSG_TYPE_COMMENT:
                return card.getPeerType() == PeerTypeDes.RECEIVER ? MESSAGE_TYPE_VIDEO_COMMENT_LEFT : MESSAGE_TYPE_VIDEO_COMMENT_RIGHT;
            case IMMessageTypeDes.MSG_TYPE_GAME_ANSWER:
                return card.getPeerType() == PeerTypeDes.RECEIVER ? MESSAGE_TYPE_GAME_ANSWER_LEFT : MESSAGE_TYPE_GAME_ANSWER_RIGHT;
            case IMMessageTypeDes.MSG_TYPE_GAME_PIC_EXCHANGE:
                return card.getPeerType() == PeerTypeDes.RECEIVER ? MESSAGE_TYPE_GAME_PIC_EXCHANGE_LEFT : MESSAGE_TYPE_GAME_PIC_EXCHANGE_RIGHT;
            case IMMessageTypeDes.MSG_TYPE_GIFT:
                return card.getPeerType() == PeerTypeDes.RECEIVER ? MESSAGE_TYPE_GIFT_LEFT : MESSAGE_TYPE_GIFT_RIGHT;
            case IMMessageTypeDes.MSG_TYPE_DICE:
                return card.getPeerType() == PeerTypeDes.RECEIVER ? MESSAGE_TYPE_DICE_LEFT : MESSAGE_TYPE_DICE_RIGHT;
            case IMMessageTypeDes.MSG_TYPE_TURNTABLE:
                return card.getPeerType() == PeerTypeDes.RECEIVER ? MESSAGE_TYPE_TURNTABLE_LEFT: MESSAGE_TYPE_TURNTABLE_RIGHT;
            // Any message type not listed above falls here, and convert renders it with a fixed
            // notice text.
            default:
                return MESSAGE_TYPE_UNKNOWN;
        }
    }

    /**
     * Each value getItemType can return is registered here. A new view type has to be added in
     * getItemType, here and in convert's switch. UNKNOWN and SYS_NOTICE share one layout, which is
     * why convert can treat the UNKNOWN row's binding as ItemChatSystemNoticeBinding.
     */
    @Override
    protected void registerItemType() {
        addItemType(MESSAGE_TYPE_UNKNOWN, R.layout.item_chat_system_notice);
        addItemType(MESSAGE_TYPE_TEXT_LEFT, R.layout.item_chat_text_left);
        addItemType(MESSAGE_TYPE_TEXT_RIGHT, R.layout.item_chat_text_right);
        addItemType(MESSAGE_TYPE_IMG_LEFT, R.layout.item_chat_image_left);
        addItemType(MESSAGE_TYPE_IMG_RIGHT, R.layout.item_chat_image_right);
        addItemType(MESSAGE_TYPE_AUDIO_LEFT, R.layout.item_chat_audio_left);
        addItemType(MESSAGE_TYPE_AUDIO_RIGHT, R.layout.item_chat_audio_right);
        addItemType(MESSAGE_TYPE_SELF_INTRO_LEFT, R.layout.item_chat_self_intro_left);
        addItemType(MESSAGE_TYPE_SELF_INTRO_RIGHT, R.layout.item_chat_self_intro_right);

        addItemType(MESSAGE_TYPE_EMOJI_LEFT, R.layout.item_chat_emotion_left);
        addItemType(MESSAGE_TYPE_EMOJI_RIGHT, R.layout.item_chat_emotion_right);

        addItemType(MESSAGE_TYPE_ASSISTANT_GUIDE, R.layout.item_chat_assistant_guide);
        addItemType(MESSAGE_TYPE_PHOTO_TXT, R.layout.item_chat_photo_txt);

        addItemType(MESSAGE_TYPE_SYS_NOTICE, R.layout.item_chat_system_notice);

        addItemType(MESSAGE_TYPE_AUDIO_EMOJI_LEFT, R.layout.item_chat_audio_emotion_left);
        addItemType(MESSAGE_TYPE_AUDIO_EMOJI_RIGHT, R.layout.item_chat_audio_emotion_right);

        addItemType(MESSAGE_TYPE_TOPIC, R.layout.item_chat_photo_txt_topic);

        addItemType(MESSAGE_TYPE_VIDEO_COMMENT_LEFT, R.layout.item_chat_video_comment_left);
        addItemType(MESSAGE_TYPE_VIDEO_COMMENT_RIGHT, R.layout.item_chat_video_comment_right);

        addItemType(MESSAGE_TYPE_GAME_ANSWER_LEFT, R.layout.item_chat_game_answer_left);
        addItemType(MESSAGE_TYPE_GAME_ANSWER_RIGHT, R.layout.item_chat_game_answer_right);

        addItemType(MESSAGE_TYPE_GAME_PIC_EXCHANGE_LEFT, R.layout.item_chat_game_pic_exchange_left);
        addItemType(MESSAGE_TYPE_GAME_PIC_EXCHANGE_RIGHT, R.layout.item_chat_game_pic_exchange_right);

        addItemType(MESSAGE_TYPE_GIFT_LEFT, R.layout.item_chat_gift_left);
        addItemType(MESSAGE_TYPE_GIFT_RIGHT, R.layout.item_chat_gift_right);

        addItemType(MESSAGE_TYPE_DICE_LEFT, R.layout.item_chat_dice_left);
        addItemType(MESSAGE_TYPE_DICE_RIGHT, R.layout.item_chat_dice_right);

        addItemType(MESSAGE_TYPE_TURNTABLE_LEFT,R.layout.item_chat_turntable_left);
        addItemType(MESSAGE_TYPE_TURNTABLE_RIGHT,R.layout.item_chat_turntable_right);
    }

    /**
     * The time header is worked out once per row before dispatch, though not every binder shows
     * it: system notice rows ignore it, and photo-text and topic rows format their own full
     * timestamp. The binding class each binder expects has to match the layout registered for that
     * view type.
     */
    @Override
    protected void convert(BindingViewHolder<ViewDataBinding> helper, ViewDataBinding binBinding, MessageCard item, int position) {
        String latestTime = getLatestTime(item, position);
        switch (helper.getItemViewType()) {
            case MESSAGE_TYPE_TEXT_LEFT: // text messageCard received by me
                convertTypeTextLeft(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_TEXT_RIGHT: // text messageCard sent by me
                convertTypeTextRight(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_IMG_LEFT: // image messageCard received by me
                convertTypeImageLeft(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_IMG_RIGHT: // image messageCard sent by me
                convertTypeImageRight(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_AUDIO_LEFT: // audio messageCard received by me
                convertTypeAudioLeft(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_AUDIO_RIGHT: // audio messageCard sent by me
                convertTypeAudioRight(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_EMOJI_LEFT:
                convertTypeEmotionLeft(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_EMOJI_RIGHT:
                convertTypeEmotionRight(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_SELF_INTRO_LEFT:
                convertTypeSelfIntroLeft(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_SELF_INTRO_RIGHT:
                convertTypeSelfIntroRight(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_ASSISTANT_GUIDE:
                convertTypeAssistantGuide(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_PHOTO_TXT:
                convertTypePhotoText(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_SYS_NOTICE:
                convertTypeSystemNotice(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_AUDIO_EMOJI_LEFT:
                convertTypeAudioEmotionLeft(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_AUDIO_EMOJI_RIGHT:
                convertTypeAudioEmotionRight(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_TOPIC:
                convertTypeTopic(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_VIDEO_COMMENT_LEFT:
                convertTypeVideoCommentLeft(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_VIDEO_COMMENT_RIGHT:
                convertTypeVideoCommentRight(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_GAME_ANSWER_LEFT:
                convertTypeGameAnswerLeft(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_GAME_ANSWER_RIGHT:
                convertTypeGameAnswerRight(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_GAME_PIC_EXCHANGE_LEFT:
                convertTypeGamePicExchangeLeft(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_GAME_PIC_EXCHANGE_RIGHT:
                convertTypeGamePicExchangeRight(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_GIFT_LEFT:
                convertTypeGiftLeft(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_GIFT_RIGHT:
                convertTypeGiftRight(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_DICE_LEFT:
                convertTypeDiceLeft(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_DICE_RIGHT:
                convertTypeDiceRight(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_TURNTABLE_LEFT:
                convertTypeTurntableLeft(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_TURNTABLE_RIGHT:
                convertTypeTurntableRight(getViewHolder(helper), item, position, latestTime);
                break;
            case MESSAGE_TYPE_UNKNOWN:
                // The UNKNOWN view type uses the system notice layout, so its binding has that
                // class; the content is replaced by a fixed text saying the message type is
                // unknown.
                ItemChatSystemNoticeBinding bd = (ItemChatSystemNoticeBinding) getViewHolder(helper).getBinding();
                bd.tvSysNotice.setText("未知消息类型");
                break;
        }
    }

    /**
     * Returns an empty header when the previous card is within 60 000 ms before this one, so a run
     * of close messages shares one label. Example: previous at 10 000 ms and this at 65 000 ms
     * differ by 55 000, so no label; at 75 000 the difference is 65 000 and the label is
     * formatted. A negative difference, or a missing previous item at a positive position, also
     * gives no label. Position 0 skips the gap test and gets a label unless its create time is 0.
     */
    private String getLatestTime(MessageCard item, final int position) {
        MessageCard pre = getItem(position - 1);
        if (position - 1 >= 0 && (pre == null || item.getCreateTime() - pre.getCreateTime() <= 60 * 1000)) {
            return "";
        }

        // A create time of 0 means there is no time to show, so no label even when the gap rule
        // would give one.
        if (item.getCreateTime() == 0) {
            return "";
        }

        return CalenderUtil.getLatestTime(item.getCreateTime());
    }

    /**
     * When the card carries button text, content and button are joined into one span in which only
     * the button part is clickable and styled as a link; without button text the plain content is
     * set. The bubble background is chosen after layout from the line count.
     */
    private void convertTypeTextLeft(BindingViewHolder<ItemChatTextLeftBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        String text = item.getContent();
        String btnText = item.getBtnText();
        if (!TextUtils.isEmpty(btnText)) {
            SpanUtils spanUtils = new SpanUtils()
                    .append(text + " ")
                    .append(btnText)
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            // The link is read from the card when the button is tapped. An empty
                            // link does nothing; a link starting with http opens the in-app web
                            // page, one starting with dianxin is turned into a route URI for
                            // ARouter, and any other prefix is ignored.
                            String btnLink = item.getBtnLink();
                            if (TextUtils.isEmpty(btnLink)) {
                                return;
                            }

                            if (btnLink.startsWith("http")) {
                                RouterUtil.navToCommonWebActivity(helper.getBinding().msgContent.getContext(), btnLink);
                            } else if (btnLink.startsWith("dianxin")) {
                                ARouter.getInstance()
                                        .build(BusinessUtil.getUriFromScheme(btnLink))
                                        .navigation();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Paints the button part in the accent color with an underline so it
                            // reads as a link inside the bubble.
                            ds.setColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                            ds.setUnderlineText(true);
                        }
                    });

            helper.getBinding().msgContent.setText(spanUtils.create());
            // LinkMovementMethod is what passes taps on the text to the ClickableSpan; without it
            // the span would be drawn but would not respond.
            helper.getBinding().msgContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            helper.getBinding().msgContent.setText(text);
        }
        helper.getBinding().setContactPortrait(mContactAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, true);
        helper.getBinding().setLastestTime(latestTime);
        // The background can only be chosen once the text is laid out, so this waits for the next
        // pre-draw.
        observeTextLineToChangeLeftBg(helper.getBinding().msgContent);
        // The bubble takes long presses and the portrait takes clicks, both reported through the
        // base adapter's child listeners.
        helper.addOnLongClickListener(R.id.msg_content);
        helper.addOnClickListener(R.id.user_portrait);
    }

    /**
     * Unlike the left binder, the text here comes from the binding's message model alone with no
     * button span, and the avatar is the current user's.
     */
    private void convertTypeTextRight(BindingViewHolder<ItemChatTextRightBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setContactPortrait(mCurrentAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, false);
        observeTextLineToChangeRightBg(helper.getBinding().msgContent);
        helper.addOnLongClickListener(R.id.msg_content);
        helper.addOnClickListener(R.id.user_portrait);
    }

    /**
     * Image bubbles take both a click and a long press, and the portrait takes a click.
     */
    private void convertTypeImageLeft(BindingViewHolder<ItemChatImageLeftBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setContactPortrait(mContactAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, true);
        helper.getBinding().setLastestTime(latestTime);
        helper.addOnLongClickListener(R.id.msg_content);
        helper.addOnClickListener(R.id.msg_content, R.id.user_portrait);
    }

    /**
     * The right image binder registers clicks on the bubble and the portrait but no long press.
     */
    private void convertTypeImageRight(BindingViewHolder<ItemChatImageRightBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.addOnClickListener(R.id.msg_content, R.id.user_portrait);
        helper.getBinding().setContactPortrait(mCurrentAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, false);
    }

    /**
     * Sizes the bubble from the clip duration, then either resumes the play animation, when this
     * position is the one recorded as playing, or resets the icon, so a recycled row never keeps a
     * stale animation.
     */
    private void convertTypeAudioLeft(BindingViewHolder<ItemChatAudioLeftBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setContactPortrait(mContactAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, true);
        helper.getBinding().setLastestTime(latestTime);

        // set audio bubble width
        ConstraintSet set = new ConstraintSet();
        set.clone(helper.getBinding().clAudioRoot);
        int width = calculateBubbleWidth(item.getDuration());
        set.constrainWidth(R.id.msg_content, width);
        set.applyTo(helper.getBinding().clAudioRoot);

        // Checking against mCurrentAudioPlayPosition lets playback survive scrolling: the newly
        // bound ImageView takes over the animation from the one held before.
        if (position == mCurrentAudioPlayPosition) {
            playAudioAnimOnBindViewHolder(helper.getBinding().ivVoice, item.getPeerType() == PeerTypeDes.SENDER);
        } else {
            resetAudioIcon(helper.getBinding().ivVoice, item.getPeerType() == PeerTypeDes.SENDER);
        }
        helper.addOnLongClickListener(R.id.msg_content);
        helper.addOnClickListener(R.id.msg_content, R.id.user_portrait);
    }

    /**
     * Same steps as the left voice binder, with the current user's avatar; the side flag again
     * comes from the card's peer type.
     */
    private void convertTypeAudioRight(BindingViewHolder<ItemChatAudioRightBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setContactPortrait(mCurrentAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, false);

        // set audio bubble width
        ConstraintSet set = new ConstraintSet();
        set.clone(helper.getBinding().clAudioRoot);
        int width = calculateBubbleWidth(item.getDuration());
        set.constrainWidth(R.id.msg_content, width);
        set.applyTo(helper.getBinding().clAudioRoot);

        if (position == mCurrentAudioPlayPosition) {
            playAudioAnimOnBindViewHolder(helper.getBinding().ivVoice, item.getPeerType() == PeerTypeDes.SENDER);
        } else {
            resetAudioIcon(helper.getBinding().ivVoice, item.getPeerType() == PeerTypeDes.SENDER);
        }
        helper.addOnLongClickListener(R.id.msg_content);
        helper.addOnClickListener(R.id.msg_content, R.id.user_portrait);
    }

    /**
     * Shows the contact's and the current user's portraits, a match list parsed from the card's
     * JSON string, and a tag row built from the profile fields. The portraits and the whole card
     * area are click targets.
     */
    private void convertTypeSelfIntroLeft(BindingViewHolder<ItemChatSelfIntroLeftBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setContactPortrait(mContactAvatar);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setUserPortrait(UserManager.ins().getCurrentUserAvatar());

        // A fresh MatchMetaAdapter and layout manager are set on each bind, but only when the
        // parsed list has entries; with an empty list the RecyclerView keeps whatever adapter it
        // had.
        List<String> matchs = Jsons.parseJson2List(item.getMatchMeta(), String.class);
        if (!CollectionUtils.isEmpty(matchs)) {
            MatchMetaAdapter adapter = new MatchMetaAdapter();
            adapter.setMatchMeta(matchs);
            helper.getBinding().rvMatchMeta.setLayoutManager(new LinearLayoutManager(helper.getBinding().rvMatchMeta.getContext()));
            helper.getBinding().rvMatchMeta.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // The tag row gets a new adapter on every bind, holding the age, constellation, job and
        // home labels from getLabelData.
        TagAdapter<LabelData> labelDataTagAdapter = createTagAdapter(getLabelData(item));
        helper.getBinding().tflLabel.setAdapter(labelDataTagAdapter);

        helper.addOnClickListener(R.id.sdv_contact_portrait, R.id.sdv_user_portrait, R.id.rl_self_intro);
    }

    /**
     * Only the message model and the time header are bound; this side sets no avatar, widget or
     * click target.
     */
    private void convertTypeSelfIntroRight(BindingViewHolder<ItemChatSelfIntroRightBinding> helper, MessageCard item, int position, String latestCreateTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestCreateTime);
    }

    /**
     * Plain emoji from the contact: bubble takes long presses, portrait takes clicks.
     */
    private void convertTypeEmotionLeft(BindingViewHolder<ItemChatEmotionLeftBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setContactPortrait(mContactAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, true);
        helper.getBinding().setLastestTime(latestTime);
        helper.addOnLongClickListener(R.id.msg_content);
        helper.addOnClickListener(R.id.user_portrait);
    }

    /**
     * Plain emoji sent by the current user, with that user's avatar and the right-side widget
     * rule.
     */
    private void convertTypeEmotionRight(BindingViewHolder<ItemChatEmotionRightBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setContactPortrait(mCurrentAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, false);
        helper.addOnLongClickListener(R.id.msg_content);
        helper.addOnClickListener(R.id.user_portrait);
    }

    /**
     * Mirrors the voice-message logic for audio emojis: the playing position moves the animation
     * to this row's views and hides the cover; any other row shows the cover and the static icon.
     */
    private void convertTypeAudioEmotionLeft(BindingViewHolder<ItemChatAudioEmotionLeftBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setContactPortrait(mContactAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, true);
        helper.getBinding().setLastestTime(latestTime);
        if (position == mCurrentAudioEmojiPlayPosition) {
            // 播放动画
            playAudioEmotionAnimOnBindViewHolder(helper.getBinding().ivAudioEmotionVoice, helper.getBinding().ibAudioEmotionCover);
            LogUtils.d("SingleChatAdapter audioEmotion playing...");
        } else {
            // 展示cover
            helper.getBinding().ibAudioEmotionCover.setVisibility(View.VISIBLE);
            resetAudioEmotionIcon(helper.getBinding().ivAudioEmotionVoice);
        }
        helper.addOnClickListener(R.id.user_portrait, R.id.msg_content);
    }

    /**
     * Same flow as the left audio emoji binder, with the current user's avatar.
     */
    private void convertTypeAudioEmotionRight(BindingViewHolder<ItemChatAudioEmotionRightBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setContactPortrait(mCurrentAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, false);
        if (position == mCurrentAudioEmojiPlayPosition) {
            // playing
            playAudioEmotionAnimOnBindViewHolder(helper.getBinding().ivAudioEmotionVoice, helper.getBinding().ibAudioEmotionCover);
            LogUtils.d("SingleChatAdapter audioEmotion playing...");
        } else {
            // ready
            helper.getBinding().ibAudioEmotionCover.setVisibility(View.VISIBLE);
            resetAudioEmotionIcon(helper.getBinding().ivAudioEmotionVoice);
        }
        helper.addOnClickListener(R.id.msg_content, R.id.user_portrait);
    }

    /**
     * The guide row binds only the time header and its one button.
     */
    private void convertTypeAssistantGuide(BindingViewHolder<ItemChatAssistantGuideBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setLastestTime(latestTime);
        helper.addOnClickListener(R.id.ib_assistant_guide);
    }

    /**
     * Sets views directly instead of through a message model. It shows the full create time even
     * when nearby cards are close together, and it shows the contact's avatar and name whichever
     * side the card came from.
     */
    private void convertTypePhotoText(BindingViewHolder<ItemChatPhotoTxtBinding> helper, MessageCard item, int position, String latestTime) {
        String time = item.getCreateTime() == 0 ? "" : CalenderUtil.getLatestTime(item.getCreateTime());
        helper.getBinding().tvPhotoTxtTimestamp.setText(time);
        BindingAdapters.loadImage(helper.getBinding().sdvPhotoTxtPortrait, mContactAvatar);
        BindingAdapters.loadImage(helper.getBinding().sdvPhotoTxtCover, item.getCover());
        helper.getBinding().tvPhotoTxtTitle.setText(item.getHeadline());
        helper.getBinding().tvPhotoTxtContent.setText(item.getDescription());
        helper.getBinding().tvPhotoTxtName.setText(mUsername);
        helper.addOnClickListener(R.id.cl_photo_content);
    }

    /**
     * Only the content is bound; the computed time header is not shown for notices.
     */
    private void convertTypeSystemNotice(BindingViewHolder<ItemChatSystemNoticeBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setContent(item.getContent());
    }

    /**
     * Formats its own timestamp, ignoring the shared header rule, so each topic card shows a time
     * unless its create time is 0.
     */
    private void convertTypeTopic(BindingViewHolder<ItemChatPhotoTxtTopicBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        String time = item.getCreateTime() == 0 ? "" : CalenderUtil.getLatestTime(item.getCreateTime());
        helper.getBinding().setLatestTime(time);
        helper.getBinding().setContactAvatar(mContactAvatar);
        helper.getBinding().setUserName(mUsername);
        // The title is the fixed prefix, a '#' and the topic name, e.g. a topic named Travel gives
        // the prefix followed by #Travel.
        helper.getBinding().tvTopicTitle.setText("今日话题：#" + item.getTopicName());
        helper.addOnClickListener(R.id.tv_go_record, R.id.cl_topic_content);
    }

    /**
     * The background follows the line count like text bubbles; only the portrait is a click
     * target.
     */
    private void convertTypeVideoCommentLeft(BindingViewHolder<ItemChatVideoCommentLeftBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setContactPortrait(mContactAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, true);
        observeTextLineToChangeLeftBg(helper.getBinding().msgContent);
        helper.getBinding().setLastestTime(latestTime);
        helper.addOnClickListener(R.id.user_portrait);
    }

    /**
     * Same as the left comment binder, with the current user's avatar and the accent background.
     */
    private void convertTypeVideoCommentRight(BindingViewHolder<ItemChatVideoCommentRightBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setContactPortrait(mCurrentAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, false);
        observeTextLineToChangeRightBg(helper.getBinding().msgContent);
        helper.addOnClickListener(R.id.user_portrait);
    }

    /**
     * Question-and-answer game bubbles bind the model and header; only the portrait takes clicks.
     */
    private void convertTypeGameAnswerLeft(BindingViewHolder<ItemChatGameAnswerLeftBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setContactPortrait(mContactAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, true);
        helper.getBinding().setLastestTime(latestTime);
        helper.addOnClickListener(R.id.user_portrait);
    }

    /**
     * Same as the left question binder with the current user's avatar.
     */
    private void convertTypeGameAnswerRight(BindingViewHolder<ItemChatGameAnswerRightBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setContactPortrait(mCurrentAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, false);
        helper.addOnClickListener(R.id.user_portrait);
    }

    /**
     * Until the exchange is answered the picture is blurred: the small image with radius 20 when
     * there is one, otherwise the full picture with radius 25. Once isPicExchangeReplied is true
     * the full picture loads without blur.
     */
    private void convertTypeGamePicExchangeLeft(BindingViewHolder<ItemChatGamePicExchangeLeftBinding> helper, final MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setContactPortrait(mContactAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, true);
        helper.getBinding().setLastestTime(latestTime);

        if (item.isPicExchangeReplied()) {
            BindingAdapters.loadImage(helper.getBinding().msgContent, item.getPicUrl());
        } else {
            String picUrl = (TextUtils.isEmpty(item.getPicSmall()) ? item.getPicUrl() : item.getPicSmall());
            int blurRadius = TextUtils.isEmpty(item.getPicSmall()) ? 25 : 20;
            BindingAdapters.loadImageBlur(helper.getBinding().msgContent, picUrl, blurRadius);
        }

        helper.addOnClickListener(R.id.user_portrait, R.id.msg_content);
    }

    /**
     * Same blur rule as the left picture exchange binder, with the current user's avatar.
     */
    private void convertTypeGamePicExchangeRight(BindingViewHolder<ItemChatGamePicExchangeRightBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setContactPortrait(mCurrentAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, false);

        if (item.isPicExchangeReplied()) {
            BindingAdapters.loadImage(helper.getBinding().msgContent, item.getPicUrl());
        } else {
            String picUrl = (TextUtils.isEmpty(item.getPicSmall()) ? item.getPicUrl() : item.getPicSmall());
            int blurRadius = TextUtils.isEmpty(item.getPicSmall()) ? 25 : 20;
            BindingAdapters.loadImageBlur(helper.getBinding().msgContent, picUrl, blurRadius);
        }

        helper.addOnClickListener(R.id.user_portrait, R.id.msg_content);
    }

    /**
     * Gift info reads as name, x and count inside corner brackets; a gift named Rose with count 3
     * gives 「Rosex3」. Four views are click targets, including the send-gift button.
     */
    private void convertTypeGiftLeft(BindingViewHolder<ItemChatGiftLeftBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setContactPortrait(mContactAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, true);
        helper.getBinding().tvGiftInfo.setText("「" + item.getGiftName() + "x" + item.getGiftCount() + "」");
        helper.addOnClickListener(R.id.user_portrait, R.id.msg_content, R.id.tv_send_gift, R.id.msg_gift);
    }

    /**
     * Same text and click targets as the left gift binder, with the current user's avatar.
     */
    private void convertTypeGiftRight(BindingViewHolder<ItemChatGiftRightBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setContactPortrait(mCurrentAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, false);
        helper.getBinding().tvGiftInfo.setText("「" + item.getGiftName() + "x" + item.getGiftCount() + "」");
        helper.addOnClickListener(R.id.user_portrait, R.id.msg_content, R.id.tv_send_gift, R.id.msg_gift);
    }

    /**
     * The face GIF is chosen from the dice number. It animates only while the card is not yet
     * flagged as played; this bind then sets the flag in memory and sends it to MessageCenter by
     * message id, so later binds show the GIF stopped.
     */
    private void convertTypeDiceLeft(BindingViewHolder<ItemChatDiceLeftBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setContactPortrait(mContactAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, true);
        helper.addOnClickListener(R.id.user_portrait);

        // A null drawable, from a GIF that failed to load, leaves the image empty and skips start
        // and stop.
        GifDrawable drawable = getDiceDrawableByNumber(item.getDiceNumber());
        helper.getBinding().msgContent.setImageDrawable(drawable);
        if (drawable != null) {
            if (!item.isDiceAnimPlayed()) {
                drawable.start();
            } else {
                drawable.stop();
            }
        }

        // The flag is set after the GIF has been started, so this bind still plays it; without the
        // flag every scroll back to the row would replay the roll.
        if (!item.isDiceAnimPlayed()) {
            item.setDiceAnimPlayed(true);
            MessageCenter.getInstance().updateDiceAnimPlayed(item.getMessageId());
        }
    }

    /**
     * Same dice handling as the left binder, with the current user's avatar.
     */
    private void convertTypeDiceRight(BindingViewHolder<ItemChatDiceRightBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setContactPortrait(mCurrentAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, false);
        helper.addOnClickListener(R.id.user_portrait);
        GifDrawable drawable = getDiceDrawableByNumber(item.getDiceNumber());
        helper.getBinding().msgContent.setImageDrawable(drawable);
        if (drawable != null) {
            if (!item.isDiceAnimPlayed()) {
                drawable.start();
            } else {
                drawable.stop();
            }
        }

        if (!item.isDiceAnimPlayed()) {
            item.setDiceAnimPlayed(true);
            MessageCenter.getInstance().updateDiceAnimPlayed(item.getMessageId());
        }
    }

    /**
     * An expired card shows the play-again text. A live card shows the agree label with the shared
     * countdown text and starts the timer unless this position already owns the running one.
     */
    private void convertTypeTurntableLeft(BindingViewHolder<ItemChatTurntableLeftBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setContactPortrait(mContactAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, true);
        helper.getBinding().tvGameName.setText("「" + item.getGameName() + "」");
        helper.addOnClickListener(R.id.user_portrait, R.id.msg_content, R.id.tv_game_answer);
        // isGameDeprecated is set by startTurntableCountDown for cards older than 60 s and by
        // cancelTurntableCountDown for the card that was counting.
        if (item.isGameDeprecated()) {
            helper.getBinding().tvGameAnswer.setText("再来一局");
        } else {
            helper.getBinding().tvGameAnswer.setText("同意" + mCurrentTurntableCountDownText);
            if (position != mCurrentTurntablePosition) {
                // Only the left view is passed, so the right held view becomes null for this
                // countdown.
                startTurntableCountDown(helper.getBinding().tvGameAnswer, null, item, position);
            }
        }
    }

    /**
     * The request button is disabled while counting and enabled once the card is expired, so it
     * can only be pressed to start a new round.
     */
    private void convertTypeTurntableRight(BindingViewHolder<ItemChatTurntableRightBinding> helper, MessageCard item, int position, String latestTime) {
        helper.getBinding().setMessageModel(item);
        helper.getBinding().setLastestTime(latestTime);
        helper.getBinding().setContactPortrait(mCurrentAvatar);
        setAvatarWidget(helper.getBinding().ivAvatarWidget, helper.getBinding().userGuard, false);
        helper.getBinding().tvGameName.setText("「" + item.getGameName() + "」");
        helper.addOnClickListener(R.id.user_portrait, R.id.msg_content, R.id.tv_game_request);
        if (item.isGameDeprecated()) {
            helper.getBinding().tvGameRequest.setText("再来一局");
            helper.getBinding().tvGameRequest.setEnabled(true);
        } else {
            helper.getBinding().tvGameRequest.setText(mCurrentTurntableCountDownText);
            helper.getBinding().tvGameRequest.setEnabled(false);
            // Only the right view is passed, so the left held view becomes null for this
            // countdown.
            if (position != mCurrentTurntablePosition) {
                startTurntableCountDown(null, helper.getBinding().tvGameRequest, item, position);
            }
        }
    }

    /**
     * Waits for the next pre-draw, when the line count is known, then picks the white background
     * with 20 corners for more than two lines and the one with 60 corners otherwise. Example: a
     * 3-line message gets 20, a 2-line one 60. Null views are ignored.
     */
    private void observeTextLineToChangeLeftBg(final TextView textView) {
        if (textView == null) {
            return;
        }

        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int lineCount = textView.getLineCount();
                if (lineCount > 2) {
                    textView.setBackgroundResource(R.drawable.round_rect_white_with_20corner);
                } else {
                    textView.setBackgroundResource(R.drawable.round_rect_white_with_60corner);
                }
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                // The listener removes itself after one run; returning false cancels this frame's
                // draw so the view is drawn again with the new background.
                return false;
            }
        });
    }

    /**
     * Same line-count rule as the left version, with the accent-colored backgrounds for the
     * current user's bubbles.
     */
    private void observeTextLineToChangeRightBg(final TextView textView) {
        if (textView == null) {
            return;
        }

        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int lineCount = textView.getLineCount();
                if (lineCount > 2) {
                    textView.setBackgroundResource(R.drawable.round_rect_accent_with_20corner);
                } else {
                    textView.setBackgroundResource(R.drawable.round_rect_accent_with_60corner);
                }
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    /**
     * Maps a duration in ms to a width between 50 dp and 200 dp along an arctan curve that grows
     * fast for short clips and flattens near the top. In dp: 10 s gives 50 + 150 × (2/π) × atan(1)
     * = 50 + 150 × 0.5 = 125; 30 s gives atan(3) ≈ 1.249, × 0.637 ≈ 0.795, × 150 ≈ 119, so about
     * 169; 60 s gives about 184.
     */
    private int calculateBubbleWidth(long duration) {
        int maxWidth = ConvertUtils.dp2px(200);
        int defaultWidth = ConvertUtils.dp2px(50);
        // Integer division truncates: 9 999 ms counts as 9 s, and anything under 1 000 ms,
        // including 0 or negative durations, takes the default width.
        long seconds = duration / 1000;

        int width;
        if (seconds <= 0) {
            width = defaultWidth;
        } else if (seconds <= MAX_RECORD_TIME) {
            width = (int) (defaultWidth + (maxWidth - defaultWidth) * (2 / Math.PI) * Math.atan(seconds / 10.0));
        } else {
            width = maxWidth;
        }

        // (2/π)·atan(x) stays below 1 for finite x, so this clamp only has effect through the int
        // cast and the px conversion.
        if (width < defaultWidth) {
            width = defaultWidth;
        } else if (width > maxWidth) {
            width = maxWidth;
        }
        return width;
    }

    /**
     * Always holds an age label, styled with gender because normal is false, then a constellation
     * label; job and home follow only when non-empty. The list therefore has two to four entries
     * in that order.
     */
    private List<LabelData> getLabelData(final MessageCard item) {
        List<LabelData> labelDataList = new ArrayList<>();

        LabelData labelAge = new LabelData();
        labelAge.gender = item.getGender();
        labelAge.name = BusinessUtil.getAge(item.getBirthday());
        labelAge.normal = false;
        labelDataList.add(labelAge);

        LabelData labelConstellation = new LabelData();
        labelConstellation.normal = true;
        labelConstellation.name = BusinessUtil.getConstellation(item.getBirthday());
        labelDataList.add(labelConstellation);

        if (!TextUtils.isEmpty(item.getJob())) {
            LabelData labelJob = new LabelData();
            labelJob.normal = true;
            labelJob.name = item.getJob();
            labelDataList.add(labelJob);
        }

        if (!TextUtils.isEmpty(item.getHome())) {
            LabelData labelHome = new LabelData();
            labelHome.normal = true;
            labelHome.name = item.getHome();
            labelDataList.add(labelHome);
        }

        return labelDataList;
    }


    /**
     * Inflates a new view for each tag: normal tags use the plain layout with just a name, and the
     * age tag uses the gender layout, which also binds the gender.
     */
    private TagAdapter<LabelData> createTagAdapter(List<LabelData> tags) {
        return new TagAdapter<LabelData>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, LabelData labelData) {
                if (labelData.normal) {
                    RecyclerItemChatCardLabelNormalBinding binding =
                            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_chat_card_label_normal, parent, false);
                    binding.setTagName(labelData.name);
                    return binding.getRoot();
                } else {
                    RecyclerItemChatCardLabelGenderBinding binding =
                            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_chat_card_label_gender, parent, false);
                    binding.setTagName(labelData.name);
                    binding.setGender(labelData.gender);
                    return binding.getRoot();
                }

            }
        };
    }

    /**
     * 设置头像挂件
     *
     * @param ivAvatarWidget 挂件view
     * @param widgetType     挂件类型
     */
    private void setAvatarWidget(ImageView ivAvatarWidget, int widgetType) {
        // A resource id of 0 means no widget for this type. Visibility is set in both branches
        // because the row may be recycled from one in the opposite state.
        int resource = BusinessUtil.getChatWidgetResource(widgetType);
        if (resource == 0) {
            // not any widget
            ivAvatarWidget.setVisibility(View.GONE);
        } else {
            ivAvatarWidget.setVisibility(View.VISIBLE);
            ivAvatarWidget.setImageResource(resource);
        }
    }

    /**
     * For each side, either shows the guard image loaded from guardWidgetImg and hides the
     * ordinary widget, or hides the guard image and shows the ordinary widget for mWidgetType.
     * Both sides use the same mWidgetType, and every branch sets both views so recycled rows do
     * not keep old visibility.
     */
    private void setAvatarWidget(ImageView ivAvatarWidget, SimpleDraweeView guardImage, boolean isLeftItem) {
        if (guardStatus == 3) {
            // 两侧都显示守护挂件
            guardImage.setVisibility(View.VISIBLE);
            ivAvatarWidget.setVisibility(View.GONE);
            BindingAdapters.loadImage(guardImage, guardWidgetImg);
        } else if (guardStatus == 1) {
            // 仅右侧显示守护挂件
            if (isLeftItem) {
                guardImage.setVisibility(View.GONE);
                setAvatarWidget(ivAvatarWidget, mWidgetType);
            } else {
                guardImage.setVisibility(View.VISIBLE);
                ivAvatarWidget.setVisibility(View.GONE);
                BindingAdapters.loadImage(guardImage, guardWidgetImg);
            }
        } else if (guardStatus == 2) {
            // 仅左侧显示守护挂件
            if (isLeftItem) {
                guardImage.setVisibility(View.VISIBLE);
                ivAvatarWidget.setVisibility(View.GONE);
                BindingAdapters.loadImage(guardImage, guardWidgetImg);
            } else {
                guardImage.setVisibility(View.GONE);
                setAvatarWidget(ivAvatarWidget, mWidgetType);
            }
        } else {
            guardImage.setVisibility(View.GONE);
            setAvatarWidget(ivAvatarWidget, mWidgetType);
        }
    }

    /**
     * These setters only store values; rows already on screen keep what they show until they are
     * rebound.
     */
    public void setContactAvatar(String contactAavatar) {
        mContactAvatar = contactAavatar;
    }

    public void setUserName(String userName) {
        mUsername = userName;
    }

    public void setWidgetType(int widgetType) {
        mWidgetType = widgetType;
    }

    public void setCurrentAvatar(String currentAvatar) {
        mCurrentAvatar = currentAvatar;
    }

    /**
     * Changing the guard status takes effect on each row at its next bind through the
     * three-argument setAvatarWidget.
     */
    public void setGuardStatus(int guardStatus) {
        this.guardStatus = guardStatus;
    }

    public void setGuardWidgetImg(String guardWidgetImg) {
        this.guardWidgetImg = guardWidgetImg;
    }

    /**
     * 添加一条新消息到最后
     *
     * @param item 消息卡片
     */
    public void addMessage(MessageCard item) {
        // Null is ignored. Appending a turntable card cancels the running countdown, so the
        // earlier card at mCurrentTurntablePosition is marked deprecated and redrawn; the new card
        // can start its own timer when it binds.
        if (item == null) {
            return;
        }

        addData(item);
        // turntable message
        if (item.getMessageType() == IMMessageTypeDes.MSG_TYPE_TURNTABLE) {
            cancelTurntableCountDown();
        }
    }

    /**
     * 更新某一条消息
     *
     * @param item 消息卡片
     */
    public void updateMessage(MessageCard item) {
        // Finds the item by equal create time rather than by message id and replaces it; a card
        // with no match is not added.
        if (item == null) {
            return;
        }

        int index = indexOf(i -> item.getCreateTime() == i.getCreateTime());
        if (index != -1) {
            setData(index, item);
        }
    }

    /**
     * 当前是否正在播放音频
     *
     * @return 是否正在播放音频
     */
    public boolean isAudioPlaying() {
        // Needs both a held view and a recorded position. release clears the held view but not the
        // position, so after release this returns false.
        return mCurrentAudioAnimView != null && mCurrentAudioPlayPosition != -1;
    }

    /**
     * 当前指定位置的消息是否正在播放语音
     *
     * @return 指定位置的消息是否正在播放语音
     */
    public boolean isAudioPlaying(int position) {
        // True only for the recorded position while a view is held; -1 never matches while a held
        // view exists.
        return mCurrentAudioAnimView != null && position == mCurrentAudioPlayPosition;
    }

    /**
     * 播放音频动画
     *
     * @param position adapter pos
     */
    public void playAudioAnim(int position) {
        // Acts only for voice messages whose row currently has a view holder; otherwise it returns
        // without touching the playing state. It stops the previous animation, restoring that icon
        // and clearing the position, before recording this one.
        MessageCard item = getItem(position);
        BindingViewHolder<ViewDataBinding> viewHolder = getViewHolderByPosition(position);
        // only audio messages
        if (item == null || item.getMessageType() != IMMessageTypeDes.MSG_TYPE_AUDIO || viewHolder == null) {
            return;
        }

        // release last audio anim
        stopAudioAnimating();

        // The side is kept so that stopAudioAnimating can restore the static icon of the matching
        // side later.
        mIsAudioSender = item.getPeerType() == PeerTypeDes.SENDER;
        mCurrentAudioPlayPosition = position;
        mCurrentAudioAnimView = viewHolder.getView(R.id.iv_voice);
        // play anim
        if (mIsAudioSender) {
            mCurrentAudioAnimView.setImageResource(R.drawable.voice_animation_list);
        } else {
            mCurrentAudioAnimView.setImageResource(R.drawable.voice_animation_list_left);
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) mCurrentAudioAnimView.getDrawable();
        animationDrawable.start();
    }

    /**
     * Used when the playing position is rebound: stops and resets the previously held view but
     * keeps mCurrentAudioPlayPosition, then moves the animation to the newly bound view, with
     * isSender choosing the right or left animation list.
     */
    private void playAudioAnimOnBindViewHolder(ImageView audioView, boolean isSender) {
        stopAudioAnimating(false);
        mCurrentAudioAnimView = audioView;
        // play anim
        if (isSender) {
            mCurrentAudioAnimView.setImageResource(R.drawable.voice_animation_list);
        } else {
            mCurrentAudioAnimView.setImageResource(R.drawable.voice_animation_list_left);
        }

        if (mCurrentAudioAnimView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) mCurrentAudioAnimView.getDrawable();
            drawable.start();
        }
    }

    /**
     * A full stop: besides restoring the icon it clears the playing position, so a later rebind
     * does not resume the animation.
     */
    public void stopAudioAnimating() {
        stopAudioAnimating(true);
    }

    /**
     * isReset false is passed only by the rebind path, which has to keep the position. The icon
     * side follows mIsAudioSender from the last playAudioAnim call. Nothing happens when no view
     * is held.
     */
    private void stopAudioAnimating(boolean isReset) {
        if (mCurrentAudioAnimView != null) {
            if (mCurrentAudioAnimView.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) mCurrentAudioAnimView.getDrawable()).stop();
            }
            if (mIsAudioSender) {
                mCurrentAudioAnimView.setImageResource(R.drawable.icon_im_voice_message_3);
            } else {
                mCurrentAudioAnimView.setImageResource(R.drawable.icon_im_voice_message_left_3);
            }
            mCurrentAudioAnimView = null;

            if (isReset) {
                mCurrentAudioPlayPosition = -1;
            }
        }
    }

    /**
     * Works on the row's own view: the parameter has the same name as the field and hides it, so
     * the held view is left as it is.
     */
    private void resetAudioIcon(ImageView mCurrentAudioAnimView, boolean isSender) {
        if (mCurrentAudioAnimView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) mCurrentAudioAnimView.getDrawable()).stop();
        }

        if (isSender) {
            mCurrentAudioAnimView.setImageResource(R.drawable.icon_im_voice_message_3);
        } else {
            mCurrentAudioAnimView.setImageResource(R.drawable.icon_im_voice_message_left_3);
        }
    }

    /**
     * 当前是否正在播放语音表情
     *
     * @return 是否正在播放语音表情
     */
    public boolean isAudioEmotionPlaying() {
        // Needs both a held anim view and a recorded position; release clears the view, so this is
        // false afterwards.
        return mCurrentAudioEmojiView != null && mCurrentAudioEmojiPlayPosition != -1;
    }

    /**
     * 当前指定位置的消息是否正在播放语音表情
     *
     * @return 指定位置的消息是否正在播放语音表情
     */
    public boolean isAudioEmotionPlaying(int position) {
        // Passing -1 returns false because of the last check, even if the recorded position is
        // also -1.
        return mCurrentAudioEmojiView != null && mCurrentAudioEmojiPlayPosition == position && mCurrentAudioEmojiPlayPosition != -1;
    }

    /**
     * Returns early unless the card is an emotion message and its row has a view holder. Otherwise
     * it stops the previous audio emoji, showing its cover again, then records this position,
     * hides this row's cover and starts the animation list.
     */
    public void playAudioEmotionAnim(int position) {
        MessageCard item = getItem(position);
        BindingViewHolder<ViewDataBinding> viewHolder = getViewHolderByPosition(position);
        // only emoji messages
        if (item == null || item.getMessageType() != IMMessageTypeDes.MSG_TYPE_EMOTION || viewHolder == null) {
            return;
        }
        stopAudioEmotionAnimating();

        mCurrentAudioEmojiPlayPosition = position;
        mCurrentAudioEmojiCoverView = viewHolder.getView(R.id.ib_audio_emotion_cover);
        mCurrentAudioEmojiCoverView.setVisibility(View.GONE);
        mCurrentAudioEmojiView = viewHolder.getView(R.id.iv_audio_emotion_voice);
        // play anim
        mCurrentAudioEmojiView.setImageResource(R.drawable.audio_emotion_voice_animation_list);
        AnimationDrawable animationDrawable = (AnimationDrawable) mCurrentAudioEmojiView.getDrawable();
        animationDrawable.start();
    }

    /**
     * Used when the playing audio emoji is rebound: stops the previous views without clearing the
     * position, then moves the animation and the hidden cover to this row's views.
     */
    private void playAudioEmotionAnimOnBindViewHolder(ImageView animView, ImageButton coverView) {
        stopAudioEmotionAnimating(false);
        mCurrentAudioEmojiView = animView;
        mCurrentAudioEmojiCoverView = coverView;
        // play anim
        mCurrentAudioEmojiView.setImageResource(R.drawable.audio_emotion_voice_animation_list);

        if (mCurrentAudioEmojiView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) mCurrentAudioEmojiView.getDrawable();
            drawable.start();
        }

        // The cover is hidden after the animation starts; a null cover is skipped.
        if (mCurrentAudioEmojiCoverView != null) {
            mCurrentAudioEmojiCoverView.setVisibility(View.GONE);
        }
    }

    /**
     * A full stop for audio emojis that also clears the playing position.
     */
    public void stopAudioEmotionAnimating() {
        stopAudioEmotionAnimating(true);
    }

    /**
     * The cover is shown again and released even when no anim view is held, since the two
     * references are cleared separately.
     */
    private void stopAudioEmotionAnimating(boolean isReset) {
        if (mCurrentAudioEmojiView != null) {
            if (mCurrentAudioEmojiView.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) mCurrentAudioEmojiView.getDrawable()).stop();
            }

            mCurrentAudioEmojiView.setImageResource(R.drawable.icon_audio_emoji_voice_3);
            mCurrentAudioEmojiView = null;
            if (isReset) {
                mCurrentAudioEmojiPlayPosition = -1;
            }
        }

        if (mCurrentAudioEmojiCoverView != null) {
            mCurrentAudioEmojiCoverView.setVisibility(View.VISIBLE);
            mCurrentAudioEmojiCoverView = null;
        }
    }

    /**
     * Stops any running animation on the given view and shows the static audio emoji icon; no held
     * field changes.
     */
    private void resetAudioEmotionIcon(ImageView iv) {
        if (iv.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) iv.getDrawable()).stop();
        }
        iv.setImageResource(R.drawable.icon_audio_emoji_voice_3);
    }

    /**
     * Numbers 1 to 5 pick their own GIF; 6 and any other value, including 0 or out-of-range
     * numbers, fall to the six GIF. A new GifDrawable is decoded on each call, and an IOException
     * gives null, which the dice binders handle by skipping start and stop.
     */
    private GifDrawable getDiceDrawableByNumber(int number) {
        int res;
        switch (number) {
            case 1:
                res = R.drawable.play_dice_1;
                break;
            case 2:
                res = R.drawable.play_dice_2;
                break;
            case 3:
                res = R.drawable.play_dice_3;
                break;
            case 4:
                res = R.drawable.play_dice_4;
                break;
            case 5:
                res = R.drawable.play_dice_5;
                break;
            case 6:
            default:
                res = R.drawable.play_dice_6;
        }
        try {
            return new GifDrawable(mContext.getResources(), res);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only one turntable countdown runs at a time: starting one rebinds the shown views to this
     * row and cancels any earlier timer without marking that earlier message deprecated. The
     * remaining time is measured from the message create time, so a rebind mid-countdown resumes
     * instead of restarting. Example: created 15 000 ms ago gives 60 000 - 15 000 = 45 000 ms
     * left; a future create time (negative diff) gets a full 60 000 ms, and one older than 60 s
     * is marked deprecated and shown as "play again" without touching the running timer.
     */
    private void startTurntableCountDown(TextView left, TextView right, MessageCard item, int position) {
        long timeDiff = System.currentTimeMillis() - item.getCreateTime();
        if (timeDiff > TURNTABLE_COUNT_DOWN) {
            // The deprecated flag is set only on the card in memory. The binder set the countdown
            // text just before this call, so these lines overwrite it with the play-again text and
            // enable the views.
            item.setGameDeprecated(true);
            if (left != null) {
                left.setEnabled(true);
                left.setText("再来一局");
            }
            if (right != null) {
                right.setEnabled(true);
                right.setText("再来一局");
            }
            return;
        }
        mLeftTurntableCountDownView = left;
        mRightTurntableCountDownView = right;
        mCurrentTurntablePosition = position;
        if (mTurntableCountDownTimer != null) {
            mTurntableCountDownTimer.cancel();
        }
        // Older messages were handled above; only a difference inside 0..60 000 ms shortens the
        // countdown.
        long countDown = (timeDiff <= TURNTABLE_COUNT_DOWN && timeDiff >= 0 ? (TURNTABLE_COUNT_DOWN - timeDiff) : TURNTABLE_COUNT_DOWN);
        mTurntableCountDownTimer = createCountDownTimer(countDown);
        mTurntableCountDownTimer.start();
    }

    /**
     * cancel game turntable countDown
     */
    public void cancelTurntableCountDown() {
        // Resets both held views to the play-again text and enables them, cancels the timer, then
        // marks the card at mCurrentTurntablePosition deprecated and redraws it so its binder
        // shows the expired state. Finally it resets the shared text and the position so the next
        // card starts from 60s.
        if (mLeftTurntableCountDownView != null) {
            mLeftTurntableCountDownView.setEnabled(true);
            mLeftTurntableCountDownView.setText("再来一局");
        }

        if (mRightTurntableCountDownView != null) {
            mRightTurntableCountDownView.setEnabled(true);
            mRightTurntableCountDownView.setText("再来一局");
        }

        if (mTurntableCountDownTimer != null) {
            mTurntableCountDownTimer.cancel();
        }

        // set current turntable deprecated
        if (isPositionInRange(mCurrentTurntablePosition)) {
            MessageCard msg = getItem(mCurrentTurntablePosition);
            if (msg != null) {
                msg.setGameDeprecated(true);
                notifyItemChanged(mCurrentTurntablePosition);
            }
        }
        // Reset last, after notifyItemChanged, so the next card bound with a live countdown shows
        // the full 60s.
        mCurrentTurntableCountDownText = "60s";
        mCurrentTurntablePosition = -1;
    }

    /**
     * Drops the held audio and audio emoji views and cancels the countdown. The recorded positions
     * and the turntable views are left as they are, so isAudioPlaying and isAudioEmotionPlaying
     * return false afterwards while the positions stay recorded.
     */
    public void release() {
        mCurrentAudioAnimView = null;
        mCurrentAudioEmojiCoverView = null;
        mCurrentAudioEmojiView = null;
        if (mTurntableCountDownTimer != null) {
            mTurntableCountDownTimer.cancel();
        }
    }

}
