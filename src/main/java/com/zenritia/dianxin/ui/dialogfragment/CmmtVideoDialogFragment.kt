/*
 * A bottom dialog for writing either a new comment on a video or a reply to an existing comment,
 * with an optional choice among five special-effect buttons when commenting. The factory methods
 * store either a CommentVideoModel or the reply ids in the arguments, and initData copies them
 * into the view model, requests the coin balance and picks the input hint. On send, the reply
 * request is used only when all three reply ids are present; otherwise a comment goes out with the
 * selected effect tag. The result observers show a toast, post a bus event, restore the send
 * button and dismiss. The effect buttons start disabled and are enabled only after a balance loads
 * in comment mode.
 */
package com.zenritia.dianxin.ui.dialogfragment

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.zenritia.dianxin.R
import com.zenritia.dianxin.common.annotation.SuperContent
import com.zenritia.dianxin.databinding.DialogFragmentCommentBinding
import com.zenritia.dianxin.library.utils.ToastUtils
import com.zenritia.dianxin.model.CommentModel
import com.zenritia.dianxin.model.CommentVideoModel
import com.zenritia.dianxin.model.ProfileCoin
import com.zenritia.dianxin.model.TradeModel
import com.zenritia.dianxin.repository.ApiRepository
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver
import com.zenritia.dianxin.ui.dialogfragment.base.BindingBottomDialogFragment
import com.zenritia.dianxin.util.AntiShakeUtils
import com.zenritia.dianxin.util.CacheUtils
import com.zenritia.dianxin.util.RouterUtil
import com.zenritia.dianxin.viewmodel.CmmtVideoViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 消息留言对话框
 */
class CmmtVideoDialogFragment :
    BindingBottomDialogFragment<DialogFragmentCommentBinding>(),
    OnClickListener {

    companion object {
        /**
         * 首页视频 Tab-全部
         */
        const val FROM_HOME_VIDEO = "home-video"
        /**
         * 首页视频 Tab-同城
         */
        const val FROM_HOME_SAME_CITY = "home-same-city"
        /**
         * 用户详情
         */
        const val FROM_USER_DETAILS = "user-details"
        /**
         * 评论列表
         */
        const val FROM_COMMENT_LIST = "comment-list"

        /**
         * Bundle keys written only by the factories below and read back in initData; a comment
         * instance sets KEY_IS_HOME_STATE and KEY_COMMENT_VIDEO, a reply instance sets the flag
         * plus the four id and nickname keys.
         */
        private const val KEY_IS_HOME_STATE = "KEY_IS_HOME_STATE"
        private const val KEY_COMMENT_VIDEO = "KEY_COMMENT_VIDEO"
        private const val KEY_VIDEO_ID = "KEY_VIDEO_ID"
        private const val KEY_REPLY_CMMT_ID = "KEY_REPLY_CMMT_ID"
        private const val KEY_REPLY_USER_ID = "KEY_REPLY_USER_ID"
        private const val KEY_REPLY_NICKNAME = "KEY_REPLY_NICKNAME"

        /**
         * Base factory for comment mode; KEY_VIDEO_ID stays unset here, so mViewModel.videoId
         * reads back null and the send button always takes the comment branch for such instances.
         */
        @JvmStatic
        private fun newInstance(isHomeState: Boolean, commentVideo: CommentVideoModel): CmmtVideoDialogFragment {
            val arguments = Bundle()
            arguments.putBoolean(KEY_IS_HOME_STATE, isHomeState)
            arguments.putSerializable(KEY_COMMENT_VIDEO, commentVideo)

            val fragment = CmmtVideoDialogFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Packs the video id, the caller's adapter position, its child position and the FROM_*
         * origin tag into one model, so they travel together as a single Serializable argument.
         */
        private fun newInstance(
            isHomeState: Boolean,
            videoId: String,
            position: Int,
            childPosition: Int,
            from: String
        ): CmmtVideoDialogFragment {
            val commentVideo = CommentVideoModel().apply {
                this.videoId = videoId
                this.adapterPosition = position
                this.childAdapterPosition = childPosition
                this.from = from
            }
            return newInstance(isHomeState, commentVideo)
        }

        /**
         * Comment-mode entry for the home "all" video tab, tagged FROM_HOME_VIDEO.
         */
        @JvmStatic
        fun newInstanceForHome(
            isHomeState: Boolean,
            videoId: String,
            position: Int,
            childPosition: Int
        ): CmmtVideoDialogFragment {
            return newInstance(isHomeState, videoId, position, childPosition, FROM_HOME_VIDEO)
        }

        /**
         * Same as newInstanceForHome but tagged FROM_HOME_SAME_CITY.
         */
        @JvmStatic
        fun newInstanceForSameCity(
            isHomeState: Boolean,
            videoId: String,
            position: Int,
            childPosition: Int
        ): CmmtVideoDialogFragment {
            return newInstance(isHomeState, videoId, position, childPosition, FROM_HOME_SAME_CITY)
        }

        /**
         * 只在评论列表中使用
         */
        @JvmStatic
        fun newInstanceForCmmtList(
            isHomeState: Boolean,
            videoId: String,
            position: Int
        ): CmmtVideoDialogFragment {
            // 评论列表没有子列表位置，传 -1
            return newInstance(isHomeState, videoId, position, -1, FROM_COMMENT_LIST)
        }

        /**
         * 回复留言
         *
         * @param nickname 被回复用户昵称
         */
        @JvmStatic
        fun newInstanceForReply(
            isHomeState: Boolean,
            videoId: String,
            userId: String,
            cmmtId: String,
            nickname: String
        ): CmmtVideoDialogFragment {
            // Reply mode writes no KEY_COMMENT_VIDEO, so initData leaves commentVideoModel null
            // for these instances.
            val arguments = Bundle()
            arguments.putBoolean(KEY_IS_HOME_STATE, isHomeState)
            arguments.putString(KEY_VIDEO_ID, videoId)
            arguments.putString(KEY_REPLY_USER_ID, userId)
            arguments.putString(KEY_REPLY_CMMT_ID, cmmtId)
            arguments.putString(KEY_REPLY_NICKNAME, nickname)

            val fragment = CmmtVideoDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so the view model and the fields initData fills are kept across
     * configuration changes.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(CmmtVideoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // 只在首次创建时设置宽度和键盘模式
            matchWidthWrapHeight()
            // ADJUST_RESIZE lets the window shrink above the keyboard, and ALWAYS_VISIBLE asks for
            // the keyboard whenever this window takes focus.
            setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun initVariablesAndViews() {
        // Effects stay disabled until the coin observer receives a balance, and stay disabled for
        // good in reply mode.
        setSuperContentEnabled(false)
        // 修改 ProgressBar 颜色
        mBinding.pbSend.indeterminateDrawable?.setColorFilter(
            ContextCompat.getColor(mActivity, R.color.ht_black_18th),
            PorterDuff.Mode.SRC_IN
        )
        // The keyboard request goes through post with 100L instead of being made right away during
        // view setup.
        post(100L) {
            KeyboardUtils.showSoftInput(mBinding.etComment)
        }
    }

    override fun initData() {
        // With no arguments the view model fields keep whatever values they already hold.
        arguments?.let { bundle ->
            mViewModel.isHomeState = bundle.getBoolean(KEY_IS_HOME_STATE)
            mViewModel.videoId = bundle.getString(KEY_VIDEO_ID)
            // The safe cast yields null when the key is missing, as it is for reply instances.
            mViewModel.commentVideoModel = bundle.getSerializable(KEY_COMMENT_VIDEO) as? CommentVideoModel
            mViewModel.replyCmmtId = bundle.getString(KEY_REPLY_CMMT_ID)
            mViewModel.replyUserId = bundle.getString(KEY_REPLY_USER_ID)
            mViewModel.replyNickname = bundle.getString(KEY_REPLY_NICKNAME)
        }
        // 获取剩余点币
        mViewModel.getCoinCount()
        // 如果是回复留言
        if (!TextUtils.isEmpty(mViewModel.replyUserId)) {
            // For a nickname "abc" the hint reads "回复@abc"; any non-empty reply user id selects
            // this hint over the two string resources.
            mBinding.etComment.hint = "回复@${mViewModel.replyNickname}"
        } else {
            // Comparing with true means only an explicit true selects the home hint; every other
            // value gets the "other" hint.
            if (mViewModel.isHomeState == true) {
                mBinding.etComment.setHint(R.string.leave_message_for_video_home)
            } else {
                mBinding.etComment.setHint(R.string.leave_message_for_video_other)
            }
        }
    }

    override fun observeListeners() {
        // 超聊特效
        mBinding.ibMua.setOnClickListener(this)
        mBinding.ibHeart.setOnClickListener(this)
        mBinding.ibStar.setOnClickListener(this)
        mBinding.ibRose.setOnClickListener(this)
        mBinding.ibLove.setOnClickListener(this)
        // 监听输入框，改变发送按钮显示状态
        mBinding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // INVISIBLE rather than GONE keeps the button's space, so the input row does not
                // shift as text appears or is cleared.
                mBinding.btnSend.visibility = if (s.isNullOrEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        })
        // 监听键盘的回车按键事件
        mBinding.etComment.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // 隐藏键盘
                    KeyboardUtils.hideSoftInput(mBinding.etComment)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        // 充值点币
        mBinding.tvSuperContentTimes.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // Returns early when AntiShakeUtils.isValid rejects this tap for the view with
                // 1000.
                if (!AntiShakeUtils.isValid(v, 1000)) return
                // 先隐藏键盘，再跳转充值页面
                KeyboardUtils.hideSoftInput(mBinding.etComment)
                RouterUtil.navToRechargeCoinActivity()
            }
        })
        // 发送
        mBinding.btnSend.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // Same early return as the recharge link, here with 500.
                if (!AntiShakeUtils.isValid(v, 500)) return
                // 如果没有输入文字，提示用户输入
                if (mBinding.etComment.text.isNullOrBlank()) {
                    ToastUtils.showShort("请输入内容")
                    return
                }

                // 获取输入的文字
                val content = mBinding.etComment.text?.toString() ?: ""
                val replyUserId = mViewModel.replyUserId
                val videoId = mViewModel.videoId
                val replyCmmtId = mViewModel.replyCmmtId
                // All three ids must be non-empty for a reply; otherwise a comment is sent with
                // getSuperContent(), which is empty when no effect is selected.
                if (!replyUserId.isNullOrEmpty() && !videoId.isNullOrEmpty() && !replyCmmtId.isNullOrEmpty()) {
                    // 回复留言
                    mViewModel.replyComment(videoId, replyUserId, replyCmmtId, content, mViewModel.replyNickname!!)
                } else {
                    // 留言评论
                    mViewModel.commentVideo(content, getSuperContent())
                }
                // 显示发送中
                toggleSendState(true)
            }
        })
    }

    override fun onClick(v: View?) {
        v?.let {
            // Tapping the selected effect clears every effect, tapping another moves the
            // selection, so at most one effect is selected at a time.
            if (it.isSelected) {
                unselectedAll()
            } else {
                selectSuperContent(it)
            }
            // 点击后才会显示引导提示
            checkShowSuperContentGuide()
        }
    }

    override fun observeLiveData() {
        // Balance results arrive here both from initData's request and from refreshes after a
        // recharge event.
        mViewModel.coinCountLiveData.observe(this, object : ResourceLiveObserver<ProfileCoin>() {
            override fun onSuccess(data: ProfileCoin?) {
                data?.let {
                    // setForegroundColor applies to the last append, so for a balance of 20 the
                    // label reads "剩余点币20" with only "20" colored.
                    val builder = SpanUtils()
                    builder.append("剩余点币")
                        .append(it.coinCount.toString())
                        .setForegroundColor(ContextCompat.getColor(mActivity, R.color.fp_red_8th))
                    mBinding.tvSuperContentTimes.text = builder.create()
                    // 如果不是回复评论，获取剩余点币后才可以使用点币功能
                    if (mViewModel.replyUserId.isNullOrEmpty()) {
                        setSuperContentEnabled(true)
                    }
                }
            }

            // A failed balance request leaves the effect buttons disabled.
            override fun onError(errno: Int, errMsg: String) {
                ToastUtils.showShort("获取点币信息失败")
            }
        })
        // A TradeModel posted under RECHARGE_COIN_SUCCESS triggers a new balance request, which
        // updates the label through the observer above.
        LiveEventBus.get("RECHARGE_COIN_SUCCESS", TradeModel::class.java).observe(this, Observer {
            it?.let {
                // 充值成功后需要刷新
                mViewModel.getCoinCount()
            }
        })
        // Result of commentVideo; the returned model's superContent decides which success toast is
        // shown.
        mViewModel.commentLiveData.observe(this, object : ResourceLiveObserver<CommentVideoModel>() {
            override fun onSuccess(data: CommentVideoModel?) {
                data?.let {
                    // 普通留言和超聊的提示不同
                    if (TextUtils.isEmpty(it.superContent)) {
                        ToastUtils.showShort(R.string.leave_message_success)
                    } else {
                        ToastUtils.showShort(R.string.leave_super_message_success)
                    }
                    // 发送成功事件
                    LiveEventBus.get<Any>("COMMENT_VIDEO_SUCCESS").post(it)
                    // 隐藏发送中
                    toggleSendState(false)
                }
                // 关闭键盘
                KeyboardUtils.hideSoftInput(mBinding.etComment)
                // Dismissing happens even when data is null; the state-loss variant avoids the
                // exception raised when the host state is already saved.
                dismissAllowingStateLoss()
            }

            override fun onError(errno: Int, errMsg: String) {
                // The server message is shown as is; on errno 1012 the recharge page is opened
                // too, and the send button is re-enabled either way.
                ToastUtils.showShort(errMsg)
                // 错误码 1012 时跳转充值页面
                if (errno == 1012) {
                    RouterUtil.navToRechargeCoinActivity()
                }
                // 隐藏发送中
                toggleSendState(false)
            }

        })
        // Result of replyComment; mirrors the comment observer but posts
        // REPLY_VIDEO_COMMENT_SUCCESS with the returned CommentModel.
        mViewModel.replyLiveData.observe(this, object : ResourceLiveObserver<CommentModel>() {
            override fun onSuccess(data: CommentModel?) {
                data?.let {
                    ToastUtils.showShort(R.string.reply_comment_success)
                    // 发送成功事件
                    LiveEventBus.get<Any>("REPLY_VIDEO_COMMENT_SUCCESS").post(it)
                    // 隐藏发送中
                    toggleSendState(false)
                }
                // 关闭键盘
                KeyboardUtils.hideSoftInput(mBinding.etComment)
                dismissAllowingStateLoss()
            }

            // The dialog stays open on failure, so the typed text remains for another attempt.
            override fun onError(errno: Int, errMsg: String) {
                ToastUtils.showShort(errMsg)
                // 隐藏发送中
                toggleSendState(false)
            }

        })
    }

    private fun setSuperContentEnabled(enabled: Boolean) {
        // Disabled buttons are dimmed to 0.7 alpha in addition to ignoring taps.
        val alpha = if (enabled) {
            1F
        } else {
            0.7F
        }
        mBinding.ibMua.isEnabled = enabled
        mBinding.ibMua.alpha = alpha
        mBinding.ibHeart.isEnabled = enabled
        mBinding.ibHeart.alpha = alpha
        mBinding.ibStar.isEnabled = enabled
        mBinding.ibStar.alpha = alpha
        mBinding.ibRose.isEnabled = enabled
        mBinding.ibRose.alpha = alpha
        mBinding.ibLove.isEnabled = enabled
        mBinding.ibLove.alpha = alpha
    }

    /**
     * 退选所有超聊特效
     */
    private fun unselectedAll() {
        mBinding.ibMua.isSelected = false
        mBinding.ibHeart.isSelected = false
        mBinding.ibStar.isSelected = false
        mBinding.ibRose.isSelected = false
        mBinding.ibLove.isSelected = false
    }

    /**
     * 点击特效
     */
    private fun selectSuperContent(v: View) {
        // Clearing first, then selecting, keeps the one-selection rule that getSuperContent relies
        // on.
        unselectedAll()
        // 选中超聊特效
        v.isSelected = true
    }

    @SuperContent
    private fun getSuperContent(): String {
        // Checks run in button order and the first selected button wins; with no selection the tag
        // is empty and the comment is plain.
        return when {
            mBinding.ibMua.isSelected -> "mua"
            mBinding.ibHeart.isSelected -> "heart"
            mBinding.ibStar.isSelected -> "star"
            mBinding.ibRose.isSelected -> "rose"
            mBinding.ibLove.isSelected -> "love"
            else -> ""
        }
    }

    /**
     * The keyboard is hidden before the base class handles the outside touch.
     */
    override fun onTouchOutside(event: MotionEvent) {
        // 关闭键盘
        KeyboardUtils.hideSoftInput(mBinding.etComment)
        super.onTouchOutside(event)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_fragment_comment
    }

    /**
     * 显示发送中的状态
     */
    private fun toggleSendState(isSending: Boolean) {
        // While sending, the button text is blanked and the button disabled so a second tap cannot
        // send again, and the progress bar shows in its place; false restores the send label.
        if (isSending) {
            mBinding.btnSend.text = ""
            mBinding.btnSend.isEnabled = false
            mBinding.pbSend.visibility = View.VISIBLE
        } else {
            mBinding.btnSend.setText(R.string.send)
            mBinding.btnSend.isEnabled = true
            mBinding.pbSend.visibility = View.GONE
        }
    }

    /**
     * 检查并显示超聊引导
     *
     * 首次点击才会提示
     */
    private fun checkShowSuperContentGuide() {
        // The cached flag is cleared right after the guide is shown, so later effect taps skip it.
        if (CacheUtils.isShowSuperContentGuide()) {
            showSuperContentGuide()
            CacheUtils.setShowSuperContentGuide(false)
        }
    }

    /**
     * 显示超聊点币引导
     */
    private fun showSuperContentGuide() {
        // The cost comes from the cached app config, falling back to 16 when the config or its
        // price is absent, giving "每次需消耗点币16个".
        val coin = ApiRepository.getInstance().appCacheConfig?.price?.superComment ?: 16
        val text =
            "选择一个特效，超级心动Ta，Ta会收到心动的消息提醒，可以极大提升匹配率（每次需消耗点币${coin}个）"

        val fragment = TipsDialogFragment.newInstance("超级心动", text, "知道了", 1101)
        fragment.setAnimationStyle(R.style.DialogScaleAnim)
        // The tips dialog keeps the keyboard hidden and is shown through this fragment's child
        // manager without the state check.
        fragment.setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        fragment.showAllowingStateLoss(childFragmentManager)
    }

}
