/*
 * The view model is fetched, and the horizontal list of what the two users share is set up.
 * initData then copies the intent's match message into the view model fields and the binding. The
 * sound and the entrance animation are posted so they start later from the message queue. The send
 * handler uses the groupId stored in initData to open the chat. Both buttons end in finish(),
 * which closes the screen with a fade-out.
 */
package com.zenritia.dianxin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.github.florent37.viewanimator.ViewAnimator;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.AudioPlayer;
import com.zenritia.dianxin.common.IMManager;
import com.zenritia.dianxin.databinding.ActivityMatchBinding;
import com.zenritia.dianxin.model.MatchSuccessMessage;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.adapter.MatchMetaAdapter;
import com.zenritia.dianxin.ui.listener.MatchClickListener;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.MatchViewModel;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;

/**
 * "It's a match": both avatars, what the two have in common, and a button to start chatting.
 * Opened by MainActivity on the socket's match.success with the MatchSuccessMessage extra.
 */
public class MatchActivity extends DxBindingActivity<ActivityMatchBinding> {

    /**
     * One value sets the animation length, the vibration length and the tap debounce window, so
     * changing it changes all three.
     */
    private static final long DEFAULT_ANIM_DURATION = 500L;

    private MatchViewModel mViewModel;

    private final MatchMetaAdapter mAdapter = new MatchMetaAdapter();

    private final AudioPlayer mAudioPlayer = new AudioPlayer();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_match;
    }

    @Override
    protected void initAndLoadFragment(@Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(MatchViewModel.class);
    }

    @Override
    protected void initVariablesAndViews(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mBinding.spaceTop);
        // The list scrolls sideways; the divider built below is a 4dp empty gap between items,
        // with none after the last item.
        mBinding.rvMatchMeta.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RecyclerViewDivider.linear()
                .asSpace()
                .hideLastDivider()
                .dividerSize(ConvertUtils.dp2px(4F))
                .build()
                .addTo(mBinding.rvMatchMeta);
        mBinding.rvMatchMeta.setAdapter(mAdapter);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mBinding.setUserAvatar(UserManager.ins().getCurrentUserAvatar());

        // Without the extra the matched side stays empty and the send button does nothing.
        MatchSuccessMessage message =
                (MatchSuccessMessage) getIntent().getSerializableExtra("INTENT_EXTRA_MATCH_MESSAGE");
        if (message != null) {
            // The groupId kept here is what onSendMessageClicked later checks and uses to open the
            // chat.
            mViewModel.groupId = message.groupId;
            mViewModel.matchUserId = message.userId;
            mViewModel.matchUserName = message.nickname;
            mViewModel.matchUserAvatar = message.avatar;
            mAdapter.setMatchMeta(message.matchMeta);
            mAdapter.notifyDataSetChanged();
            mBinding.setMatchTitle(getString(R.string.match_title, message.nickname));
            mBinding.setMatchUserAvatar(message.avatar);
        }

        // The phone vibrates only when IMManager allows posting match success messages, and for as
        // long as the animation lasts.
        if (IMManager.ins().isCanPostMatchSuccessMessage()) {
            BusinessUtil.vibrateShot(DEFAULT_ANIM_DURATION);
        }

        // After layout, so the view widths the animation starts from are measured.
        post(() -> {
            startAnimation();
            mAudioPlayer.play(this, R.raw.wawo, null);
        });
    }

    @Override
    protected void observeLiveData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void observeListeners(@Nullable Bundle savedInstanceState) {
        mBinding.setClickListener(new MatchClickListener() {
            @Override
            public void onContinueClicked(View v) {
                // When AntiShakeUtils rejects a tap inside the DEFAULT_ANIM_DURATION window, the
                // tap does nothing.
                if (AntiShakeUtils.isValid(v, DEFAULT_ANIM_DURATION)) {
                    finish();
                }
            }

            @Override
            public void onSendMessageClicked(View v) {
                if (!AntiShakeUtils.isValid(v, DEFAULT_ANIM_DURATION)) {
                    return;
                }
                // With no groupId no chat opens, but the screen still closes after the delay
                // below.
                if (mViewModel.groupId != null) {
                    RouterUtil.navToChatActivity(mViewModel.groupId);
                }
                // Closes after the chat has begun to open.
                post(300L, MatchActivity.this::finish);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stopping the player here keeps the sound from playing on after the activity is gone.
        mAudioPlayer.stop();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Because finish is overridden, both the continue and the send paths leave with alpha_out
        // and no enter animation.
        overridePendingTransition(0, R.anim.alpha_out);
    }

    /**
     * The two avatars slide in from opposite sides, the buttons follow.
     */
    private void startAnimation() {
        // All five animations are chained with andAnimate and begun by a single start(), so they
        // run together for 500 ms. Each view starts one width away from its place. For example, a
        // 200px wide sdvUser starts at -200 and bounces to 0. The user's avatar and the send
        // button come in from the left, and the matched avatar and the continue button come in
        // from the right. Unmeasured views would have width 0 and not move, which is why this runs
        // from a post.
        ViewAnimator.animate(mBinding.tvTitle)
                .alpha(0F, 1F)
                .duration(DEFAULT_ANIM_DURATION)
                .andAnimate(mBinding.sdvUser)
                .alpha(0.5F, 1F)
                .translationX(-mBinding.sdvUser.getWidth(), 0F)
                .duration(DEFAULT_ANIM_DURATION)
                .singleInterpolator(new BounceInterpolator())
                .andAnimate(mBinding.sdvMatched)
                .alpha(0.5F, 1F)
                .translationX(mBinding.sdvMatched.getWidth(), 0F)
                .duration(DEFAULT_ANIM_DURATION)
                .singleInterpolator(new BounceInterpolator())
                .andAnimate(mBinding.tvSend)
                .translationX(-mBinding.tvSend.getWidth(), 0F)
                .duration(DEFAULT_ANIM_DURATION)
                .singleInterpolator(new OvershootInterpolator())
                .andAnimate(mBinding.tvContinue)
                .translationX(mBinding.tvContinue.getWidth(), 0F)
                .singleInterpolator(new OvershootInterpolator())
                .duration(DEFAULT_ANIM_DURATION)
                .start();
    }
}
