/*
 * Drives the login screens: SMS code verification, a face-capture countdown, and the login request
 * itself, publishing each result through LiveData fields that the UI observes. The phone number
 * and nation code stored by the two-argument sendVerifyCode are reused by the no-argument resend
 * and by login, which also reads the public birthday, gender and faceUri fields. Face tracking
 * goes from onFaceTracking through a Handler message to startCountDown, whose timer feeds
 * mLiveCountDown and mNeedUpdateText. A captured image then goes to faceCompare or faceDetect,
 * depending on whether the user already holds a token.
 */
package com.zenritia.dianxin.viewmodel;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.model.FaceDetectRspModel;
import com.zenritia.dianxin.model.FaceMatchModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData;

public class LoginViewModel extends DataViewModel {

    public static final int VERIFY_COUNT_DOWN_START_VALUE = 60;
    public static final int FACE_DETECT_COUNT_DOWN_START_VALUE = 3;

    public static final int TAB_HOME_LOGIN = 0;
    public static final int TAB_PHONE_LOGIN = 1;
    public static final int TAB_FACE_LOGIN = 2;

    public static final int FACE_DETECTED = 101;
    public static final int FACE_CAPTURED = 102;

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates the ViewModel, and FACE_DETECTED is handled on that thread.
     */
    private Handler mHander = new FaceDetectHander();

    /**
     * Latch set by onFaceTracking so that only the first tracked face sends a message; reDetect
     * clears it.
     */
    private boolean mDetected = false;
    private CountDownTimer mVerifyTimer;

    public long lastBackTime = 0;

    /**
     * Counts half-second ticks down from 6, so onTick can publish whole seconds on even values.
     */
    private int mTickCount = 2 * FACE_DETECT_COUNT_DOWN_START_VALUE;
    private boolean mCountDownStarted;
    private CountDownTimer mFaceTimer;
    private MediatorLiveData<Boolean> mFaceDetectedMediator;
    private MutableLiveData<Integer> mLiveCountDown, mNeedUpdateText;
    private MutableLiveData<Boolean> mLiveCountDownFinished;
    private MutableLiveData<BaseData<FaceDetectRspModel>> mLiveDetectResult;

    private MutableLiveData<FaceMatchModel> mLiveMatchResult;
    private MutableLiveData<BaseData<UserModel>> mLiveUserLogin;

    private String mPhoneNum;
    private int mNationCode;
    public int gender;
    public String birthday;
    public String faceUri;
    private ResourceLiveData<String> mCodeLiveData;

    private MutableLiveData<Integer> mLiveVerifyCountDown;

    private MutableLiveData<Boolean> mFaceDetected;

    private MutableLiveData<Boolean> mNeedResend;

    private MutableLiveData<Integer> mTabChangeLiveData;

    public LoginViewModel() {
        mLiveCountDownFinished = new MutableLiveData<>();
        mFaceDetectedMediator = new MediatorLiveData<>();

        mLiveMatchResult = new MutableLiveData<>();
        mLiveUserLogin = new MutableLiveData<>();
        mLiveVerifyCountDown = new MutableLiveData<>();


        mFaceDetected = new MutableLiveData<>();
        mNeedResend = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the SMS countdown so its callbacks no longer write to mLiveVerifyCountDown or
        // mNeedResend once the ViewModel is cleared.
        cancelVerifyCountDown();
    }

    public LiveData<BaseData<FaceDetectRspModel>> getFaceDetectResult() {
        // Each call replaces mLiveDetectResult with a new instance, so it must be called before
        // handleFaceCaptured writes to it; observers of an earlier instance receive nothing
        // further.
        mLiveDetectResult = new MutableLiveData<>();
        return mLiveDetectResult;
    }

    public LiveData<FaceMatchModel> getFaceMatchResult() {
        return mLiveMatchResult;
    }

    public LiveData<Integer> getLiveCountDown() {
        // Each call makes a new instance that the face timer writes to, so it must be fetched
        // before startCountDown runs.
        mLiveCountDown = new MutableLiveData<>();
        return mLiveCountDown;
    }

    public LiveData<Integer> getNeedUpdateText() {
        // Each call makes a new instance, and both the face timer and handleFaceCaptured write to
        // it, so it must be fetched first.
        mNeedUpdateText = new MutableLiveData<>();
        return mNeedUpdateText;
    }

    public LiveData<Integer> getLiveVerifyCountDown() {
        return mLiveVerifyCountDown;
    }

    public void cancelFaceCountDown() {
        if (mFaceTimer != null) {
            mFaceTimer.cancel();
            mFaceTimer = null;
        }
        mCountDownStarted = false;
    }

    /**
     * Ignored while a countdown is running; mCountDownStarted is cleared in onFinish and in
     * cancelFaceCountDown.
     */
    public void startCountDown() {
        if (mCountDownStarted) {
            return;
        }

        // Reset to 6 for a three-second run at 500 ms per tick.
        mTickCount = 2 * FACE_DETECT_COUNT_DOWN_START_VALUE;
        if (mFaceTimer != null) {
            mFaceTimer.cancel();
            mFaceTimer = null;
        }
        mFaceTimer = new CountDownTimer(FACE_DETECT_COUNT_DOWN_START_VALUE * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.i("LoginViewModel: millisUntilFinished" + millisUntilFinished);
                // Trace: the ticks with counts 6, 4 and 2 publish 3, 2 and 1 seconds; odd counts
                // publish nothing, so each second appears once.
                if (mTickCount % 2 == 0) {
                    int second = mTickCount / 2;
                    mLiveCountDown.setValue(second);
                    Logger.i("LoginViewModel: second" + second);
                }
                // At count 3, halfway through the three seconds, mNeedUpdateText receives 3.
                if (mTickCount == 3) {
                    mNeedUpdateText.setValue(mTickCount);
                }
                mTickCount--;
            }

            @Override
            public void onFinish() {
                // Publishes 0 after the last tick and lets startCountDown run again.
                mLiveCountDown.setValue(0);
                mCountDownStarted = false;
            }
        };
        mFaceTimer.start();
        // Set after start, so a repeat call while the timer runs returns early.
        mCountDownStarted = true;
    }

    public void cancelVerifyCountDown() {
        if (mVerifyTimer != null) {
            mVerifyTimer.cancel();
            mVerifyTimer = null;
        }
    }

    public void startVerifyCountDown() {
        if (mVerifyTimer != null) {
            mVerifyTimer.cancel();
            mVerifyTimer = null;
        }
        mVerifyTimer = new CountDownTimer(VERIFY_COUNT_DOWN_START_VALUE * 1000, 990) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Truncating division: with 59,400 ms remaining this publishes 59.
                int second = (int) (millisUntilFinished / 1000);
                mLiveVerifyCountDown.setValue(second);
            }

            @Override
            public void onFinish() {
                mNeedResend.setValue(true);
            }
        };

        mVerifyTimer.start();
    }

    public void sendVerifyCode() {
        // Resends using the number and nation code stored by the two-argument overload; until that
        // overload runs they are null and 0.
        mApiRepository.sendVerifyCode(getCodeLiveData(), mNationCode, mPhoneNum);
    }

    public ResourceLiveData<String> getCodeLiveData() {
        if (mCodeLiveData == null) {
            // Created lazily and kept, so both sendVerifyCode overloads report to the same
            // instance.
            mCodeLiveData = new ResourceLiveData<>();
        }
        return mCodeLiveData;
    }

    public void sendVerifyCode(String phoneNum, int nationCode) {
        mPhoneNum = phoneNum;
        mNationCode = nationCode;
        mApiRepository.sendVerifyCode(getCodeLiveData(), nationCode, phoneNum);
    }

    public void login(String code) {
        // Combines the stored phone number and nation code with the entered code and the public
        // profile fields, which callers set beforehand.
        mDataRepository.login(mLiveUserLogin, mPhoneNum, mNationCode, code, birthday, gender, faceUri);
    }

    public LiveData<BaseData<UserModel>> getLoginResult() {
        return mLiveUserLogin;
    }

    public void userLoginSucceed(UserModel user) {
        // Passes the logged-in user to both repositories.
        mDataRepository.updateLoginInfo(user);

        mApiRepository.updateLoginInfo(user);
    }

    public LiveData<Boolean> getNeedResend() {
        return mNeedResend;
    }

    public void handleFaceCaptured(String uri) {
        // Posts 0 to mNeedUpdateText before the request; postValue delivers it on the main thread.
        mNeedUpdateText.postValue(0);
        // If a token is held, the image goes to faceCompare and results land in mLiveMatchResult;
        // without one it goes to faceDetect and mLiveDetectResult.
        if (UserManager.ins().hasToken()) {
            mDataRepository.faceCompare(mLiveMatchResult, uri);
        } else {
            mDataRepository.faceDetect(mLiveDetectResult, uri);
        }
    }

    public void reDetect() {
        mDetected = false;
    }

    public LiveData<Boolean> getFaceDetected() {
        return mFaceDetected;
    }

    public void onFaceTracking() {
        if (!mDetected) {
            mHander.sendEmptyMessage(FACE_DETECTED);
            mDetected = true;
        }
    }

    private class FaceDetectHander extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == FACE_DETECTED) {
                // Marks the face as seen, then starts the countdown, which ignores the call if a
                // countdown is already running.
                mFaceDetected.setValue(true);
                startCountDown();
            }
        }
    }

    public MutableLiveData<Integer> getTabChangeLiveData() {
        if (mTabChangeLiveData == null) {
            mTabChangeLiveData = new MutableLiveData<>();
        }

        return mTabChangeLiveData;
    }
}
