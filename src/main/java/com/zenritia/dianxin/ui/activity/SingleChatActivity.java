/*
 * Runs a one-to-one chat screen for the group id taken from the launching intent. It loads the
 * group record first, then binds the message list, saved draft, title, spark-level animation and
 * guard badge from SingleChatViewModel and the shared MessageCenter. User actions such as text,
 * emotions, pictures, voice, games, gifts and reports go out through the view model. Results come
 * back through LiveData observers, LiveEventBus keys and one EventBus subscriber, which refresh
 * the adapter and toolbar. The view model's public fields are the shared state: group observers
 * write them, and click handlers and getTitleName read them. The input area switches between the
 * keyboard and three sub panels through KPSwitchConflictUtil, and dialog results return through
 * the implemented listener interfaces, keyed by the DIALOG_ request ids.
 */
package com.zenritia.dianxin.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.IMManager;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.common.annotation.IMMessageTypeDes;
import com.zenritia.dianxin.common.annotation.PeerTypeDes;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.common.picker.ImagePicker;
import com.zenritia.dianxin.common.widget.kpswitch.util.KPSwitchConflictUtil;
import com.zenritia.dianxin.common.widget.kpswitch.util.KeyboardUtil;
import com.zenritia.dianxin.databinding.ActivitySingleChatBinding;
import com.zenritia.dianxin.library.utils.ClipboardUtils;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.EmotionList;
import com.zenritia.dianxin.model.EmotionModel;
import com.zenritia.dianxin.model.GuardReceiveModel;
import com.zenritia.dianxin.model.InputStateModel;
import com.zenritia.dianxin.model.MatchGroupCard;
import com.zenritia.dianxin.model.MatchGroupModel;
import com.zenritia.dianxin.model.MessageCard;
import com.zenritia.dianxin.model.StateMessageCard;
import com.zenritia.dianxin.model.SyncConfigModel;
import com.zenritia.dianxin.model.TurntableModel;
import com.zenritia.dianxin.model.UnMatchModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.repository.MessageCenter;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.adapter.ChatFastEmoticonAdapter;
import com.zenritia.dianxin.ui.adapter.SingleChatAdapter;
import com.zenritia.dianxin.ui.dialogfragment.AssistantMoreDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ChangeRemarkDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ChatGiftDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ChatMoreDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.PicExChangeDetailsDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.ReportDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.TipsDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.TurntableDialogFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.AudioRecorderTouchHelper;
import com.zenritia.dianxin.util.HorPopMenu;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.SingleChatViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;
import com.zyyoona7.cozydfrag.base.BaseDialogFragment;
import com.zyyoona7.cozydfrag.callback.OnDialogClickListener;
import com.zyyoona7.cozydfrag.helper.CozyHelper;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the listener interfaces of the dialogs it opens, so every dialog's button callback
 * lands in this activity. Callbacks that several dialogs share tell them apart by the request id
 * each dialog was created with.
 */
public class SingleChatActivity extends DxBindingActivity<ActivitySingleChatBinding>
        implements ChangeRemarkDialogFragment.OnRemarkConfirmListener,
        ConfirmDialogFragment.OnConfirmClickListener,
        TipsDialogFragment.OnOkClickListener,
        PicExChangeDetailsDialogFragment.OnExchangeClickListener,
        OnDialogClickListener {

    /**
     * Request codes handed to the image picker and the camera intent. onActivityResult switches on
     * them to decide whether the returned path is sent as a plain picture, sent as a
     * picture-exchange message with replyMsgId, or read back from mMediaStoreCompat.
     */
    private static final int PICK_IMAGE_REQUEST_CODE = 1110;
    private static final int PICK_IMAGE_PIC_EXCHANGE_CODE = 1111;
    private static final int REQUEST_CODE_CAPTURE = 1112;
    /**
     * Request ids given to confirm, tips and turntable dialogs. They come back in onPositiveClick,
     * onNegativeClick and onClick, which lets one listener method serve several dialogs.
     */
    private static final int DIALOG_CLEAR_MESSAGE = 1123;
    private static final int DIALOG_CANCEL_MATCH = 1124;
    private static final int DIALOG_GUARD_RECEIVE = 1122;
    private static final int DIALOG_TURNTABLE = 1125;
    private static final int DIALOG_TURNTABLE_TIPS = 1126;
    /**
     * 12,000 ms, used in two places: as the minimum gap between outgoing input-start notices in
     * observeInputStartState, and as how long changeInputState keeps the typing notice in the
     * title before restoring it.
     */
    private static final int INPUT_STATE_DELAY = 12_000;

    /**
     * Keeps the capture target between dispatching the camera intent in capture and reading
     * getCurrentPhotoPath under REQUEST_CODE_CAPTURE. The same instance must serve both calls for
     * the path to match.
     */
    private MediaStoreCompat mMediaStoreCompat;
    private SingleChatViewModel mViewModel;
    private SingleChatAdapter mChatAdapter;
    private HorPopMenu mPopMenu;
    private AudioRecorderTouchHelper mRecorderTouchHelper;
    private ChatFastEmoticonAdapter mFastEmoticonAdapter;

    /**
     * onDestroy reads these fields only when mViewModel is null. mDraft is also refreshed from the
     * input box on every onPause.
     */
    String mGroupId;
    String mDraft;
    /**
     * Set to true on the first loadData call and never reset, so the message list and draft
     * LiveData get one observer each per activity instance.
     */
    private boolean mDataObserved;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_chat;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
        // Route injection runs before any routed field is read. mViewModel is assigned here, and
        // the other lifecycle hooks dereference it without null checks, so this hook has to run
        // before them.
        ARouter.getInstance().inject(this);
        mViewModel = ViewModelProviders.of(this).get(SingleChatViewModel.class);
        //设置聊天界面常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        // Pads the toolbar for the immersive status bar. The notch call then extends the layout
        // into the cutout area when the window is full screen.
        ImmersionBar.setTitleBar(this, mBinding.tbChat);
        // 设置全屏时适配刘海屏
        PNotchUtils.fillNotchForFullScreen(this);
        // 添加触摸助手
        mRecorderTouchHelper = AudioRecorderTouchHelper.attach(mBinding.ivVoiceRecord);
        // A plain vertical list. The spacing decoration adds 10 dp between message bubbles,
        // converted to pixels for the current density.
        mBinding.rvChatMessage.setLayoutManager(new LinearLayoutManager(this));
        //添加 item 间隔
        RecyclerViewDivider.linear().asSpace()
                .dividerSize(ConvertUtils.dp2px(10))
                .build()
                .addTo(mBinding.rvChatMessage);

        mChatAdapter = new SingleChatAdapter();
        // Binding ties the adapter to the message list. The child click and long-click listeners
        // set in observeListeners act on this same adapter, so positions they receive index into
        // its data.
        mChatAdapter.bindToRecyclerView(mBinding.rvChatMessage);
        // One pop menu serves every long-pressed message. The pressed adapter position goes into
        // show and comes back as adapterPosition in the listener set up by initPopMenuListener.
        mPopMenu = new HorPopMenu(this);

        mFastEmoticonAdapter = new ChatFastEmoticonAdapter();
        // The quick emotion strip starts empty. Only toggleFastEmoticon fills it, and it is hidden
        // again after any message is sent.
        mFastEmoticonAdapter.bindToRecyclerView(mBinding.rvEmoticonFast);
        RecyclerViewDivider.grid().asSpace()
                .dividerSize(ConvertUtils.dp2px(9))
                .build()
                .addTo(mBinding.rvEmoticonFast);

        // Camera setup for the capture flow. CaptureStrategy gets the provider authority and a
        // "capture" directory; the photo path written there is what onActivityResult reads back
        // later.
        mMediaStoreCompat = new MediaStoreCompat(this);
        mMediaStoreCompat.setCaptureStrategy(
                new CaptureStrategy(true, "com.zenritia.dianxin.provider", "capture"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The emotion list request starts before the group id is read, because it does not depend
        // on the group. Its result arrives through getEmotionLiveData and fills the emotion panel.
        mViewModel.getEmotionList();
        Intent intent = getIntent();
        // Every later lookup, id filter, draft save and unread reset keys on this id.
        mViewModel.groupId = intent.getStringExtra("group_id");
        // The right toolbar button stays hidden until a group card arrives and loadData shows it,
        // so the more-options menu cannot open before the contact data is known.
        mBinding.tbChat.getRightTextView().setVisibility(View.GONE);
        //加载分组信息
        MessageCenter.getInstance()
                .findGroupById(mViewModel.groupId)
                .observe(this, new Observer<MatchGroupCard>() {
                    @Override
                    public void onChanged(MatchGroupCard card) {
                        // A null emission leaves the header hidden and loads nothing. Work resumes
                        // when a real card is emitted, after which the card handler also requests
                        // match info through getMatchInfo.
                        if (card == null) {
                            return;
                        }
                        // These view model fields are overwritten on every emission. Click
                        // handlers, getTitleName and the spark and guard observers read them
                        // later, so they reflect the latest group record.
                        mViewModel.groupType = card.getGroupType();
                        mViewModel.contactId = card.getContactId();
                        mViewModel.groupAvatar = card.getPortrait();
                        mViewModel.userName = card.getUserNameOrRemark();
                        mViewModel.widgetType = card.getWidgetType();
                        mViewModel.sparkScore = card.getSparkScore();
                        mViewModel.matchTime = card.getMatchTime();
                        // Runs before loadData so the spark icon matches the stored score. The
                        // animation is only replayed when the computed progress level differs from
                        // the one shown.
                        updateTopSparkStateByScore(card.getSparkScore());
                        //新匹配时显示快捷表情
                        if (card.isNewMatch()) {
                            toggleFastEmoticon(true);
                        }
                        // This observer can fire again when the group record changes. Each time,
                        // loadData refreshes the header, while messages and drafts are subscribed
                        // only once.
                        loadData();
                        //获取匹配信息
                        mViewModel.getMatchInfo(mViewModel.groupId);
                    }
                });
    }

    /**
     * Has two parts. The header part reruns on every group emission and refreshes the hint banner,
     * adapter avatar, name, widget type and title. The subscription part runs once and is guarded
     * by mDataObserved.
     */
    private void loadData() {
        mBinding.tbChat.getRightTextView().setVisibility(View.VISIBLE);
        //是否展示消息提示
        PreferenceStore.BooleanStore store = PreferenceStore.ofBoolean("IS_SHOW_CHAT_HINT", true);
        // The hint banner shows only when the group type is not 2 and the stored IS_SHOW_CHAT_HINT
        // flag (default true) is still set. The banner's close button stores false, so the banner
        // stays hidden in every later chat.
        if (mViewModel.groupType != 2 && store.get()) {
            mBinding.silChatAlert.setVisibility(View.VISIBLE);
        }
        mChatAdapter.setContactAvatar(mViewModel.groupAvatar);
        mChatAdapter.setUserName(mViewModel.userName);
        mChatAdapter.setWidgetType(mViewModel.widgetType);
        mBinding.tbChat.setTitleText(getTitleName());
        if (mDataObserved) {
            return;
        }
        mDataObserved = true;

        // Each emission replaces the whole list. An empty or null list clears the adapter.
        // Otherwise the first card may be retyped for the assistant group, the list is handed to
        // the adapter, and the view jumps to its last item.
        mViewModel.loadMessages().observe(this, messageCards -> {
            if (CollectionUtils.isEmpty(messageCards)) {
                mChatAdapter.setNewData(null);
            } else {
                replaceProfileIfAssistant(messageCards);
                mChatAdapter.setNewData(messageCards);
                smoothScrollToBottom();
            }
        });

        //恢复草稿
        MessageCenter.getInstance().getDraftByGroupId(mViewModel.groupId)
                .observe(this, draft -> {
                    // An empty or null draft does nothing, so the input box keeps whatever it
                    // already holds.
                    if (TextUtils.isEmpty(draft)) {
                        return;
                    }
                    // The restored draft goes into the box at once. Showing the keyboard and
                    // moving the cursor run 200 ms later; setSelection uses the draft length, so a
                    // 6-character draft puts the cursor at index 6, after the last character.
                    mBinding.etChatInput.setText(draft);
                    //延时弹出键盘并将光标移到末尾
                    mBinding.etChatInput.postDelayed(() -> {
                        KPSwitchConflictUtil.showKeyboard(mBinding.keyboardPanel, mBinding.etChatInput);
                        mBinding.etChatInput.setSelection(draft.length());
                    }, 200);
                });
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        // When the soft keyboard appears, trigger highlights are cleared and the list jumps to the
        // bottom. If the panel container is not yet visible, it is shown through
        // KPSwitchConflictUtil so the keyboard and panel layout stay in step.
        KeyboardUtil.attach(this, mBinding.keyboardPanel, isShowing -> {
            if (isShowing) {
                clearSelectedState();
                smoothScrollToBottom();
                if (mBinding.keyboardPanel.getVisibility() != View.VISIBLE) {
                    KPSwitchConflictUtil.showKeyboard(mBinding.keyboardPanel, mBinding.etChatInput);
                }
            }
        });
        // Wires the emotion, voice and game panels to their trigger icons and keeps each icon's
        // selected state matching the open panel. A null switchToPanel selects only the trigger
        // passed as switchPanel. true re-derives the selection from which panel is visible and
        // drops input focus. false returns focus to the input and clears all triggers. Selecting
        // the game panel reports a stat in both the null and true paths.
        KPSwitchConflictUtil.attach(mBinding.keyboardPanel, mBinding.etChatInput,
                (switchPanel, switchToPanel) -> {
                    if (switchToPanel == null) {
                        if (switchPanel == mBinding.ivEmoticon) {
                            mBinding.ivVoice.setSelected(false);
                            mBinding.ivAnswerMe.setSelected(false);
                            mBinding.ivEmoticon.setSelected(true);
                        } else if (switchPanel == mBinding.ivVoice) {
                            mBinding.ivEmoticon.setSelected(false);
                            mBinding.ivAnswerMe.setSelected(false);
                            mBinding.ivVoice.setSelected(true);
                        } else if (switchPanel == mBinding.ivAnswerMe) {
                            mBinding.ivEmoticon.setSelected(false);
                            mBinding.ivVoice.setSelected(false);
                            mBinding.ivAnswerMe.setSelected(true);
                            StatUtils.reportIMGame();
                        }
                        return;
                    }
                    if (switchToPanel) {
                        mBinding.etChatInput.clearFocus();
                        if (mBinding.emoticonPanel.getVisibility() == View.VISIBLE) {
                            mBinding.ivEmoticon.setSelected(true);
                        } else {
                            mBinding.ivEmoticon.setSelected(false);
                        }
                        if (mBinding.voicePanel.getVisibility() == View.VISIBLE) {
                            mBinding.ivVoice.setSelected(true);
                        } else {
                            mBinding.ivVoice.setSelected(false);
                        }
                        if (mBinding.gamePanel.getVisibility() == View.VISIBLE) {
                            mBinding.ivAnswerMe.setSelected(true);
                            StatUtils.reportIMGame();
                        } else {
                            mBinding.ivAnswerMe.setSelected(false);
                        }
                        smoothScrollToBottom();
                    } else {
                        mBinding.etChatInput.requestFocus();
                        clearSelectedState();
                        smoothScrollToBottom();
                    }
                },
                new KPSwitchConflictUtil.SubPanelAndTrigger(mBinding.emoticonPanel, mBinding.ivEmoticon),
                new KPSwitchConflictUtil.SubPanelAndTrigger(mBinding.voicePanel, mBinding.ivVoice),
                new KPSwitchConflictUtil.SubPanelAndTrigger(mBinding.gamePanel, mBinding.ivAnswerMe)
        );

        // ACTION_DOWN anywhere on the list hides the panel and keyboard. Returning false leaves
        // the event to the list, so scrolling and item clicks still work after the panel closes.
        mBinding.rvChatMessage.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(mBinding.keyboardPanel);
                clearSelectedState();
            }
            return false;
        });

        // Emotions picked from the panel are sent at once. The position is only logged; the item
        // data itself goes to the view model.
        mBinding.emoticonPanel.setOnItemClickListener((contentView, activityData, position) -> {
            LogUtils.d("SingleChatActivity emoticon item clicked:" + position);
            mViewModel.sendEmotionMessage(activityData);
        });

        // Sending a picture takes two steps: the storage permission request, then a single-image
        // picker. Its result returns under PICK_IMAGE_REQUEST_CODE and only the first path is
        // sent.
        mBinding.ivPickImg.setOnClickListener(v ->
                PermissionHelper.runtimeStorage(this, granted ->
                        ImagePicker.pickImageSingle(SingleChatActivity.this, true, PICK_IMAGE_REQUEST_CODE)));

        // Opens the gift dialog for the contact once AntiShakeUtils.isValid accepts the click.
        // Without a contact id a toast is shown instead, because the dialog is built from that id.
        mBinding.ivVideo.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 1000)) {
                return;
            }
            if (TextUtils.isEmpty(mViewModel.contactId)) {
                ToastUtils.showShort("未获取到联系人信息");
                return;
            }
            ChatGiftDialogFragment
                    .newInstance(mViewModel.contactId)
                    .showAllowingStateLoss(getSupportFragmentManager());
        });

        // Closing the hint banner also stores false under the same key that loadData reads, so the
        // banner is not shown again in later chats.
        mBinding.silChatAlert.setRightOnClickListener(v -> {
            mBinding.silChatAlert.setVisibility(View.GONE);
            PreferenceStore.ofBoolean("IS_SHOW_CHAT_HINT", true).set(false);
        });

        // Maps each recording touch phase to the overlay views and the view model's recording
        // calls.
        if (mRecorderTouchHelper != null) {
            mRecorderTouchHelper.setAudioRecorderTouchListener(new AudioRecorderTouchHelper.AudioRecorderTouchListener() {
                @Override
                public void onInitAndStartRecord() {
                    checkVoicePermissionAndStart();
                }

                // Returns true while either storage or microphone permission is missing. The
                // permission request itself happens in onInitAndStartRecord through
                // checkVoicePermissionAndStart.
                @Override
                public boolean onInterceptOtherState() {
                    //检查是否有权限，无权限就拦截其他操作
                    return !AndPermission.hasPermissions(SingleChatActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
                }

                // isOut means the finger moved outside the record area. It switches the overlay
                // between the cancel icon and the recording animation.
                @Override
                public void onMoveStateChanged(boolean isOut) {
                    if (isOut) {
                        toggleVoiceState(true);
                    } else {
                        toggleVoiceState(false);
                    }
                }

                // A too-short recording shows a toast. The overlay hides in every case.
                // stopRecord, which receives the too-short flag, is skipped when the finger ended
                // outside.
                @Override
                public void onFinishRecord(boolean isTooShort, boolean isOut) {
                    if (isTooShort) {
                        ToastUtils.showShort(R.string.chat_audio_record_short);
                    }
                    toggleVoiceVisible(true);
                    if (!isOut) {
                        mViewModel.stopRecord(isTooShort);
                    }
                }

                // The overlay always hides. cancelRecord runs only when toCancelSend is false.
                @Override
                public void onCancelRecord(boolean toCancelSend) {
                    toggleVoiceVisible(true);
                    if (!toCancelSend) {
                        mViewModel.cancelRecord();
                    }
                }
            });
        }

        //监听输入状态
        observeInputStartState();

        //初始化长按事件
        initAdapterChildLongClickListener();

        // 初始化弹窗点击事件
        initPopMenuListener();
        // Child clicks dispatch on the id of the clicked view. The card at the position is fetched
        // first, and positions without a card are ignored.
        mChatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MessageCard messageCard = mChatAdapter.getItem(position);
            if (messageCard == null) {
                return;
            }

            switch (view.getId()) {
                case R.id.tv_send_gift:
                    if (TextUtils.isEmpty(mViewModel.contactId)) {
                        ToastUtils.showShort("未获取到联系人信息");
                        return;
                    }
                    ChatGiftDialogFragment
                            .newInstance(mViewModel.contactId)
                            .showAllowingStateLoss(getSupportFragmentManager());
                    break;
                case R.id.ib_assistant_guide:
                    RouterUtil.navToUserVideoListActivity(messageCard.getUserId());
                    break;
                case R.id.cl_topic_content:
                    RouterUtil.navToChatTopicVideoDemoActivity(
                            messageCard.getVideoId(),
                            messageCard.getTopicId(),
                            messageCard.getTopicName(),
                            messageCard.getTopicDesc(),
                            messageCard.getTabIndexByVideoTab());
                    break;
                case R.id.cl_photo_content:
                    RouterUtil.navToCommonWebActivity(messageCard.getUri(), "", true, false);
                    break;
                // Three portrait and intro ids share one branch. It opens the contact's home page
                // and reports the entry source chat_profile_msg.
                case R.id.sdv_user_portrait:
                case R.id.rl_self_intro:
                case R.id.sdv_contact_portrait:
                    RouterUtil.navToUserHomeActivity(mViewModel.contactId);
                    StatUtils.reportEnterUserHome(this, "chat_profile_msg");
                    break;
                // Passes the card's topic and tab index through a permission check before opening
                // video creation for that topic.
                case R.id.tv_go_record:
                    // 检查权限后进入话题拍摄
                    checkRecordPermissions(
                            messageCard.getTopicId(),
                            messageCard.getTopicName(),
                            messageCard.getTopicDesc(),
                            messageCard.getTabIndexByVideoTab());
                    break;
                case R.id.tv_game_request:
                    mViewModel.requestTurntable();
                    break;
                // A deprecated game card starts a new turntable request instead of answering with
                // its old game id.
                case R.id.tv_game_answer:
                    if (messageCard.isGameDeprecated()) {
                        mViewModel.requestTurntable();
                    } else {
                        mViewModel.answerTurntable(messageCard.getGameId());
                    }
                    break;
                // The avatar opens the contact's home for received messages and the user's own
                // home for anything else. Both cases report the source chat_avatar.
                case R.id.user_portrait:
                    if (messageCard.getPeerType() == PeerTypeDes.RECEIVER) {
                        RouterUtil.navToUserHomeActivity(mViewModel.contactId);
                    } else {
                        RouterUtil.navToMyHomeActivity();
                    }
                    StatUtils.reportEnterUserHome(this, "chat_avatar");
                    break;
                case R.id.msg_gift:
                    // The gift id is read only from cards of gift type; clicks on other types
                    // return without doing anything.
                    if (messageCard.getMessageType() != IMMessageTypeDes.MSG_TYPE_GIFT) {
                        return;
                    }
                    showGiftAnimation(messageCard.getGiftId());
                    break;
                // Message bodies branch by type. Each branch returns, so a card matches at most
                // one branch, and types not listed fall through and do nothing.
                case R.id.msg_content:
                    // 发送的图片
                    if (messageCard.getMessageType() == IMMessageTypeDes.MSG_TYPE_PICTURE) {
                        RouterUtil.navToImageDetailActivity(SingleChatActivity.this, null, messageCard.getPicUrl(), 1);
                        return;
                    }
                    // 语音
                    if (messageCard.getMessageType() == IMMessageTypeDes.MSG_TYPE_AUDIO) {
                        // Voice messages and audio emotions share one player in the view model, so
                        // the other kind's animation is stopped first. Tapping the card that is
                        // already playing stops playback; tapping another card starts it and its
                        // animation.
                        if (mChatAdapter.isAudioEmotionPlaying()) {
                            mChatAdapter.stopAudioEmotionAnimating();
                        }
                        if (mChatAdapter.isAudioPlaying(position)) {
                            mChatAdapter.stopAudioAnimating();
                            mViewModel.stopPlayAudio();
                        } else {
                            mChatAdapter.playAudioAnim(position);
                            mViewModel.playAudio(messageCard.getAudioUrl());
                        }
                        return;
                    }
                    // 语音表情
                    if (messageCard.isAudioEmotion()) {
                        if (mChatAdapter.isAudioPlaying()) {
                            mChatAdapter.stopAudioAnimating();
                        }
                        if (mChatAdapter.isAudioEmotionPlaying(position)) {
                            mChatAdapter.stopAudioEmotionAnimating();
                            mViewModel.stopPlayAudio();
                        } else {
                            mChatAdapter.playAudioEmotionAnim(position);
                            mViewModel.playAudio(messageCard.getEmotionAudio());
                        }
                        // The play stat counts only audio emotions received from the other side,
                        // not ones the user sent.
                        if (messageCard.getPeerType() == PeerTypeDes.RECEIVER) {
                            StatUtils.reportAudioEmojiPlay();
                        }
                        return;
                    }
                    // 换图
                    if (messageCard.getMessageType() == IMMessageTypeDes.MSG_TYPE_GAME_PIC_EXCHANGE) {
                        // Opens the exchange detail. Its last argument is true when the exchange
                        // already has a reply or the message is the user's own, so it is false
                        // only for an unanswered received exchange. A reply request comes back
                        // through onExchangeClick.
                        PicExChangeDetailsDialogFragment
                                .newInstance(
                                        messageCard.getPicUrl(),
                                        messageCard.getPicSmall(),
                                        messageCard.getMessageId(),
                                        messageCard.isPicExchangeReplied() || messageCard.getPeerType() == PeerTypeDes.SENDER)
                                .showAllowingStateLoss(getSupportFragmentManager());
                        return;
                    }
            }
        });

        // Dragging the list closes the keyboard and panel only when a view has focus or the panel
        // is showing, so plain scrolling with nothing open does no work.
        mBinding.rvChatMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (getCurrentFocus() != null || mBinding.keyboardPanel.getVisibility() == View.VISIBLE) {
                        KPSwitchConflictUtil.hidePanelAndKeyboard(mBinding.keyboardPanel);
                        clearSelectedState();
                    }
                }
            }
        });
        mBinding.tbChat.setRightOnClickListener(v -> {
            // Group id "10000" is the same id that replaceProfileIfAssistant and the match-info
            // observer single out. It gets AssistantMoreDialogFragment, and every other group gets
            // ChatMoreDialogFragment, whose choice returns through getMoreOptionsLiveData.
            if ("10000".equals(mViewModel.groupId)) {
                new AssistantMoreDialogFragment()
                        .show(getSupportFragmentManager(), "AssistantMoreDialogFragment");
            } else {
                new ChatMoreDialogFragment()
                        .show(getSupportFragmentManager(), "ChatMoreDialogFragment");
            }
        });

        // Routes the toolbar back button through onBackPressed, so the unread reset there runs for
        // both exits.
        mBinding.tbChat.setLeftOnClickListener(v -> onBackPressed());

        mBinding.tvSend.setOnClickListener(v -> sendTextMessage());

        // A quick emotion send hides the strip at once. getSendMessageLiveData also hides it after
        // any other send.
        mFastEmoticonAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!AntiShakeUtils.isValid(view, 1000)) {
                return;
            }
            EmotionModel item = mFastEmoticonAdapter.getItem(position);
            if (item == null) {
                return;
            }
            mViewModel.sendEmotionMessage(item);
            toggleFastEmoticon(false);
        });

        // The spark icon opens the close-friend explanation dialog once AntiShakeUtils.isValid
        // accepts the click.
        mBinding.lavSparkTop.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            showWhatsCloseFriend();
        });

        // Each game-panel button goes through AntiShakeUtils.isValid and then calls the view
        // model. Failures come back through the matching LiveData observer in observeLiveData.
        mBinding.tvGameAnswerMe.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            mViewModel.chatGameAnswerMe();
            StatUtils.reportGameAnswerMe();
        });
        mBinding.tvGameDice.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            mViewModel.playDice();
        });
        // Starts a picture exchange. replyMsgId is not set here, and onActivityResult sends
        // whatever value it holds, which is reset to empty after each exchange send and on cancel.
        mBinding.tvGamePicExchange.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            picExchangePicker();
            StatUtils.reportGameImgEx();
        });
        mBinding.tvGameTurntable.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 1000)) {
                return;
            }
            mViewModel.requestTurntable();
        });
        // The guard icon opens the recharge screen with both the group id and the contact id from
        // the view model.
        mBinding.ivChatGuard.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            RouterUtil.navToRechargeGuardActivity(mViewModel.groupId, mViewModel.contactId);
        });
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        // Maps the more-menu choice: 0 opens the contact home, 1 opens the report dialog with
        // user_id and KEY_REPORT_TYPE 1, 2 asks to confirm unmatching, 3 asks to confirm clearing,
        // and 5 opens the remark editor. 4 and any other value do nothing.
        mViewModel.getMoreOptionsLiveData().observe(this, type -> {
            if (type == null) {
                return;
            }
            switch (type) {
                case 1:
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", mViewModel.contactId);
                    bundle.putInt("KEY_REPORT_TYPE", 1);
                    ReportDialogFragment fragment = new ReportDialogFragment();
                    fragment.setArguments(bundle);
                    fragment.show(getSupportFragmentManager(), "ReportDialogFragment");
                    break;
                case 2:
                    showUnmatchConfirmDialog();
                    break;
                case 3:
                    showClearConfirmDialog();
                    break;
                case 5:
                    showChangeRemarkDialogFragment();
                    break;
                case 0:
                    RouterUtil.navToUserHomeActivity(mViewModel.contactId);
                    StatUtils.reportEnterUserHome(this, "chat_action");
                    break;
                case 4:

                    break;
            }
        });

        // A successful emotion list fills the emotion panel, and a null list is ignored. Errors
        // are only logged.
        mViewModel.getEmotionLiveData().observe(this, new ResourceLiveObserver<List<EmotionList>>() {
            @Override
            protected void onSuccess(List<EmotionList> data) {
                if (data == null) {
                    return;
                }
                mBinding.emoticonPanel.loadData(data);
            }

            @Override
            protected void onError(int code, String msg) {
                LogUtils.e("SingChatActivity getEmotionList error:" + msg);
            }
        });

        mViewModel.getRecordProgressLiveData().observe(this, progress -> {

        });
        // A false state means the recorder ended abnormally, so the touch helper is told to finish
        // the current gesture. null and true are ignored.
        mViewModel.getRecordStateLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNormal) {
                if (isNormal == null) {
                    return;
                }
                //录音状态异常时结束录音
                if (!isNormal) {
                    mRecorderTouchHelper.finishRecord();
                }
            }
        });

        // After a successful unmatch, local messages and the group are deleted through the view
        // model before the toast. Errors show the server message.
        mViewModel.getCancelMatchLiveData().observe(this, new ResourceLiveObserver<UnMatchModel>() {
            @Override
            protected void onSuccess(UnMatchModel data) {
                mViewModel.deleteAllMessagesAndGroup();
                ToastUtils.showShort(GlobalContext.getString(R.string.chat_unmatch_succeed));
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

        // state 0 is a new message and state 1 an update to an existing one; other states are
        // ignored. New messages for another group only raise the counter bound to the layout and
        // may vibrate, so this screen still reflects traffic from other chats.
        MessageCenter.getInstance().getMessageLiveData().observe(this, new Observer<StateMessageCard>() {
            @Override
            public void onChanged(StateMessageCard model) {
                if (model == null) {
                    return;
                }

                LogUtils.d(model);
                if (model.state == 0) {
                    if (!model.messageCard.getGroupId().equals(mViewModel.groupId)) {
                        mViewModel.messageCount++;
                        mBinding.setMessageCount(mViewModel.messageCount);
                        // 其他会话的新消息，检查是否需要振动提示
                        IMManager.ins().checkAndVibrate();
                        return;
                    }
                    // Messages for this group are appended and the list jumps to the end. A
                    // received gift card also opens its animation through checkGiftMessage.
                    mChatAdapter.addMessage(model.messageCard);
                    smoothScrollToBottom();
                    checkGiftMessage(model.messageCard);
                    return;
                }

                if (model.state == 1) {
                    mChatAdapter.updateMessage(model.messageCard);
                }
            }
        });
        // errno 8001 gets a fixed notice that the match has ended; any other error shows errMsg.
        // Either way the message whose client id failed is marked as failed.
        MessageCenter.getInstance().getMessageErrorLiveData().observe(this, messageSendError -> {
            LogUtils.e(messageSendError);
            if (messageSendError != null) {
                if (messageSendError.errno == 8001) {
                    ToastUtils.showShort("对方已解除匹配");
                } else {
                    ToastUtils.showShort(messageSendError.errMsg);
                }
                mViewModel.updateMessageSendStatusFail(messageSendError.clientMsgId);
            }
        });
        // Only profile changes for this group are applied. Name and avatar are copied into the
        // view model and the adapter, and the whole list rebinds because every bubble can show
        // them.
        MessageCenter.getInstance().getGroupProfileChangedLiveData().observe(this, card -> {
            if (card == null) {
                return;
            }
            if (!card.getId().equals(mViewModel.groupId)) {
                return;
            }
            mViewModel.userName = card.getUserNameOrRemark();
            mViewModel.groupAvatar = card.getPortrait();
            mBinding.tbChat.setTitleText(getTitleName());
            mChatAdapter.setContactAvatar(mViewModel.groupAvatar);
            mChatAdapter.setUserName(mViewModel.userName);
            mChatAdapter.notifyDataSetChanged();
        });
        // When playback ends, both animation kinds are stopped because the shared player does not
        // say which kind was playing.
        mViewModel.getPlayerStopLiveData().observe(this, b -> {
            //播放结束后停止动画
            mChatAdapter.stopAudioAnimating();
            mChatAdapter.stopAudioEmotionAnimating();
        });

        // A saved remark becomes the displayed name at once and is also stored through
        // updateRemarkName. Errors show the server message.
        mViewModel.getRemarkLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String remark) {
                mViewModel.userName = remark;
                mBinding.tbChat.setTitleText(getTitleName());
                mViewModel.updateRemarkName(remark);
                ToastUtils.showShort("备注修改成功");
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

        // Score updates for this group refresh the spark icon, and a changed widget type rebinds
        // the whole list. Reaching the maximum level plays the pop animation only once, since
        // playPopSparkAnimation sets isPopSparkAnimShown, and re-requests match info so the guard
        // badge can appear.
        MessageCenter.getInstance().getSparkScoreLiveData().observe(this, sparkScoreModel -> {
            if (sparkScoreModel == null) {
                return;
            }
            if (!sparkScoreModel.groupId.equals(mViewModel.groupId)) {
                return;
            }
            long score = sparkScoreModel.score;
            mViewModel.sparkScore = score;
            updateTopSparkStateByScore(score);
            if (mViewModel.widgetType != sparkScoreModel.widgetType) {
                mChatAdapter.setWidgetType(sparkScoreModel.widgetType);
                mChatAdapter.notifyDataSetChanged();
                mViewModel.widgetType = sparkScoreModel.widgetType;
            }
            if (mViewModel.isSparkEqualsMaxLevel(score) && !mViewModel.isPopSparkAnimShown) {
                playPopSparkAnimation();
                //重新获取匹配及守护信息
                mViewModel.getMatchInfo(mViewModel.groupId);
            }
        });

        mViewModel.getMatchGroupLiveData().observe(this, new ResourceLiveObserver<MatchGroupModel>() {
            @Override
            protected void onSuccess(MatchGroupModel data) {
                if (data == null) {
                    return;
                }
                // Status 2 ends the chat: a toast is shown, local messages and the group are
                // deleted, and the screen closes.
                if (data.matchInfo != null && data.matchInfo.status == 2) {
                    //取得配置中的密友持续时间（小时）
                    int closeFriendDuration = ApiRepository.getInstance().getCloseFriendDuration();
                    //密友持续时间（毫秒）
                    int duration = closeFriendDuration * 60 * 60 * 1000;
                    // The plain unmatched notice is shown when the score is at maximum level or
                    // the match is still inside the window. Otherwise the notice names the hour
                    // count. Example: matched 30 hours ago with a 24-hour window and no maximum
                    // level gives the hour-count notice.
                    if (mViewModel.isSparkMaxLevel(mViewModel.sparkScore)
                            || System.currentTimeMillis() - mViewModel.matchTime <= duration) {
                        ToastUtils.showShort("对方已解除匹配");
                    } else {
                        ToastUtils.showShort(closeFriendDuration + "小时未成为密友自动解除匹配");
                    }
                    // Local data is deleted immediately, and finish runs 1000 ms later.
                    MessageCenter.getInstance().deleteMessagesAndGroup(mViewModel.groupId);
                    postDelayed(() -> finish(), 1000);
                    return;
                }
                // The guard badge needs all of: a matchInfo, a group other than "10000", a
                // maximum-level score in matchInfo, and a guardInfo. Any missing one returns early
                // and leaves the badge unchanged.
                if (data.matchInfo == null) {
                    return;
                }
                if ("10000".equals(mViewModel.groupId)) {
                    return;
                }
                if (!mViewModel.isSparkMaxLevel(data.matchInfo.score)) {
                    return;
                }
                if (data.guardInfo == null) {
                    return;
                }
                mBinding.ivChatGuard.setVisibility(View.VISIBLE);

                int guardStatus = data.guardInfo.getGuardStatus();
                mViewModel.guardStatus = guardStatus;
                // Status 1 or 3 picks the badge by day count: 1 gives icon 1, 7 gives icon 2, any
                // other count gives icon 3. Other statuses get icon 0. Only this branch rebuilds
                // the title, whose colouring getTitleName derives from guardStatus.
                if (guardStatus == 1 || guardStatus == 3) {
                    int guardDays = data.guardInfo.getGuardDays();
                    switch (guardDays) {
                        case 1:
                            mBinding.ivChatGuard.setImageResource(R.drawable.icon_chat_guard_1);
                            break;
                        case 7:
                            mBinding.ivChatGuard.setImageResource(R.drawable.icon_chat_guard_2);
                            break;
                        default:
                            mBinding.ivChatGuard.setImageResource(R.drawable.icon_chat_guard_3);
                            break;
                    }
                    mBinding.tbChat.setTitleText(getTitleName());
                } else {
                    mBinding.ivChatGuard.setImageResource(R.drawable.icon_chat_guard_0);
                }

                mChatAdapter.setGuardStatus(data.guardInfo.getGuardStatus());
                mChatAdapter.setGuardWidgetImg(data.guardInfo.getGuardWidgetImg());
                mChatAdapter.notifyDataSetChanged();
                // A guard invitation stored in IMManager for this group is shown only when the
                // status is 0 or 2. The stored entry is removed in both branches, so each
                // invitation is offered at most once.
                GuardReceiveModel receiveModel = IMManager.ins().getGuradReceive(mViewModel.groupId);
                if (receiveModel != null
                        && (guardStatus == 0
                        || guardStatus == 2)) {
                    showGuardReceiveDialog(receiveModel);
                    IMManager.ins().removeFromGuardReceive(mViewModel.groupId);
                } else {
                    IMManager.ins().removeFromGuardReceive(mViewModel.groupId);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                LogUtils.d("getMatchInfo error:" + msg);
            }
        });

        // Success is only logged. Code 8001 gets the fixed match-ended notice, and other errors
        // show the server message.
        mViewModel.getGameAnswerMeLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                LogUtils.d("get game answer me success...");
            }

            @Override
            protected void onError(int code, String msg) {
                if (code == 8001) {
                    ToastUtils.showShort("对方已解除匹配");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });

        // Dice results need no handling here. Errors follow the same 8001 rule as the answer-me
        // game.
        mViewModel.getDiceLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {

            }

            @Override
            protected void onError(int code, String msg) {
                if (code == 8001) {
                    ToastUtils.showShort("对方已解除匹配");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });

        // Any non-null send result hides the quick emotion strip, whatever kind of message was
        // sent.
        mViewModel.getSendMessageLiveData().observe(this, integer -> {
            if (integer == null) {
                return;
            }
            toggleFastEmoticon(false);
        });
        // Refreshes the user's own avatar in every bubble when the profile changes elsewhere in
        // the app.
        LiveEventBus.get("USER_INFO_UPDATED", UserModel.class).observe(this, model -> {
            if (model == null) {
                return;
            }

            if (mChatAdapter != null) {
                mChatAdapter.setCurrentAvatar(model.getAvatar());
                mChatAdapter.notifyDataSetChanged();
            }
        });

        // Re-evaluates the spark icon from the stored score after a config refresh.
        // updateTopSparkStateByScore still skips the work when the computed level equals
        // currentSparkProgress.
        LiveEventBus.get("APP_CACHE_CONFIG_UPDATE", SyncConfigModel.class).observe(this, model -> {
            if (model == null) {
                return;
            }

            if (mViewModel != null) {
                updateTopSparkStateByScore(mViewModel.sparkScore);
            }
        });

        // A successful guard recharge re-requests match info, so the badge and title pick up the
        // new guard status.
        LiveEventBus.get("RECHARGE_GUARD_SUCCESS", Integer.class).observe(this, integer -> {
            if (integer == null) {
                return;
            }
            mViewModel.getMatchInfo(mViewModel.groupId);
        });

        // Uses the same rule as the match-info observer: show the invitation only for this group
        // and only while the status is 0 or 2. Both branches remove the stored entry for this
        // screen's group id.
        LiveEventBus.get("GUARD_RECEIVE", GuardReceiveModel.class).observe(this, model -> {
            if (model == null || mViewModel == null) {
                return;
            }

            if (model.getGroupId().equals(mViewModel.groupId)
                    && (mViewModel.guardStatus == 0
                    || mViewModel.guardStatus == 2)) {
                showGuardReceiveDialog(model);
                IMManager.ins().removeFromGuardReceive(mViewModel.groupId);
            } else {
                IMManager.ins().removeFromGuardReceive(mViewModel.groupId);
            }
        });

        // Only a type 1 event for this group with no game in progress (empty turntableGameId) is
        // accepted. It records the game and the starting user, then opens the turntable dialog
        // only if none is attached and cancels the adapter's countdown at the same time.
        LiveEventBus.get("GAME_TURNTABLE", TurntableModel.class).observe(this, model -> {
            if (model == null) {
                return;
            }

            if (model.getType() == 1
                    && model.getGroupId().equals(mViewModel.groupId)
                    && TextUtils.isEmpty(mViewModel.turntableGameId)) {
                mViewModel.turntableGameId = model.getGameId();
                mViewModel.currentTurntableUserId = model.getUserId();
                if (CozyHelper.findDialogFragment(getSupportFragmentManager(), TurntableDialogFragment.class) == null) {
                    TurntableDialogFragment turntableFragment = TurntableDialogFragment.newInstance();
                    turntableFragment.setRequestId(DIALOG_TURNTABLE);
                    turntableFragment.showAllowingStateLoss(getSupportFragmentManager());
                    mChatAdapter.cancelTurntableCountDown();
                }
            }
        });

        // Turntable request, answer and guard refusal successes need no handling here. Their
        // errors show the server message.
        mViewModel.getRequestTurntableLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {

            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

        mViewModel.getAnswerTurntableLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {

            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

        mViewModel.getRefuseGuardLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {

            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Builds the toolbar title from guardStatus. Status 3 gives the contact name in yellow, a
     * guard icon and the user's own nickname in yellow. Status 1 or 2 gives the contact name in
     * yellow only. Any other status gives the plain name, or "" when it is null.
     */
    private CharSequence getTitleName() {
        if (mViewModel == null) {
            return "";
        }
        if (mViewModel.guardStatus == 3) {
            return new SpanUtils()
                    .append(mViewModel.userName)
                    .setForegroundColor(ContextCompat.getColor(this, R.color.ht_yellow_7th))
                    .appendImage(BitmapFactory.decodeResource(getResources(), R.drawable.icon_chat_guard_title))
                    .append(UserManager.ins().getCurrentUserNickname())
                    .setForegroundColor(ContextCompat.getColor(this, R.color.ht_yellow_7th))
                    .create();
        } else {
            if (mViewModel.guardStatus == 2
                    || mViewModel.guardStatus == 1) {
                return new SpanUtils()
                        .append(mViewModel.userName)
                        .setForegroundColor(ContextCompat.getColor(this, R.color.ht_yellow_7th))
                        .create();
            } else {
                return mViewModel.userName != null ? mViewModel.userName : "";
            }
        }
    }

    /**
     * Copies the input text into the view model on every pause, so onDestroy can persist the
     * latest text even after the views stop updating.
     */
    @Override
    protected void onPause() {
        if (mViewModel != null && mBinding != null) {
            mDraft = mBinding.etChatInput.getText() == null ? "" : mBinding.etChatInput.getText().toString();
            mViewModel.draft = mDraft;
        }
        super.onPause();
    }

    /**
     * Persists the draft and clears the new-match flag for this group before super.onDestroy, then
     * releases the adapter. The id and draft come from the view model, falling back to the fields
     * when it is null.
     */
    @Override
    protected void onDestroy() {
        String groupId = mViewModel == null ? mGroupId : mViewModel.groupId;
        String draft = mViewModel == null ? mDraft : mViewModel.draft;
        MessageCenter.getInstance().updateDraftByGroupId(groupId, draft);
        MessageCenter.getInstance().resetNewMatchState(groupId);

        super.onDestroy();
        if (null != mChatAdapter) {
            mChatAdapter.release();
        }
    }

    /**
     * Resets this group's unread state before the default back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        //重置该会话的未读状态
        mViewModel.resetUnreadForGroup();
        super.onBackPressed();
    }

    /**
     * 面板未收起时，返回键先收起面板和键盘
     *
     * @param event event
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming the BACK key-up stops the default back handling. With the panel open, the
        // first press only closes the panel or keyboard and a second press leaves; when the panel
        // is GONE, the key falls through.
        if (event.getAction() == KeyEvent.ACTION_UP &&
                event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mBinding.keyboardPanel.getVisibility() != View.GONE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(mBinding.keyboardPanel);
                clearSelectedState();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Forwards multi-window changes so KPSwitchConflictUtil can adjust the keyboard handling for
     * the new window mode.
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        KPSwitchConflictUtil.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    /**
     * Only RESULT_OK sends anything. Picker results use the first path returned by Matisse, and
     * the camera result uses the path kept in mMediaStoreCompat.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<String> paths;
            switch (requestCode) {
                case PICK_IMAGE_REQUEST_CODE:
                    if (data == null) {
                        return;
                    }
                    paths = Matisse.obtainPathResult(data);
                    if (paths != null && paths.size() > 0) {
                        mViewModel.sendPictureMessage(paths.get(0));
                    }
                    break;
                case PICK_IMAGE_PIC_EXCHANGE_CODE:
                    if (data == null) {
                        return;
                    }
                    paths = Matisse.obtainPathResult(data);
                    if (paths != null && paths.size() > 0) {
                        mViewModel.sendPicExchangeMessage(paths.get(0), mViewModel.replyMsgId);
                        // replyMsgId is cleared after an exchange is sent, so the next exchange
                        // started from the game panel does not reuse it.
                        mViewModel.replyMsgId = "";
                        StatUtils.reportGameImgExSend();
                    }
                    break;
                case REQUEST_CODE_CAPTURE:
                    String path = mMediaStoreCompat.getCurrentPhotoPath();
                    if (!TextUtils.isEmpty(path)) {
                        mViewModel.sendPictureMessage(path);
                    } else {
                        ToastUtils.showShort("拍照出错");
                    }
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled picker or camera also clears replyMsgId, so an abandoned reply does not
            // attach to a later exchange.
            mViewModel.replyMsgId = "";
        }
    }


    /**
     * With permissions already granted, recording starts at once. Otherwise the same two calls run
     * inside the permission callback after the request.
     */
    private void checkVoicePermissionAndStart() {
        if (AndPermission.hasPermissions(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
            toggleVoiceVisible(false);
            mViewModel.startRecord();
            return;
        }
        PermissionHelper.runtimeMicrophoneAndStorage(this, granted -> {
            toggleVoiceVisible(false);
            mViewModel.startRecord();
        });
    }

    /**
     * Shows the overlay for an ongoing recording. Outside the area, the cancel icon and
     * chat_release_audio_send text replace the animation. Inside, the animation plays and
     * chat_cancel_audio_send is shown.
     */
    private void toggleVoiceState(boolean isOut) {
        mBinding.vVoiceBg.setVisibility(View.VISIBLE);
        mBinding.tvVoiceState.setVisibility(View.VISIBLE);
        if (isOut) {
            mBinding.lavVoiceRecord.setVisibility(View.GONE);
            mBinding.lavVoiceRecord.cancelAnimation();
            mBinding.ivVoiceCancel.setVisibility(View.VISIBLE);
            mBinding.tvVoiceState.setText(R.string.chat_release_audio_send);
        } else {
            mBinding.lavVoiceRecord.setVisibility(View.VISIBLE);
            mBinding.lavVoiceRecord.playAnimation();
            mBinding.ivVoiceCancel.setVisibility(View.GONE);
            mBinding.tvVoiceState.setText(R.string.chat_cancel_audio_send);
        }
    }

    /**
     * isGone false opens the overlay in its inside state with the animation playing. true hides
     * every overlay view, stops the animation and resets the text, so the next recording starts
     * from the same state.
     */
    private void toggleVoiceVisible(boolean isGone) {
        if (!isGone) {
            mBinding.vVoiceBg.setVisibility(View.VISIBLE);
            mBinding.tvVoiceState.setVisibility(View.VISIBLE);
            mBinding.tvVoiceState.setText(R.string.chat_cancel_audio_send);
            mBinding.lavVoiceRecord.setVisibility(View.VISIBLE);
            mBinding.lavVoiceRecord.playAnimation();
            mBinding.ivVoiceCancel.setVisibility(View.GONE);
        } else {
            mBinding.vVoiceBg.setVisibility(View.GONE);
            mBinding.tvVoiceState.setVisibility(View.GONE);
            mBinding.tvVoiceState.setText(R.string.chat_cancel_audio_send);
            mBinding.lavVoiceRecord.setVisibility(View.GONE);
            mBinding.lavVoiceRecord.cancelAnimation();
            mBinding.ivVoiceCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Deselects all three panel triggers. Callers use it whenever the panel and keyboard close or
     * the keyboard takes over.
     */
    private void clearSelectedState() {
        mBinding.ivEmoticon.setSelected(false);
        mBinding.ivVoice.setSelected(false);
        mBinding.ivAnswerMe.setSelected(false);
    }

    /**
     * Jumps straight to the last item. The count check skips the call on an empty list, where the
     * target would be -1.
     */
    private void smoothScrollToBottom() {
        if (mChatAdapter.getItemCount() > 0) {
            mBinding.rvChatMessage.scrollToPosition(mChatAdapter.getItemCount() - 1);
        }
    }

    /**
     * The watcher keeps its own sendTime and lineCount, so both live as long as this one listener.
     */
    private void observeInputStartState() {
        mBinding.etChatInput.addTextChangedListener(new TextWatcher() {
            long sendTime = 0;
            int lineCount = 0;

            // Example: typing into an empty box at t=0 sends a notice. Clearing and typing again
            // at 5,000 ms sends nothing; doing the same at 13,000 ms sends another, since the gap
            // is over 12,000. Edits to text that is already non-empty never send.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //从空输入框开始输入时通知对方，两次通知至少间隔 INPUT_STATE_DELAY
                if (TextUtils.isEmpty(s) && after > 0
                        && (sendTime == 0
                        || System.currentTimeMillis() - sendTime > INPUT_STATE_DELAY)) {
                    mViewModel.inputStart();
                    sendTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the input wraps to a new line count, the list jumps to the bottom again so
                // the growing box does not cover the last message.
                int newLineCount = mBinding.etChatInput.getLineCount();
                if (lineCount != newLineCount) {
                    smoothScrollToBottom();
                    lineCount = newLineCount;
                    LogUtils.d("SingleChatActivity afterTextChanged lineCount=" + lineCount);
                }
            }
        });
    }

    /**
     * Whitespace-only input is treated as empty and shows a toast.
     */
    private void sendTextMessage() {
        String input = mBinding.etChatInput.getText() == null ? null : mBinding.etChatInput.getText().toString().trim();

        if (TextUtils.isEmpty(input)) {
            ToastUtils.showShort(GlobalContext.getString(R.string.chat_send_can_not_empty));
            return;
        }
        //清空输入框
        mBinding.etChatInput.setText("");

        // The trimmed text is sent after the box has been cleared. Clearing fires the watcher with
        // non-empty old text, so it does not send an input-start notice.
        mViewModel.sendTextMessage(input);
    }

    /**
     * 小助手会话中，首条类型为 5 的消息改为类型 -1
     *
     * @param messageCards 消息列表
     */
    private void replaceProfileIfAssistant(List<MessageCard> messageCards) {
        if (!"10000".equals(mViewModel.groupId)) {
            return;
        }

        // The list is non-empty here, because loadData calls this only after its empty check. The
        // first card is changed in place, so the adapter displays the replaced type.
        MessageCard card = messageCards.get(0);
        if (card.getMessageType() == IMMessageTypeDes.MSG_TYPE_PROFILE) {
            card.setMessageType(IMMessageTypeDes.MSG_TYPE_ASSISTANT_GUIDE);
        }
    }

    private void initAdapterChildLongClickListener() {
        // Returning false leaves the long-press unconsumed once the menu has been asked to show.
        mChatAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            showPopMenu(view, position);
            return false;
        });
    }

    private void initPopMenuListener() {
        // Item indexes follow the order showPopMenu adds labels. A received text has 0 = copy and
        // 1 = report, a received non-text has 0 = report, and the user's own text has 0 = copy.
        // The two methods must change together. Every path ends by dismissing the menu.
        mPopMenu.setOnPopMenuItemClickListener((view, itemIndex, adapterPosition) -> {
            MessageCard card = filterAndGetMessageFromPosition(adapterPosition);
            if (card == null) {
                mPopMenu.dismiss();
                return;
            }
            int cardType = card.getMessageType();
            int peerType = card.getPeerType();
            if (peerType == PeerTypeDes.RECEIVER) {
                if (cardType == IMMessageTypeDes.MSG_TYPE_TEXT) {
                    if (itemIndex == 0) {
                        ClipboardUtils.copyText(card.getContent());
                        ToastUtils.showShort(GlobalContext.getString(R.string.copy_success));
                    } else if (itemIndex == 1) {
                        reportMessage(card);
                    }
                } else {
                    if (itemIndex == 0) {
                        reportMessage(card);
                    }
                }
            } else {
                if (cardType == IMMessageTypeDes.MSG_TYPE_TEXT) {
                    if (itemIndex == 0) {
                        ClipboardUtils.copyText(card.getContent());
                        ToastUtils.showShort(GlobalContext.getString(R.string.copy_success));
                    }
                }
            }
            mPopMenu.dismiss();
        });
    }

    private void showPopMenu(View v, int adapterPosition) {
        // Only message types allowed by filterAndGetMessageFromPosition get a menu. The user's own
        // non-text messages end with no items, so no menu is shown.
        MessageCard card = filterAndGetMessageFromPosition(adapterPosition);
        if (card == null) {
            return;
        }
        int cardType = card.getMessageType();
        int peerType = card.getPeerType();
        List<String> items = new ArrayList<>(1);
        if (peerType == PeerTypeDes.RECEIVER) {
            //文本添加复制和举报
            if (cardType == IMMessageTypeDes.MSG_TYPE_TEXT) {
                items.add("复制");
                items.add("举报");
            } else {
                items.add("举报");
            }
        } else {
            if (cardType == IMMessageTypeDes.MSG_TYPE_TEXT) {
                items.add("复制");
            }
        }
        if (items.size() > 0) {
            mPopMenu.show(v, adapterPosition, items);
        }
    }

    /**
     * @param adapterPosition adapter item postion
     * @return 不支持弹出菜单的消息类型返回null
     */
    private MessageCard filterAndGetMessageFromPosition(int adapterPosition) {
        // Lets only text, picture, audio and emotion cards through. Any other type, or a missing
        // card, returns null, and both menu methods treat null as no menu.
        MessageCard card = mChatAdapter.getItem(adapterPosition);
        if (card == null) {
            return null;
        }
        int cardType = card.getMessageType();
        if (cardType != IMMessageTypeDes.MSG_TYPE_TEXT
                && cardType != IMMessageTypeDes.MSG_TYPE_PICTURE
                && cardType != IMMessageTypeDes.MSG_TYPE_AUDIO
                && cardType != IMMessageTypeDes.MSG_TYPE_EMOTION) {
            return null;
        }
        return card;
    }

    /**
     * The reported content depends on the type: text body, picture URL, audio URL or emotion URL.
     * Any other type reports nothing.
     */
    private void reportMessage(MessageCard card) {
        int cardType = card.getMessageType();
        String userId = card.getUserId();
        if (cardType == IMMessageTypeDes.MSG_TYPE_TEXT) {
            mViewModel.reportMessage(userId, card.getContent());
        } else if (cardType == IMMessageTypeDes.MSG_TYPE_PICTURE) {
            mViewModel.reportMessage(userId, card.getPicUrl());
        } else if (cardType == IMMessageTypeDes.MSG_TYPE_AUDIO) {
            mViewModel.reportMessage(userId, card.getAudioUrl());
        } else if (cardType == IMMessageTypeDes.MSG_TYPE_EMOTION) {
            mViewModel.reportMessage(userId, card.getEmotionUrl());
        }
    }

    /**
     * Both confirm dialogs disable outside-touch dismissal. Their request ids route the positive
     * click to cancelMatch or clearMessages.
     */
    private void showUnmatchConfirmDialog() {
        ConfirmDialogFragment dialogFragment =
                ConfirmDialogFragment.newInstance(getString(R.string.chat_unmatch_confirm_tip), DIALOG_CANCEL_MATCH);
        dialogFragment.setCanceledOnTouchOutside(false);
        dialogFragment.showAllowingStateLoss(getSupportFragmentManager());
    }

    private void showClearConfirmDialog() {
        ConfirmDialogFragment dialogFragment =
                ConfirmDialogFragment.newInstance(getString(R.string.chat_clear_confirm), DIALOG_CLEAR_MESSAGE);
        dialogFragment.setCanceledOnTouchOutside(false);
        dialogFragment.showAllowingStateLoss(getSupportFragmentManager());
    }

    /**
     * Sends DIALOG_CANCEL_MATCH as the tips request id; onOkClick acts only on id 1.
     */
    private void showCancelMatchConfirmDialog(String tip) {
        TipsDialogFragment
                .newInstance(tip, DIALOG_CANCEL_MATCH)
                .showAllowingStateLoss(getSupportFragmentManager());
    }

    private void showChangeRemarkDialogFragment() {
        ChangeRemarkDialogFragment
                .newInstance(mViewModel.userName)
                .show(getSupportFragmentManager());
    }

    /**
     * The duration in the text comes from the same config value the match-info observer uses.
     * Request id 2 is not acted on by onOkClick, so OK only dismisses.
     */
    private void showWhatsCloseFriend() {
        int duration = ApiRepository.getInstance().getCloseFriendDuration();
        TipsDialogFragment dialogFragment = TipsDialogFragment
                .newInstance("密友是什么",
                        duration + "小时内，漂流瓶中神秘纸条飞出，则双方成为“密友”关系，"
                                + "若指定时间内未成为密友，则自动解除匹配。",
                        "我知道了",
                        2);
        dialogFragment.setCanceledOnTouchOutside(false);
        dialogFragment.showAllowingStateLoss(getSupportFragmentManager());
    }

    /**
     * Called from ChangeRemarkDialogFragment. The outcome arrives in getRemarkLiveData, which
     * updates the title and stored name.
     */
    @Override
    public void onRemarkConfirm(String remark) {
        LogUtils.d("SingleChatActivity remarkConfirm remark=" + remark);
        mViewModel.setRemarkName(remark);
    }

    /**
     * Clearing empties the adapter before the view model clears stored messages, so the list is
     * blank at once. Every branch ends by dismissing the dialog.
     */
    @Override
    public void onPositiveClick(ConfirmDialogFragment fragment, int requestId, View view) {
        switch (requestId) {
            case DIALOG_CLEAR_MESSAGE:
                //清空消息
                mChatAdapter.setNewData(null);
                mViewModel.clearMessages();
                break;
            case DIALOG_CANCEL_MATCH:
                //点击了解除匹配的确定
                mViewModel.cancelMatch();
                break;
            case DIALOG_GUARD_RECEIVE:
                //点击了接受守护
                RouterUtil.navToRechargeGuardActivity(mViewModel.groupId, mViewModel.contactId);
                break;
        }
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Only the guard invitation has a negative action (refusal). Other dialogs just close.
     */
    @Override
    public void onNegativeClick(ConfirmDialogFragment fragment, int requestId, View view) {
        switch (requestId) {
            case DIALOG_GUARD_RECEIVE:
                //点击了拒绝守护
                mViewModel.refuseGuard();
                break;
        }
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Delivered on the main thread by EventBus. Only an input-start event for this group changes
     * the title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputStateEvent(InputStateModel inputState) {
        if (inputState == null) {
            return;
        }
        if (inputState.getGroupId().equals(mViewModel.groupId) && inputState.isInputStart()) {
            changeInputState();
        }
    }

    /**
     * Dismisses first, then on request id 1 deletes local messages and the group and closes the
     * screen.
     */
    @Override
    public void onOkClick(TipsDialogFragment fragment, int requestId, View view) {
        fragment.dismissAllowingStateLoss();
        //解除匹配
        if (requestId == 1) {
            MessageCenter.getInstance().deleteMessagesAndGroup(mViewModel.groupId);
            finish();
        }
    }

    /**
     * Returns early while the typing notice is already shown, so the title captured for restoring
     * is never the notice itself. The restore posted 12,000 ms later writes back the title as it
     * was when the notice appeared.
     */
    private void changeInputState() {
        if (mBinding.tbChat.getTitleTextView().getText()
                .equals(getString(R.string.other_inputting))) {
            return;
        }

        CharSequence title = getTitleName();
        mBinding.tbChat.setTitleText(R.string.other_inputting);

        getUIHandler().postDelayed(() -> mBinding.tbChat.setTitleText(title), INPUT_STATE_DELAY);
    }

    /**
     * Maximum level hides the icon. Otherwise element 0 of the progress info is the level.
     * Example: with currentSparkProgress 3, a score mapping to 3 returns early, while one mapping
     * to 4 stores 4 and plays spark/huomiao4.json. -1 hides the icon, and other values only store
     * the level.
     */
    private void updateTopSparkStateByScore(long score) {
        if (mViewModel.isSparkMaxLevel(score)) {
            mBinding.lavSparkTop.setVisibility(View.GONE);
            return;
        }

        int[] progressInfo = mViewModel.getCurrentSparkProgressInfoByScore(score);
        //进度未变化时不更新
        if (mViewModel.currentSparkProgress == progressInfo[0]) {
            return;
        }
        //更新进度
        mViewModel.currentSparkProgress = progressInfo[0];

        switch (progressInfo[0]) {
            case 1:
                playTopSparkAnimation("spark/huomiao1.json");
                break;
            case 2:
                playTopSparkAnimation("spark/huomiao2.json");
                break;
            case 3:
                playTopSparkAnimation("spark/huomiao3.json");
                break;
            case 4:
                playTopSparkAnimation("spark/huomiao4.json");
                break;
            case 5:
                playTopSparkAnimation("spark/huomiao5.json");
                break;
            case 6:
                playTopSparkAnimation("spark/huomiao6.json");
                break;
            case 7:
                playTopSparkAnimation("spark/huomiao7.json");
                break;
            case 8:
                playTopSparkAnimation("spark/huomiao8.json");
                break;
            case 9:
                playTopSparkAnimation("spark/huomiao9.json");
                break;
            case 10:
                playTopSparkAnimation("spark/huomiao10.json");
                break;
            case 11:
                playTopSparkAnimation("spark/huomiao11.json");
                break;
            case 12:
                playTopSparkAnimation("spark/huomiao12.json");
                break;
            case 13:
                playTopSparkAnimation("spark/huomiao13.json");
                break;
            case 14:
                playTopSparkAnimation("spark/huomiao14.json");
                break;
            case 15:
                playTopSparkAnimation("spark/huomiao15.json");
                break;
            case 16:
                playTopSparkAnimation("spark/huomiao16.json");
                break;
            case 17:
                playTopSparkAnimation("spark/huomiao17.json");
                break;
            case 18:
                playTopSparkAnimation("spark/huomiao18.json");
                break;
            case -1:
                mBinding.lavSparkTop.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Images for each animation are read from the spark asset folder. Repeat count and play are
     * set only when nothing is animating.
     */
    private void playTopSparkAnimation(String path) {
        mBinding.lavSparkTop.setImageAssetsFolder("spark");
        mBinding.lavSparkTop.setAnimation(path);
        if (!mBinding.lavSparkTop.isAnimating()) {
            mBinding.lavSparkTop.setRepeatCount(LottieDrawable.INFINITE);
            mBinding.lavSparkTop.playAnimation();
        }
    }

    /**
     * The shown flag is set before the delayed work runs, so a second score update arriving during
     * the 200 ms wait does not queue another play.
     */
    private void playPopSparkAnimation() {
        mViewModel.isPopSparkAnimShown = true;
        //隐藏键盘后播放火苗释放动画
        KeyboardUtil.hideKeyboard(mBinding.etChatInput);
        postDelayed(() -> {
            mBinding.lavSparkPop.setVisibility(View.VISIBLE);
            mBinding.lavSparkPop.setScale(1);
            mBinding.lavSparkPop.setAlpha(1);
            mBinding.lavSparkPop.cancelAnimation();
            mBinding.lavSparkPop.playAnimation();
            mBinding.lavSparkPop.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    postDelayed(() -> {
                        if (mBinding != null) {
                            mBinding.lavSparkPop.setVisibility(View.GONE);
                        }
                    }, 500);
                }
            });
        }, 200);
    }

    /*
     * 检查录制权限后进入话题拍摄
     */
    private void checkRecordPermissions(String topicId, String topicName, String topicDesc, int tabIndex) {
        if (AndPermission.hasPermissions(this,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)) {
            if (ApiRepository.getInstance().hasVideoPublishing()) {
                ToastUtils.showShort("请等待发布完成再继续拍摄");
                return;
            }
            RouterUtil.navToVideoCreateActivityWithTopic(this, topicId, topicName, topicDesc, tabIndex);
        } else {
            PermissionHelper.runtimeRecord(SingleChatActivity.this, granted -> {
                if (ApiRepository.getInstance().hasVideoPublishing()) {
                    ToastUtils.showShort("请等待发布完成再继续拍摄");
                    return;
                }
                RouterUtil.navToVideoCreateActivityWithTopic(this, topicId, topicName, topicDesc, tabIndex);
            });
        }
    }

    /**
     * Shows up to five quick emotions from config. Example: 8 entries show indexes 0–4, 3 entries
     * show all 3, and a null or empty list hides the strip. The items are copied into a new list
     * before reaching the adapter.
     */
    private void toggleFastEmoticon(boolean isShow) {
        mBinding.rvEmoticonFast.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            List<EmotionModel> allModels = ApiRepository.getInstance().getFastChatEmotions();
            if (allModels == null || allModels.size() == 0) {
                mBinding.rvEmoticonFast.setVisibility(View.GONE);
                return;
            }
            List<EmotionModel> models = new ArrayList<>();
            if (allModels.size() > 5) {
                models.addAll(allModels.subList(0, 5));
            } else {
                models.addAll(allModels);
            }
            mFastEmoticonAdapter.setNewData(models);
        }
    }

    /**
     * Stores the message id being replied to before the picker opens, so onActivityResult sends
     * the chosen picture as that reply.
     */
    @Override
    public void onExchangeClick(View view, String replyMsgId) {
        mViewModel.replyMsgId = replyMsgId;
        picExchangePicker();
        StatUtils.reportGameImgExBtn();
    }

    /**
     * Uses the photo picker variant and its own request code, which keeps exchange results apart
     * from plain picture sends.
     */
    private void picExchangePicker() {
        PermissionHelper.runtimeStorage(this, granted ->
                ImagePicker.pickPhotoSingle(SingleChatActivity.this, true, PICK_IMAGE_PIC_EXCHANGE_CODE));
    }

    /**
     * Requests camera permission, then dispatches the capture intent through mMediaStoreCompat so
     * its stored path matches the one read in onActivityResult.
     */
    private void capture() {
        PermissionHelper.runtimeCamera(this, granted -> {
            if (null != mMediaStoreCompat) {
                mMediaStoreCompat.dispatchCaptureIntent(this, REQUEST_CODE_CAPTURE);
            }
        });
    }

    /**
     * Applied to each live message for this group; only gift cards open the animation screen.
     */
    private void checkGiftMessage(MessageCard card) {
        if (card == null || card.getMessageType() != IMMessageTypeDes.MSG_TYPE_GIFT) {
            return;
        }
        showGiftAnimation(card.getGiftId());
    }

    private void showGiftAnimation(String giftId) {
        RouterUtil.navToGiftAnimationActivity(giftId);
    }

    /**
     * Asks whether to accept the guard named in the model. Agree routes to recharge and refuse
     * calls refuseGuard, both through DIALOG_GUARD_RECEIVE.
     */
    private void showGuardReceiveDialog(GuardReceiveModel model) {
        if (mViewModel == null) {
            return;
        }
        ConfirmDialogFragment dialogFragment =
                ConfirmDialogFragment.newInstance("“" + mViewModel.userName
                        + "”邀请你「" + model.getGuardWord() + "」是否愿意", "同意", "拒绝", DIALOG_GUARD_RECEIVE);
        dialogFragment.showAllowingStateLoss(getSupportFragmentManager());
    }

    /**
     * ### 转盘窗口 ###
     *
     * @param fragment    触发回调的 DialogFragment
     * @param which       点击区块
     * @param requestCode 设置的 request code
     */
    @Override
    public void onClick(BaseDialogFragment fragment, int which, int requestCode) {
        // Only the finish button of the turntable dialog is handled. It opens a result notice with
        // DIALOG_TURNTABLE_TIPS, whose OK in onOkClick just dismisses.
        if (requestCode == DIALOG_TURNTABLE) {
            // BTN_FINISH marks the end of the turntable game and shows the result notice.
            if (which == TurntableDialogFragment.BTN_FINISH) {
                TipsDialogFragment dialogFragment =
                        TipsDialogFragment.newInstance("游戏结束，双方各自执行\n转到的结果");
                dialogFragment.setRequestId(DIALOG_TURNTABLE_TIPS);
                dialogFragment
                        .showAllowingStateLoss(getSupportFragmentManager());
            }
        }
    }
}
