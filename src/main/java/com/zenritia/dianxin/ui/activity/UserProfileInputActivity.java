/*
 * Edits one profile text field, chosen by the INPUT_TYPE extra. The extra sets the title and the
 * character limit: 50 for type 0 (the signature), 6 for types 1, 2 and 3, and 20 for type 4.
 * Saving posts a ProfileInputEvent on the EventBus, returns the same text and type as a RESULT_OK
 * result, and finishes. For the signature, back with changed text opens a save-or-discard dialog;
 * other types close at once. A text watcher keeps the character counter current and shows a toast
 * when the limit is reached.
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityUserProfileInputBinding;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.ProfileInputEvent;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.dialogfragment.ConfirmDialogFragment;
import com.zenritia.dianxin.ui.listener.UserProfileInputListener;
import com.zenritia.dianxin.util.BusinessUtil;

import org.greenrobot.eventbus.EventBus;

public class UserProfileInputActivity extends DxBindingActivity<ActivityUserProfileInputBinding> implements ConfirmDialogFragment.OnConfirmClickListener {
  public static final String KEY_PROFILE_INPUT_TYPE = "KEY_PROFILE_INPUT_TYPE";
  public static final String KEY_PROFILE_INPUT_DATA = "KEY_PROFILE_INPUT_DATA";
  /**
   * The limit for the current type. It stays 0 for an unknown INPUT_TYPE, and since inputCount >=
   * 0 always holds, every edit then shows the limit toast.
   */
  private int mInputMax;
  private int mEditType;
  /**
   * The signature text as passed in, which back() compares against; it is set only for type 0.
   */
  private String mOriginSig;

  /**
   * Consumes the keyboard's Done action so its default handling does not run; other actions fall
   * through.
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

  private UserProfileInputListener mClickListener = new UserProfileInputListener() {
    @Override
    public void onFinishClicked(View v) {
      saveEdit();
    }

    @Override
    public void onBackClicked(View v) {
      back();
    }

    @Override
    public void onBlankClicked(View v) {
      // Tapping a blank area only hides the keyboard and keeps the edit.
      KeyboardUtils.hideSoftInput(mBinding.etInput);
    }
  };

  private void back() {
    // Only the signature type checks for unsaved changes. For example, an original "hi" edited to
    // "hey" shows the dialog, while unchanged text or any other type finishes straight away.
    if (mEditType == 0) {
      String current = mBinding.etInput.getText().toString();
      if (!current.equals(mOriginSig)) {
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(
            getString(R.string.user_home_edit_save_confirm), getString(R.string.user_home_edit_save_confirm_save),
            getString(R.string.user_home_edit_save_confirm_cancel), 1);
        // Outside taps cannot dismiss the dialog, so the user must choose to save or discard.
        confirmDialogFragment.setCanceledOnTouchOutside(false);
        confirmDialogFragment.showAllowingStateLoss(getSupportFragmentManager());
      } else {
        finish();
      }
    } else {
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    back();
  }

  /**
   * Hands the text both to EventBus subscribers and to a caller waiting for the activity result. A
   * null Editable becomes an empty string.
   */
  private void saveEdit() {
    String input = "";
    if (mBinding.etInput.getText() == null) {

    } else {
      input = mBinding.etInput.getText().toString();
    }
    ProfileInputEvent event = new ProfileInputEvent();
    event.inputResult = input;
    event.editType = mEditType;
    EventBus.getDefault().post(event);
    Intent intent = new Intent();
    intent.putExtra(KEY_PROFILE_INPUT_DATA, input);
    intent.putExtra(KEY_PROFILE_INPUT_TYPE, mEditType);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_user_profile_input;
  }

  @Override
  protected void initAndLoadFragment(@Nullable Bundle savedInstanceState) {

  }

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {

  }

  @Override
  protected void initVariablesAndViews(@Nullable Bundle savedInstanceState) {
    PNotchUtils.fitStatusBar(mBinding.tbInput);
    Intent intent = getIntent();
    // A missing INPUT_TYPE means 0, the signature editor.
    mEditType = intent.getIntExtra("INPUT_TYPE", 0);
    switch (mEditType) {
      case 0:
        mBinding.setTitle(GlobalContext.getString(R.string.user_home_edit_signature));
        String sig = intent.getStringExtra("INPUT_SIG");
        // The default placeholder signature is not put into the field; the counter starts at 0 and
        // the same text is shown as the hint instead. A 12-character real signature starts the
        // counter at formatInputLimit(12, 50).
        if (!GlobalContext.getString(R.string.user_sig_default).equals(sig)) {
          mOriginSig = sig;
          mBinding.etInput.setText(sig);
          mBinding.setCharLitmit(BusinessUtil.formatInputLimit(sig.length(), 50));
        } else {
          mOriginSig = sig;
          mBinding.setCharLitmit(BusinessUtil.formatInputLimit(0, 50));
        }
        mBinding.setEditHint(GlobalContext.getString(R.string.user_sig_default));
        mInputMax = 50;
        break;
      case 3:
        mBinding.setTitle(GlobalContext.getString(R.string.user_profile_create_in));
        mBinding.setCharLitmit(BusinessUtil.formatInputLimit(0, 6));
        mInputMax = 6;
        break;
      case 4:
        mBinding.setTitle(GlobalContext.getString(R.string.user_profile_create_question));
        mBinding.setCharLitmit(BusinessUtil.formatInputLimit(0, 20));
        mInputMax = 20;
        break;
      case 1:
        mBinding.setTitle(GlobalContext.getString(R.string.user_profile_create_industry));
        mBinding.setCharLitmit(BusinessUtil.formatInputLimit(0, 6));
        mInputMax = 6;
        break;
      case 2:
        mBinding.setTitle(GlobalContext.getString(R.string.user_profile_create_tag));
        mBinding.setCharLitmit(BusinessUtil.formatInputLimit(0, 6));
        mInputMax = 6;
        break;
      default:
        break;
    }
    // Runs for every type, so an unknown type passes 0 here.
    mBinding.setMaxChar(mInputMax);
  }

  @Override
  protected void observeListeners(@Nullable Bundle savedInstanceState) {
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
        // Recounts the whole field after each edit. Reaching the limit exactly also shows the
        // toast, for example on the sixth character of a field limited to 6.
        int inputCount = mBinding.etInput.getText().length();
        mBinding.setCharLitmit(BusinessUtil.formatInputLimit(inputCount, mInputMax));
        if (inputCount >= mInputMax) {
          ToastUtils.showShort(GlobalContext.getString(R.string.beyond_input_max, mInputMax));
        }
      }
    });
  }

  @Override
  protected void observeLiveData(@Nullable Bundle savedInstanceState) {

  }


  /**
   * For type 1, the unsaved-signature dialog from back(), the positive button saves and returns
   * the text; other types only dismiss.
   */
  @Override
  public void onPositiveClick(ConfirmDialogFragment fragment, int type, View v) {
    fragment.dismissAllowingStateLoss();
    if (type == 1) {
      saveEdit();
    }
  }

  /**
   * Discarding closes without setting a result, so the caller gets RESULT_CANCELED.
   */
  @Override
  public void onNegativeClick(ConfirmDialogFragment fragment, int type, View v) {
    fragment.dismissAllowingStateLoss();
    finish();
  }
}
