/*
 * Lets the user search for a city and returns the chosen one to the caller. Every edit of the
 * input asks UserHomeSelectViewModel to fetch matching cities. The list published by getCities
 * replaces the adapter's data and redraws the RecyclerView. Tapping an item returns the location
 * under KEY_HOME_SELECT_RESULT with RESULT_OK and closes the screen. Back, from the title bar or
 * the system key, closes without setting a result, so the caller gets RESULT_CANCELED.
 * initVariablesAndViews must run before observeListeners and observeLiveData, which use mViewModel
 * and mAdapter.
 */
package com.zenritia.dianxin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityUserHomeSelectBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.adapter.UserCityAdapter;
import com.zenritia.dianxin.ui.listener.UserHomeSelectListener;
import com.zenritia.dianxin.viewmodel.UserHomeSelectViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;

import java.util.List;

public class UserHomeSelectActivity extends DxBindingActivity<ActivityUserHomeSelectBinding> {
    /**
     * Extra key under which the selected location string is returned.
     */
    public static final String KEY_HOME_SELECT_RESULT = "KEY_HOME_SELECT_RESULT";

    private UserHomeSelectViewModel mViewModel;

    private UserCityAdapter mAdapter;
    /**
     * Returning true for the Done action consumes it, so the default Done handling of the text
     * field does not run. Other actions fall through to it.
     */
    private TextView.OnEditorActionListener mActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                return true;
            }
            return false;
        }
    };

    private UserHomeSelectListener mClickListener = new UserHomeSelectListener() {
        @Override
        public void onBackClicked(View v) {
            back();
        }

        @Override
        public void onBlankClicked(View v) {
        }

        @Override
        public void onItemClicked(String location) {
            Intent intent = new Intent();
            intent.putExtra(KEY_HOME_SELECT_RESULT, location);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    private void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through back(), so both ways out close the screen the same
        // way, without a result.
        back();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_home_select;
    }

    @Override
    protected void initAndLoadFragment(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initVariablesAndViews(@Nullable Bundle savedInstanceState) {
        PNotchUtils.fitStatusBar(mBinding.llTitleBar);
        mAdapter = new UserCityAdapter(mClickListener);
        mBinding.rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSearchResult.setAdapter(mAdapter);
        //视图模型工厂类
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance()).get(UserHomeSelectViewModel.class);
    }

    @Override
    protected void observeListeners(@Nullable Bundle savedInstanceState) {
        // Connects the layout's click bindings to mClickListener; item taps reach it through the
        // adapter instead.
        mBinding.setClickListener(mClickListener);
        //绑定实现点击事件的监听器
        mBinding.etInput.setOnEditorActionListener(mActionListener);
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String parent = mBinding.etInput.getText().toString();
                // Runs after every change, deletions included, so each keystroke starts a fetch
                // with the whole current text, which is empty after the field is cleared.
                mViewModel.fetchCities(parent);
            }
        });
    }

    @Override
    protected void observeLiveData(@Nullable Bundle savedInstanceState) {
        // The activity is the lifecycle owner, so updates arrive only while it is started, and
        // observation ends when it is destroyed.
        mViewModel.getCities().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> datas) {
                //更新数据源
                mAdapter.setCities(datas);
                //通知适配器数据源已经改变
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
