/*
 * Robolectric tests of the login flow against one Backend started for the class. Each test starts
 * logged out with face detection off, launches through AppRun.launch, and types a phone number and
 * the code read back from backend.state. The tests then check toasts, the activity AppRun.settle
 * reports on top, and the backend's record for the phone. sendCode, typeCode and tap wrap the
 * act-then-settle steps and return the activity on top. The face test turns faceDetect on and
 * follows FaceLoginFragment until PhoneLoginFragment takes over, before logging in as usual.
 */
package com.zenritia.dianxin.ui.activity;

import static com.zenritia.dianxin.AppRun.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenritia.dianxin.AppRun;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.VerificationCodeInput;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.MainActivity;
import com.zenritia.dianxin.ui.fragment.FaceLoginFragment;
import com.zenritia.dianxin.ui.fragment.PhoneLoginFragment;
import com.zenritia.dianxin.viewmodel.LoginViewModel;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The start, phone login, face step and registration on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginJobTest {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
    }

    @Before
    public void noToken() {
        // UserManager is a single instance for the process, so without logout a token from an
        // earlier test would send launch straight past LoginActivity. faceDetect is reset because
        // the face test sets it to 1.
        UserManager.ins().logout();
        backend.state.faceDetect = 0;
    }

    /** From the start with no token to the code screen of the phone. */
    private static Activity sendCode(String phone) {
        Activity login = AppRun.launch();
        assertEquals(LoginActivity.class, login.getClass());
        AppRun.tap(login.findViewById(R.id.tv_startup));
        AppRun.settle();
        AppRun.type(login.findViewById(R.id.et_phone_num), phone);
        AppRun.tap(login.findViewById(R.id.tv_continue));
        AppRun.settle();
        return login;
    }

    private static Activity typeCode(Activity login, String code) {
        // The code is typed into the custom input's inner EditText. The app acts once the code is
        // filled in, and settle returns the resulting screen.
        AppRun.type(((VerificationCodeInput) login.findViewById(R.id.vci_code)).getEditText(), code);
        return AppRun.settle();
    }

    private static Activity tap(Activity a, int id) {
        AppRun.tap(a.findViewById(id));
        return AppRun.settle();
    }

    @Test
    public void newPhoneLogsInRegistersAndNextStartReachesMain() {
        String phone = "13911110001";
        Activity login = sendCode(phone);
        assertTrue(toasted("发送成功 耐心等待"));
        // A phone with no record reaches RegisterActivity after the correct code.
        Activity register = typeCode(login, backend.state.sentCode("86", phone));
        assertTrue(register instanceof RegisterActivity);
        // empty fields are refused one by one
        tap(register, R.id.tv_next_step);
        assertTrue(toasted("请选择性别"));
        tap(register, R.id.ib_woman);
        tap(register, R.id.tv_next_step);
        assertTrue(toasted("请填写昵称"));
        EditText nickname = register.findViewById(R.id.et_nickname);
        // the 16 are counted on the typed text, spaces included, before the spaces are dropped
        AppRun.type(nickname, "Lily Rose 1234567890");
        // The 20-character input is cut to its first 16, "Lily Rose 123456". Dropping its two
        // spaces then leaves "LilyRose123456", which is 14 characters.
        assertEquals("LilyRose123456", nickname.getText().toString());
        tap(register, R.id.tv_next_step);
        assertTrue(toasted("请选择生日"));
        tap(register, R.id.tv_birthday);
        ArrayList<View> ok = new ArrayList<>();
        // The birthday picker's OK button is found by its text and tapped, which accepts the date
        // shown by default.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
        AppRun.tap(ok.get(0));
        AppRun.settle();
        Activity next = tap(register, R.id.tv_next_step);

        assertTrue(next instanceof CreateQuickTextVideoActivity);
        JsonObject user = backend.state.login("86", phone);   // the stand-in's record of that phone
        // Choosing ib_woman is stored as gender 2.
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals("LilyRose123456", user.get("nick_name").getAsString());
        assertTrue(user.get("birthday").getAsLong() > 0);
        assertEquals("LilyRose123456", UserManager.ins().getCurrentUserNickname());

        // after the quick text video a start with the kept token goes to Main
        DataRepository.ins().getHadTextQuick().set(true);
        // A launch with the kept token and the quick-text flag set goes to MainActivity.
        assertTrue(AppRun.launch() instanceof MainActivity);
    }

    @Test
    public void wrongCodeShowsServerMessageAndClearsInput() {
        String phone = "13911110002";
        Activity login = sendCode(phone);
        String code = backend.state.sentCode("86", phone);
        // Picks a code that is certainly wrong: "1111" if the real one is "0000", otherwise
        // "0000".
        Activity shown = typeCode(login, code.equals("0000") ? "1111" : "0000");
        assertTrue(shown instanceof LoginActivity);
        assertTrue(toasted("验证码错误"));
        assertEquals("", ((VerificationCodeInput) login.findViewById(R.id.vci_code)).getEditText().getText().toString());
        // A wrong attempt leaves the sent code unchanged, so it can still be used.
        assertEquals(code, backend.state.sentCode("86", phone));
        assertTrue(!UserManager.ins().hasToken());
    }

    @Test
    public void invalidPhoneNumberSendsNoCode() {
        // Four digits count as an invalid number. No code is sent, and the code input is never
        // shown, so vci_code is null.
        Activity login = sendCode("1391");
        assertTrue(toasted("手机号无效"));
        assertNull(backend.state.sentCode("86", "1391"));
        assertNull(login.findViewById(R.id.vci_code));
    }

    @Test
    public void refusedTokenGoesToLogin() {
        // Gson reads this lenient JSON with single quotes. The token is one the backend never
        // issued.
        UserManager.ins().cacheLogin(new Gson().fromJson("{user_id:'1',token:'not-a-token',mobile:''}", UserModel.class));
        assertEquals(LoginActivity.class, AppRun.launch().getClass());
        assertTrue(toasted("认证过期，请重新登录"));   // errno 1004 goes to NetworkManager's handler, not the splash
        assertTrue(!UserManager.ins().hasToken());
    }

    @Test
    public void faceStepCountsDownSendsItsShotAndThePhoneLoginSendsTheAnsweredFace() {
        backend.state.faceDetect = 1;
        Activity login = AppRun.launch();
        AppRun.tap(login.findViewById(R.id.tv_startup));
        androidx.fragment.app.FragmentManager fm = ((LoginActivity) login).getSupportFragmentManager();
        // Runs the fragment transaction started by the tap now, so findFragmentById sees the
        // fragment it added.
        fm.executePendingTransactions();
        assertTrue(fm.findFragmentById(R.id.fragment_container) instanceof FaceLoginFragment);
        // the camera stand-in's frames show a face: the countdown runs, the shot is taken and sent
        ArrayList<String> tips = new ArrayList<>();
        ((TextView) login.findViewById(R.id.tv_detect_tip)).addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence t, int start, int count, int after) { }
            public void onTextChanged(CharSequence t, int start, int before, int count) { tips.add(t.toString()); }
            public void afterTextChanged(android.text.Editable e) { }
        });
        // Waits until the face step hands over to the phone step.
        AppRun.await("the phone step", () -> fm.findFragmentById(R.id.fragment_container) instanceof PhoneLoginFragment);
        assertEquals(java.util.Arrays.asList("正在检测，请保持不动", "请眨眨眼", "正在验证…"), tips);
        assertTrue(toasted("验证成功"));
        // The ViewModel is scoped to LoginActivity and keeps the face result until the phone login
        // sends it.
        LoginViewModel model = ViewModelProviders.of((LoginActivity) login).get(LoginViewModel.class);
        // the stand-in's answer: a face, its key, no birthday or gender read from it
        assertTrue(model.faceUri.startsWith("face/"));
        assertEquals("", model.birthday);
        assertEquals(0, model.gender);

        String phone = "13911110003";
        AppRun.type(login.findViewById(R.id.et_phone_num), phone);
        tap(login, R.id.tv_continue);
        assertTrue(typeCode(login, backend.state.sentCode("86", phone)) instanceof RegisterActivity);
        // The face_uri the backend stored on this phone's record must equal the one the face step
        // produced.
        assertEquals(model.faceUri, backend.state.login("86", phone).get("face_uri").getAsString());
    }
}
