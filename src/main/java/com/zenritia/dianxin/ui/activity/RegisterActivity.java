/*
 * Collects gender, nickname and birthday for a new user and submits them. The view model holds the
 * chosen values, with the birthday in seconds. The next-step button validates them, calls
 * updateRegisterInfo and shows the loading view. The register LiveData observer hides it again,
 * then either copies the values into UserManager and moves on to the quick-text video page, or
 * toasts the error message. A keyboard listener clears the nickname focus when the keyboard hides
 * and is unregistered in onDestroy.
 */
package com.zenritia.dianxin.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.annotation.GenderTypeDes;
import com.zenritia.dianxin.databinding.ActivityRegisterBinding;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.util.filter.CharactersInputFilter;
import com.zenritia.dianxin.util.filter.MaxTextLengthFilter;
import com.zenritia.dianxin.viewmodel.RegisterViewModel;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class RegisterActivity extends DxBindingActivity<ActivityRegisterBinding> {
    private RegisterViewModel mViewModel;
    private Unregistrar mUnregistrar;

    @Override
    protected boolean useHideKeyboardOnTouchOutside() {
        return true;
    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        ImmersionBar.setStatusBarView(this, mBinding.statusView);

        mViewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        // The nickname gets a MaxTextLengthFilter of 16 plus a CharactersInputFilter whose pattern
        // matches carriage return, newline or any whitespace.
        mBinding.etNickname.setFilters(new InputFilter[]{new MaxTextLengthFilter(16)
                , new CharactersInputFilter("\r|\n|\\s")});
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        // The two gender buttons act as a radio pair: each selects itself, deselects the other and
        // writes its code (1 or 2) into the view model. Clicks that AntiShakeUtils.isValid rejects
        // for 500 are dropped.
        mBinding.ibMan.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) return;
            mBinding.ibMan.setSelected(true);
            mBinding.ibWoman.setSelected(false);
            mViewModel.gender = 1;
        });

        mBinding.ibWoman.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) return;
            mBinding.ibWoman.setSelected(true);
            mBinding.ibMan.setSelected(false);
            mViewModel.gender = 2;
        });

        mBinding.tvBirthday.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) return;
            pickBirthday();
        });

        mBinding.tvNextStep.setOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500)) return;
            // Checks run gender, then nickname, then birthday, and the first failing one shows its
            // toast and stops. A gender that is neither MALE nor FEMALE, an empty nickname, or a
            // birthday of zero or less blocks submission.
            if (mViewModel.gender != GenderTypeDes.MALE && mViewModel.gender != GenderTypeDes.FEMALE) {
                ToastUtils.showShort("请选择性别");
                return;
            }
            if (TextUtils.isEmpty(mBinding.etNickname.getText())) {
                ToastUtils.showShort("请填写昵称");
                return;
            }
            if (mViewModel.birthday <= 0) {
                ToastUtils.showShort("请选择生日");
                return;
            }
            // The trimmed nickname is stored only after validation, so the view model keeps the
            // submitted value that onSuccess later hands to UserManager.
            mViewModel.nickname = mBinding.etNickname.getText().toString().trim();
            mViewModel.updateRegisterInfo();
            mBinding.loading.setVisibility(View.VISIBLE);
        });


        mUnregistrar = KeyboardVisibilityEvent.registerEventListener(this, isOpen -> {
            if (!isOpen) {
                mBinding.etNickname.clearFocus();
            }
        });
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        mViewModel.getRegisterInfoLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                mBinding.loading.setVisibility(View.GONE);
                // UserManager is updated from the view model fields, not from the reply, whose
                // String data is unused.
                UserManager.ins().updateRegisterInfo(mViewModel.gender, mViewModel.nickname, mViewModel.birthday);
                goQuickTextActivity();
            }

            @Override
            protected void onError(int code, String msg) {
                mBinding.loading.setVisibility(View.GONE);
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected boolean useStatusBarDarkFont() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Finishing right after navigation drops registration from the back stack; the transition uses
     * no enter animation and fades this page out with alpha_out.
     */
    private void goQuickTextActivity() {
        RouterUtil.navToQuickTextVideoActivity(this);
        finish();
        overridePendingTransition(0, R.anim.alpha_out);
    }


    /**
     * Opens a date picker limited to the span from 1 January 1960 to now. It starts on the stored
     * birthday, turning its seconds back into milliseconds (1,000,000 s becomes 1,000,000,000 ms),
     * or on 1 January 2000 when none is set. The time of day keeps its current value.
     */
    private void pickBirthday() {
        Calendar date = Calendar.getInstance();
        if (mViewModel.birthday != 0) {
            date.setTime(new Date(mViewModel.birthday * 1000));
        } else {
            date.set(Calendar.YEAR, 2000);
            date.set(Calendar.MONTH, Calendar.JANUARY);
            date.set(Calendar.DATE, 1);
        }

        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1960);
        startDate.set(Calendar.MONTH, Calendar.JANUARY);
        startDate.set(Calendar.DATE, 1);

        TimePickerView tpv = new TimePickerBuilder(this, (pickedDate, v) -> {
            String newDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(pickedDate.getTime());
            mBinding.tvBirthday.setText(newDate);
            // Stores seconds by dividing the picked milliseconds by 1000, which makes birthday
            // positive and lets the next-step check pass. The label shows the default locale's
            // medium date format.
            mViewModel.birthday = pickedDate.getTime() / 1000;
        }).setDate(date).setRangDate(startDate, Calendar.getInstance())
                .build();
        tpv.show();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnregistrar != null) {
            mUnregistrar.unregister();
        }
    }
}
