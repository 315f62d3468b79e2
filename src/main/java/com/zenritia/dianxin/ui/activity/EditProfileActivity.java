/*
 * Edits the signed-in user's profile: the view model loads the user, and the result fills the rows
 * and unlocks most of them. Every edit (nickname text, gender and birthday pickers, or results
 * from the home, job, signature, image pick and crop screens) is written into
 * mViewModel.userModel, and then checkUserInfoChanged recolors the toolbar save text. Avatar and
 * cover changes go through pick, crop and upload, and each upload returns a URL through its own
 * LiveData. Saving checks nickname and birthday, shows the loading dialog and calls
 * updateUserInfo, whose success broadcasts change events and finishes. Pressing back with unsaved
 * changes opens a confirm dialog whose callbacks either save or discard.
 */
package com.zenritia.dianxin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.annotation.GenderTypeDes;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.common.picker.ImagePicker;
import com.zenritia.dianxin.databinding.ActivityEditProfileBinding;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.dialogfragment.LoadingDialogFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.util.filter.CharactersInputFilter;
import com.zenritia.dianxin.util.filter.MaxTextLengthFilter;
import com.zenritia.dianxin.viewmodel.EditProfileViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.utils.PathUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Hosts the edit form and acts as the listener for its own back-confirmation dialog, which is told
 * apart by the type value 1.
 */
public class EditProfileActivity extends DxBindingActivity<ActivityEditProfileBinding>
        implements ConfirmDialogFragment.OnConfirmClickListener {
    /**
     * Avatar and cover each use a pick code and then a crop code, and the crop code is only issued
     * from inside the pick result branch of onActivityResult.
     */
    private static final int PICK_AVATAR_REQUEST_CODE = 1001;
    private static final int CROP_AVATAR_REQUEST_CODE = 1002;
    private static final int PICK_COVER_REQUEST_CODE = 1003;
    private static final int CROP_COVER_REQUEST_CODE = 1004;
    private static final int SELECT_HOME_REQUEST_CODE = 1005;
    private static final int SELECT_JOB_REQUEST_CODE = 1006;
    private static final int INPUT_SIGN_REQUEST_CODE = 1007;

    /**
     * Holds both the fetched profile (userModel) and the isGetUserInfoSuccess flag that most click
     * handlers check before acting.
     */
    private EditProfileViewModel mViewModel;
    /**
     * Created lazily and reused, so repeated show and dismiss calls act on a single dialog
     * instance.
     */
    private LoadingDialogFragment mLoadingDialogFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
        // Lets the immersion bar library adjust the toolbar's position or padding for the status
        // bar area.
        ImmersionBar.setTitleBar(this, mBinding.tbEditProfile);
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        // Scoped to this activity, so observers registered in observeLiveData and the click
        // handlers share the same view model.
        mViewModel = ViewModelProviders.of(this).get(EditProfileViewModel.class);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the profile fetch, whose result arrives through getUserLiveData and sets
        // isGetUserInfoSuccess.
        mViewModel.getUserInfo();
    }

    @Override
    protected boolean useHideKeyboardOnTouchOutside() {
        return true;
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        // Hides the keyboard first and then runs onBackPressed, so the toolbar back button goes
        // through the same unsaved-change checks as the system back key.
        mBinding.tbEditProfile.setLeftOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(mBinding.silNickname.getRightView());
            onBackPressed();
        });
        mBinding.tbEditProfile.setRightOnClickListener(v -> {
            // Ignores repeat taps that come within 500 ms of the last accepted tap on this view.
            if (!AntiShakeUtils.isValid(v, 500)) {
                return;
            }
            // With nothing changed, the save tap does nothing at all, which matches the dimmed
            // save color set by checkUserInfoChanged.
            if (!mViewModel.checkUserInfoChanged()) {
                return;
            }
            if (mViewModel.userModel == null) {
                return;
            }
            if (TextUtils.isEmpty(mViewModel.userModel.getNickName())) {
                ToastUtils.showShort(R.string.user_home_edit_nickname_hint);
                return;
            }
            // A birthday of 0 means unset, and saving is refused until one has been picked.
            if (mViewModel.userModel.getBirthday() == 0) {
                ToastUtils.showShort("请填写生日");
                return;
            }
            // The loading dialog is dismissed by the getUpdateLiveData observer on either success
            // or error.
            showLoadingDialogFragment();
            mViewModel.updateUserInfo();
        });
        mBinding.sdvAvatar.setOnClickListener(v -> {
            // Blocks image picking until the profile has loaded, because the upload result writes
            // into userModel.
            if (!mViewModel.isGetUserInfoSuccess) {
                return;
            }
            checkWriteStoragePermission(PICK_AVATAR_REQUEST_CODE);
        });
        mBinding.sdvCoverBg.setOnClickListener(v -> {
            if (!mViewModel.isGetUserInfoSuccess) {
                return;
            }
            checkWriteStoragePermission(PICK_COVER_REQUEST_CODE);
        });
        // Tapping anywhere on the nickname row focuses its inner edit field by opening the
        // keyboard on it.
        mBinding.silNickname.setOnClickListener(v -> {
            KeyboardUtils.showSoftInput(mBinding.silNickname.getRightView());
        });
        // Keeps userModel's nickname in step with the field on every edit, including the
        // setRightText call in the load observer that fills it.
        mBinding.silNickname.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && mViewModel.userModel != null) {
                    // Stores the trimmed text, so a name made only of spaces becomes empty and
                    // later fails the empty-nickname checks.
                    mViewModel.userModel.setNickName(s.toString().trim());
                }
                checkUserInfoChanged();
            }
        });
        mBinding.silGender.setOnClickListener(v -> {
            if (!mViewModel.isGetUserInfoSuccess) {
                return;
            }
            if (mViewModel.userModel == null) {
                return;
            }
            // A genderUpdate value of 0 allows the picker to open; any other value only shows the
            // one-change-only toast.
            if (mViewModel.userModel.getGenderUpdate() == 0) {
                pickGender();
            } else {
                ToastUtils.showShort("性别仅可修改一次");
            }
        });
        mBinding.silBirthday.setOnClickListener(v -> {
            if (!mViewModel.isGetUserInfoSuccess) {
                return;
            }
            // Hides the nickname keyboard so it does not cover the bottom date picker.
            KeyboardUtils.hideSoftInput(mBinding.silNickname.getRightView());
            pickBirthday();
        });
        mBinding.silHome.setOnClickListener(v -> {
            if (!mViewModel.isGetUserInfoSuccess) {
                return;
            }
            RouterUtil.navToUserHomeSelectActivity(this, SELECT_HOME_REQUEST_CODE);
        });
        mBinding.silJob.setOnClickListener(v -> {
            if (!mViewModel.isGetUserInfoSuccess) {
                return;
            }
            // Pre-checks the current job, if any, so the selection screen opens with it marked;
            // the list holds at most one entry.
            ArrayList<String> checkedItems = new ArrayList<>(1);
            if (mViewModel.userModel != null && !TextUtils.isEmpty(mViewModel.userModel.getJob())) {
                checkedItems.add(mViewModel.userModel.getJob());
            }
            RouterUtil.navToUserProfileSelectActivity(this, SELECT_JOB_REQUEST_CODE,
                    0, checkedItems);
        });
        mBinding.silSign.setOnClickListener(v -> {
            if (!mViewModel.isGetUserInfoSuccess) {
                return;
            }
            // Passes the current signature, or "" when there is no model, as the starting text for
            // the input screen.
            RouterUtil.navToUserProfileInputActivity(this, INPUT_SIGN_REQUEST_CODE,
                    0, mViewModel.userModel == null ? "" : mViewModel.userModel.getSignature());
        });
        // Consumes Enter key-down on the nickname field to close the keyboard, so Enter never
        // reaches the field as input.
        mBinding.silNickname.getRightView().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(mBinding.silNickname.getRightView());
                return true;
            }

            return false;
        });
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        // Handles the profile load; only a non-null success sets isGetUserInfoSuccess to true,
        // while a null result or an error keeps the rows locked.
        mViewModel.getUserLiveData().observe(this, new ResourceLiveObserver<UserModel>() {
            @Override
            protected void onSuccess(UserModel data) {
                if (data == null) {
                    ToastUtils.showShort("加载数据失败");
                    mViewModel.isGetUserInfoSuccess = false;
                    return;
                }
                // Stores the fresh profile in UserManager and then hands UserManager's model to
                // the view model, which its change checks use.
                UserManager.ins().doUpdateUserInfo(data);
                mViewModel.userModel = data;
                mViewModel.setCurrentUserModel(UserManager.ins().getUserModel());
                mViewModel.isGetUserInfoSuccess = true;
                mBinding.setAvatarUrl(mViewModel.userModel.getAvatar());
                mBinding.setCoverUrl(mViewModel.userModel.getBgImg());
                // The filters are installed before the text is set, which caps the nickname at 16
                // by MaxTextLengthFilter and filters out carriage return, line feed and whitespace
                // characters.
                mBinding.silNickname.getRightView().setFilters(new InputFilter[]{
                        new MaxTextLengthFilter(16),
                        new CharactersInputFilter("\r|\n|\\s")
                });
                mBinding.silNickname.setRightText(mViewModel.userModel.getNickName());
                // Puts the cursor at the end of the loaded nickname.
                mBinding.silNickname.getRightView().setSelection(mViewModel.userModel.getNickName().length());
                mBinding.silGender.setRightText(mViewModel.userModel.getGenderText());
                // Birthday is stored in seconds and converted to milliseconds for formatting, so
                // 946684800 becomes 946684800000 and displays as a medium-style date in the device
                // locale.
                if (mViewModel.userModel.getBirthday() != 0) {
                    mBinding.silBirthday.setRightText(
                            DateFormat.getDateInstance(DateFormat.MEDIUM)
                                    .format(mViewModel.userModel.getBirthday() * 1000));
                }

                mBinding.silJob.setRightText(mViewModel.userModel.getJob());
                mBinding.silHome.setRightText(mViewModel.userModel.getHome());
                mBinding.silSign.setRightText(mViewModel.userModel.getSignature());
            }

            @Override
            protected void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
                mViewModel.isGetUserInfoSuccess = false;
            }
        });
        // Upload result for the cropped avatar. An empty URL leaves the model and image unchanged,
        // but the loading dialog is still dismissed.
        mViewModel.getAvatarLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    if (mViewModel.userModel != null) {
                        mViewModel.userModel.setAvatar(data);
                    }
                    mBinding.setAvatarUrl(data);
                    checkUserInfoChanged();
                }
                dismissLoadingDialogFragment();
            }

            @Override
            protected void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
                dismissLoadingDialogFragment();
            }
        });
        // Same flow as the avatar observer, applied to the cover image and bgImg.
        mViewModel.getBgImageLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    if (mViewModel.userModel != null) {
                        mViewModel.userModel.setBgImg(data);
                    }
                    mBinding.setCoverUrl(data);
                    checkUserInfoChanged();
                }
                dismissLoadingDialogFragment();
            }

            @Override
            protected void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
                dismissLoadingDialogFragment();
            }
        });
        // Runs after the save request succeeds. Both change checks are evaluated before the model
        // is handed to UserManager, and then the keyboard is hidden and the screen closes.
        mViewModel.getUpdateLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                if (mViewModel.checkUserGenderChanged()) {
                    // Gender changes get their own event in addition to the general update event
                    // below.
                    LiveEventBus.get("USER_INFO_GENDER_UPDATE").post(mViewModel.userModel);
                }
                if (mViewModel.checkUserInfoChanged()) {
                    UserManager.ins().doUpdateUserInfo(mViewModel.userModel);
                    LiveEventBus.get("USER_INFO_UPDATED").post(mViewModel.userModel);
                }
                dismissLoadingDialogFragment();
                KeyboardUtils.hideSoftInput(mBinding.silNickname.getRightView());
                EditProfileActivity.this.finish();
            }

            @Override
            protected void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
                dismissLoadingDialogFragment();
            }
        });
    }

    /**
     * Routes every returned result by request code; avatar and cover results arrive twice, once
     * from the picker and once from the cropper.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens or results with no intent are ignored, so nothing in the model
        // changes.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_AVATAR_REQUEST_CODE) {
            // Only the first picked path is used, and it is sent to the cropper with a 1:1 aspect
            // ratio under the "avatarCrop" tag.
            List<String> imagePathList = Matisse.obtainPathResult(data);
            if (imagePathList != null && imagePathList.size() > 0) {
                String sourcePath = imagePathList.get(0);
                RouterUtil.navToPhotoCrop(this, CROP_AVATAR_REQUEST_CODE, sourcePath,
                        "avatarCrop",
                        1, 1, true);
            }
        } else if (requestCode == CROP_AVATAR_REQUEST_CODE) {
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri == null) {
                return;
            }
            // Turns the crop output URI into a file path; the upload starts only when a path is
            // found, and the loading dialog is shown with it.
            String outputPath = PathUtils.getPath(this, resultUri);
            if (!TextUtils.isEmpty(outputPath)) {
                mViewModel.uploadAvatar(outputPath);
                showLoadingDialogFragment();
            }
        } else if (requestCode == PICK_COVER_REQUEST_CODE) {
            List<String> imagePathList = Matisse.obtainPathResult(data);
            if (imagePathList != null && imagePathList.size() > 0) {
                String sourcePath = imagePathList.get(0);
                // The cover is cropped at a 3:2 ratio.
                RouterUtil.navToPhotoCrop(this, CROP_COVER_REQUEST_CODE, sourcePath,
                        "profileCoverCrop",
                        3, 2, true);
            }
        } else if (requestCode == CROP_COVER_REQUEST_CODE) {
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri == null) {
                return;
            }
            String outputPath = PathUtils.getPath(this, resultUri);
            if (!TextUtils.isEmpty(outputPath)) {
                mViewModel.uploadBgImage(outputPath);
                showLoadingDialogFragment();
            }
        } else if (requestCode == SELECT_HOME_REQUEST_CODE) {
            // The extra may be null, and it is still written into both the model and the row.
            String result = data.getStringExtra("KEY_HOME_SELECT_RESULT");
            if (mViewModel.userModel != null) {
                mViewModel.userModel.setHome(result);
            }
            mBinding.silHome.setRightText(result);
            checkUserInfoChanged();
        } else if (requestCode == SELECT_JOB_REQUEST_CODE) {
            // Only the first selected job is kept; an empty or missing list leaves the job
            // unchanged, but the save color is still refreshed.
            ArrayList<String> checkedItems = data.getStringArrayListExtra("PROFILE_SELECT_RESULT");
            if (checkedItems != null && checkedItems.size() > 0) {
                if (mViewModel.userModel != null) {
                    mViewModel.userModel.setJob(checkedItems.get(0));
                }
                mBinding.silJob.setRightText(checkedItems.get(0));
            }
            checkUserInfoChanged();
        } else if (requestCode == INPUT_SIGN_REQUEST_CODE) {
            String resultData = data.getStringExtra("KEY_PROFILE_INPUT_DATA");
            int resultType = data.getIntExtra("KEY_PROFILE_INPUT_TYPE", 0);
            // Only input type 0, which is the type the signature row requests, updates the
            // signature; other types are ignored.
            switch (resultType) {
                case 0:
                    if (mViewModel.userModel != null) {
                        mViewModel.userModel.setSignature(resultData);
                    }
                    mBinding.silSign.setRightText(resultData);
                    break;
            }
            checkUserInfoChanged();
        }
    }

    /**
     * Leaves at once when the profile never loaded or nothing changed. Otherwise it blocks leaving
     * while the nickname or birthday is empty, and in the remaining case asks whether to save.
     */
    @Override
    public void onBackPressed() {
        if (!mViewModel.isGetUserInfoSuccess || mViewModel.userModel == null) {
            super.onBackPressed();
            return;
        }
        if (!mViewModel.checkUserInfoChanged()) {
            super.onBackPressed();
            return;
        }
        if (TextUtils.isEmpty(mViewModel.userModel.getNickName())) {
            ToastUtils.showShort(R.string.user_home_edit_nickname_hint);
            return;
        }
        if (mViewModel.userModel.getBirthday() == 0) {
            ToastUtils.showShort("请填写生日");
            return;
        }
        if (!mViewModel.checkUserInfoChanged()) {
            super.onBackPressed();
        } else {
            // Shows the save prompt as type 1, which onPositiveClick and onNegativeClick answer.
            showBackConfirmDialogFragment();
        }
    }

    /**
     * Index 0 is male and index 1 is female, and the chosen index maps onto GenderTypeDes.
     */
    private void pickGender() {
        List<String> genders = new ArrayList<>(2);
        genders.add("男");
        genders.add("女");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (i1, i2, i3, v) -> {
            String gender = genders.get(i1);
            if (mViewModel.userModel != null) {
                mViewModel.userModel.setGender("男".equals(gender) ? GenderTypeDes.MALE : GenderTypeDes.FEMALE);
                // The toast repeats the warning right after choosing, since saving turns gender
                // into a one-time change.
                ToastUtils.showShort("性别仅可修改一次");
            }
            mBinding.silGender.setRightText(gender);
            checkUserInfoChanged();
        }).build();

        pvOptions.setPicker(genders);
        // Pre-selects index 0 only for a male model, so an unknown gender or a missing model
        // starts on female.
        pvOptions.setSelectOptions(mViewModel.userModel != null
                && mViewModel.userModel.getGender() == GenderTypeDes.MALE ? 0 : 1);
        pvOptions.show();
    }

    /**
     * Opens the date picker on the saved birthday, or on 1 January 2000 when unset. The range runs
     * from 1 January 1960 to now, and both set calls keep the current time of day.
     */
    private void pickBirthday() {
        Calendar selectedDate = Calendar.getInstance();
        if (mViewModel.userModel != null) {
            if (mViewModel.userModel.getBirthday() != 0) {
                selectedDate.setTime(new Date(mViewModel.userModel.getBirthday() * 1000));
            } else {
                selectedDate.set(Calendar.YEAR, 2000);
                selectedDate.set(Calendar.MONTH, Calendar.JANUARY);
                selectedDate.set(Calendar.DAY_OF_MONTH, 1);
            }
        }

        Calendar minDate = Calendar.getInstance();
        minDate.set(Calendar.YEAR, 1960);
        minDate.set(Calendar.MONTH, Calendar.JANUARY);
        minDate.set(Calendar.DAY_OF_MONTH, 1);
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            String dateText = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date.getTime());
            mBinding.silBirthday.setRightText(dateText);
            if (mViewModel.userModel != null) {
                // Converts milliseconds back to seconds to match the stored unit, so 946684800000
                // becomes 946684800.
                mViewModel.userModel.setBirthday(date.getTime() / 1000);
            }
            checkUserInfoChanged();
        }).setDate(selectedDate)
                .setRangDate(minDate, Calendar.getInstance())
                .build();
        pvTime.show();
    }

    /**
     * The save text color signals whether there is anything to save: ht_black_18th when there are
     * changes, ht_black_22th otherwise.
     */
    private void checkUserInfoChanged() {
        if (mViewModel.checkUserInfoChanged()) {
            mBinding.tbEditProfile.setRightTextColorRes(R.color.ht_black_18th);
        } else {
            mBinding.tbEditProfile.setRightTextColorRes(R.color.ht_black_22th);
        }
    }

    /**
     * Type 1 marks this as the leave-without-saving prompt in the click callbacks.
     */
    private void showBackConfirmDialogFragment() {
        ConfirmDialogFragment.newInstance(
                getString(R.string.user_home_edit_save_confirm),
                getString(R.string.user_home_edit_save_confirm_save),
                getString(R.string.user_home_edit_save_confirm_cancel),
                1
        ).showAllowingStateLoss(getSupportFragmentManager());
    }

    private void showLoadingDialogFragment() {
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = new LoadingDialogFragment();
        }
        // State-loss-tolerant show, so calls after onSaveInstanceState do not throw.
        mLoadingDialogFragment.showAllowingStateLoss(getSupportFragmentManager());
    }

    private void dismissLoadingDialogFragment() {
        if (mLoadingDialogFragment != null) {
            mLoadingDialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Opens the picker only from the storage permission callback, and passes the request code
     * through so onActivityResult can tell avatar from cover.
     */
    private void checkWriteStoragePermission(int requestCode) {
        PermissionHelper.runtimeStorage(this, permissions -> gotoSelectPhoto(requestCode));
    }

    private void gotoSelectPhoto(int requestCode) {
        ImagePicker.pickPhotoSingle(this, true, requestCode);
    }

    /**
     * For the save prompt, it checks nickname and birthday again and, if both are set, starts the
     * update; the screen closes later in the update observer.
     */
    @Override
    public void onPositiveClick(ConfirmDialogFragment dialogFragment, int type, View view) {
        dialogFragment.dismissAllowingStateLoss();
        if (type == 1) {
            if (mViewModel.userModel != null && TextUtils.isEmpty(mViewModel.userModel.getNickName())) {
                ToastUtils.showShort("请填写昵称");
                return;
            }
            if (mViewModel.userModel != null && mViewModel.userModel.getBirthday() == 0) {
                ToastUtils.showShort("请填写生日");
                return;
            }
            mViewModel.updateUserInfo();
            showLoadingDialogFragment();
        }
    }

    /**
     * Choosing not to save closes the screen and drops every unsaved edit held in userModel.
     */
    @Override
    public void onNegativeClick(ConfirmDialogFragment dialogFragment, int type, View view) {
        dialogFragment.dismissAllowingStateLoss();
        if (type == 1) {
            finish();
        }
    }
}
