/*
 * Shows a two-column staggered image grid that scrolls back and forth by itself, plus a start
 * button that switches the login view model's tab. 500 ms after initData the grid starts a smooth
 * scroll to the last item. Whenever scrolling settles at the bottom or the top, the scroll
 * listener clears pending UI-handler work and posts a scroll the other way, so the motion keeps
 * repeating. The start button selects tab 2 when the cached config asks for face detection and tab
 * 1 otherwise.
 */
package com.zenritia.dianxin.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.common.widget.SlowStaggeredGridLayoutManager;
import com.zenritia.dianxin.databinding.FragmentLoginHomeBinding;
import com.zenritia.dianxin.model.SyncConfigModel;
import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.ui.adapter.LoginHomeAdapter;
import com.zenritia.dianxin.ui.fragment.base.BaseBindingFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.viewmodel.LoginViewModel;

public class LoginHomeFragment extends BaseBindingFragment<FragmentLoginHomeBinding> {

  /**
   * Obtained from the activity scope, so its tab LiveData is the same instance the host activity
   * and other fragments of that activity get.
   */
  private LoginViewModel mViewModel;

  private LoginHomeAdapter mAdapter;

  public static LoginHomeFragment newInstance() {
    Bundle args = new Bundle();
    LoginHomeFragment fragment = new LoginHomeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_login_home;
  }

  @Override protected void initVariablesAndViews() {
    mViewModel = ViewModelProviders.of(mActivity).get(LoginViewModel.class);
  }

  @Override protected void initData() {
    mAdapter = LoginHomeAdapter.create();
    SlowStaggeredGridLayoutManager layoutManager =
        new SlowStaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
    mBinding.rvImg.setLayoutManager(layoutManager);
    mBinding.rvImg.setAdapter(mAdapter);
    // Starts the first downward pass; every later pass is started by the scroll listener.
    postDelayed(this::scrollToBottom, 500);
  }

  @Override protected void observeListeners() {
    mBinding.tvStartup.setOnClickListener(v -> {
      if (!AntiShakeUtils.isValid(v, 500)) {
        return;
      }
      navToLogin();
      // 点击手机号注册事件打点
      StatUtils.reportClickPhoneRegister();
    });
    mBinding.rvImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only a settled scroll is handled; dragging and settling states return early.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
          return;
        }
        // canScrollVertically(1) being false means the bottom is reached, and (-1) false means the
        // top; queued handler work is dropped before the reverse scroll is posted.
        if (!recyclerView.canScrollVertically(1)) {
          // 已滚动到底部，回到顶部
          getUIHandler().removeCallbacksAndMessages(null);
          post(LoginHomeFragment.this::scrollToTop);
        } else if (!recyclerView.canScrollVertically(-1)) {
          // 已滚动到顶部，回到底部
          getUIHandler().removeCallbacksAndMessages(null);
          post(LoginHomeFragment.this::scrollToBottom);
        }
      }
    });
  }

  @Override protected void observeLiveData() {
  }

  private void navToLogin() {
    SyncConfigModel configModel = ApiRepository.getInstance().getAppCacheConfig();
    // A null cached config falls through to the login tab, 1.
    if (configModel != null && configModel.isFaceDetect()) {
      // 跳转刷脸
      mViewModel.getTabChangeLiveData().setValue(2);
    } else {
      // 跳转登录
      mViewModel.getTabChangeLiveData().setValue(1);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  private void scrollToBottom() {
    // Targets itemCount - 1; for example, 20 items scroll to position 19.
    smoothScrollToPosition(mAdapter.getItemCount() - 1);
  }

  private void scrollToTop() {
    smoothScrollToPosition(0);
  }

  private void smoothScrollToPosition(int targetPosition) {
    RecyclerView.LayoutManager layoutManager = mBinding.rvImg.getLayoutManager();
    // Null only if no layout manager is set; initData sets one before the first call.
    if (layoutManager != null) {
      layoutManager.smoothScrollToPosition(mBinding.rvImg, null, targetPosition);
    }
  }
}
