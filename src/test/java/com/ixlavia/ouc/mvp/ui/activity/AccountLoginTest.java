/*
 * Covers the login ways reached from the phone login screen. Each test gets a fresh StubServer
 * from AccountRun.startServer, and tearDown hands it to AccountRun.stop. Tests reach each screen
 * by clicking and then taking the started activity with AccountRun.next. They fill fields with
 * type, wait for answers with waitUntil, and read the SMS codes the server recorded per phone.
 * tearDown also clears the identity ShareSDK reports, so a test that sets one does not pass it on
 * to the next.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.view.KeyEvent;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.dialog.widget.NormalDialog;
import com.ixlavia.ouc.JobRun;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConstants;
import com.ixlavia.ouc.app.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.framework.ShareSDK;
import server.StubServer;

import static com.ixlavia.ouc.mvp.ui.activity.AccountRun.click;
import static com.ixlavia.ouc.mvp.ui.activity.AccountRun.type;
import static com.ixlavia.ouc.mvp.ui.activity.AccountRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The logins other than phone and code, from the phone login screen: student number and password
 * (with the phone verification the server may ask for first), the forgotten password, and WeChat
 * with the account signed in on the device (linked, new and so linked to a phone, or none).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountRun.startServer();
    }

    @After
    public void tearDown() {
        ShareSDK.setDeviceWechatIdentity(null, null, null);
        AccountRun.stop(server);
    }

    /**
     * Shared first step: opens the home, goes to the phone login screen and taps the
     * password-login link. It returns the password screen that this link started.
     */
    private PasswordLoginActivity passwordLogin() {
        PhoneLoginActivity phoneLogin = AccountRun.loginScreen(AccountRun.home());
        click(phoneLogin, R.id.txtPasswordLogin);
        return AccountRun.next(PasswordLoginActivity.class);
    }

    @Test
    public void aStudentWithAVerifiedPhoneLogsInWithStudentNumber() {
        PasswordLoginActivity login = passwordLogin();
        type(login, R.id.edtAccount, "2194401200001");
        type(login, R.id.edtPassword, "abc12345");
        click(login, R.id.txtLogin);

        waitUntil("the login", login::isFinishing);
        assertEquals("st1001", User.Instance().getStudentId());
        assertEquals("张晓书", User.Instance().getName());
        assertEquals("2194401200001", SPUtils.getInstance().getString("last_account"));
    }

    @Test
    public void aLoginUnderAnotherCompanyAsksWhetherToSwitch() {
        // A selected company other than the user's makes the login ask before finishing. Tapping
        // the dialog's 更换 button finishes the login, and the last check expects the selection to
        // equal the user's company.
        AppConstants.Select_Company_Name = "别的企业";
        PasswordLoginActivity login = passwordLogin();
        type(login, R.id.edtAccount, "2194401200001");
        type(login, R.id.edtPassword, "abc12345");
        click(login, R.id.txtLogin);

        waitUntil("the company question", () -> JobRun.shownDialog(NormalDialog.class) != null);
        assertFalse(login.isFinishing());
        JobRun.click(JobRun.text(JobRun.shownDialog(NormalDialog.class).getWindow().getDecorView(), "更换"));
        assertTrue(login.isFinishing());
        assertEquals(User.Instance().getCompany(), AppConstants.Select_Company_Name);
    }

    @Test
    public void anUnverifiedPhoneIsVerifiedBeforeTheLoginCounts() {
        PasswordLoginActivity login = passwordLogin();
        type(login, R.id.edtAccount, "2194401200002");
        type(login, R.id.edtPassword, "abc12345");
        click(login, R.id.txtLogin);
        // For this account the login is expected to start another screen rather than finish, so
        // the wait is for any started activity.
        waitUntil("the phone check", AccountRun::anyStarted);

        VerifyPhoneActivity verify = AccountRun.next(VerifyPhoneActivity.class);
        assertFalse(login.isFinishing());
        // The verify screen must show the phone bound to this account before a code is asked for.
        assertTrue(AccountRun.text(verify.getWindow().getDecorView(), "13800000004") != null);
        click(verify, R.id.txtCode);
        waitUntil("the SMS code", () -> server.smsCode("13800000004") != null);
        type(verify, R.id.edtCode, server.smsCode("13800000004"));
        click(verify, R.id.txtSubmit);

        waitUntil("the verification", verify::isFinishing);
        // Finishing the verification also finishes the password screen and completes the login
        // with the account's own student id and phone.
        assertTrue(login.isFinishing());
        assertEquals("st1003", User.Instance().getStudentId());
        assertEquals("13800000004", User.Instance().getPhone());
    }

    @Test
    public void leavingThePhoneVerificationLogsOut() {
        PasswordLoginActivity login = passwordLogin();
        type(login, R.id.edtAccount, "2194401200002");
        type(login, R.id.edtPassword, "abc12345");
        click(login, R.id.txtLogin);
        waitUntil("the phone check", AccountRun::anyStarted);
        VerifyPhoneActivity verify = AccountRun.next(VerifyPhoneActivity.class);

        // Only ACTION_DOWN of the back key is dispatched, and idle runs what it posted. That alone
        // must end the screen, leave the user logged out and show the failure toast.
        verify.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AccountRun.idle();
        assertTrue(verify.isFinishing());
        assertTrue(User.Instance().isUnLogin());
        assertEquals("登录失败，请完成手机号验证操作", AccountRun.toast());
    }

    @Test
    public void aPhoneNumberOrAWrongPasswordIsRefused() {
        PasswordLoginActivity login = passwordLogin();
        type(login, R.id.edtAccount, "13800000001");
        type(login, R.id.edtPassword, "abc12345");
        click(login, R.id.txtLogin);
        // No wait here: a phone number in the account field is refused before any request, so the
        // toast is there right after the click.
        assertEquals("请输入学号/身份证号", AccountRun.toast());

        type(login, R.id.edtAccount, "2194401200001");
        type(login, R.id.edtPassword, "wrong-password");
        click(login, R.id.txtLogin);
        // The wrong password does go to the server, so this check waits for its answer.
        waitUntil("the answer", () -> "账号或密码错误".equals(AccountRun.toast()));
        assertTrue(User.Instance().isUnLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theResetPasswordLogsIn() {
        PasswordLoginActivity login = passwordLogin();
        click(login, R.id.txtForget);
        ForgetPasswordActivity reset = AccountRun.next(ForgetPasswordActivity.class);
        type(reset, R.id.etPhone, "13800000001");
        click(reset, R.id.btnCode);
        waitUntil("the SMS code", () -> server.smsCode("13800000001") != null);
        type(reset, R.id.etCode, server.smsCode("13800000001"));
        type(reset, R.id.etPw, "newpass88");
        type(reset, R.id.etPwAgain, "newpass88");
        click(reset, R.id.btnResetPw);
        waitUntil("the reset", reset::isFinishing);
        assertEquals("密码重置成功", AccountRun.toast());

        // The same password screen is used again after the reset. Logging in with the new password
        // shows the server stored it.
        type(login, R.id.edtAccount, "2194401200001");
        type(login, R.id.edtPassword, "newpass88");
        click(login, R.id.txtLogin);
        waitUntil("the login", login::isFinishing);
        assertEquals("u1001", User.Instance().getUid());
    }

    @Test
    public void anUnknownPhoneGetsNoCodeAndUnequalPasswordsAreRefused() {
        PasswordLoginActivity login = passwordLogin();
        click(login, R.id.txtForget);
        ForgetPasswordActivity reset = AccountRun.next(ForgetPasswordActivity.class);
        type(reset, R.id.etPhone, "13900000002");
        click(reset, R.id.btnCode);
        // Waited for, since the unknown phone is only known to be unknown once the server answers.
        waitUntil("the answer", () -> "该手机号未注册".equals(AccountRun.toast()));

        type(reset, R.id.etCode, "123456");
        type(reset, R.id.etPw, "newpass88");
        type(reset, R.id.etPwAgain, "newpass89");
        click(reset, R.id.btnResetPw);
        // Unequal passwords are refused at once, with no wait, and the reset screen stays open.
        assertEquals("两次输入的密码不一致", AccountRun.toast());
        assertFalse(reset.isFinishing());
    }

    @Test
    public void aLinkedWechatAccountLogsIn() {
        // ShareSDK reports an identity whose open id this test expects to be linked to user u1001,
        // so tapping the icon logs in with no other screen.
        ShareSDK.setDeviceWechatIdentity("wx-openid-1001", "晓书", null);
        PhoneLoginActivity login = AccountRun.loginScreen(AccountRun.home());
        click(login, R.id.imgWeixinLogin);

        waitUntil("the login", login::isFinishing);
        assertEquals("u1001", User.Instance().getUid());
    }

    @Test
    public void aNewWechatAccountLinksAPhoneAndLogsIn() {
        // An open id the test expects to be new leads to the bind-phone screen, which receives it
        // as EXTRA_OPEN_ID.
        ShareSDK.setDeviceWechatIdentity("wx-openid-new", "新用户", null);
        PhoneLoginActivity login = AccountRun.loginScreen(AccountRun.home());
        click(login, R.id.imgWeixinLogin);
        waitUntil("the answer", AccountRun::anyStarted);

        ThirdLoginBindPhoneActivity bind = AccountRun.next(ThirdLoginBindPhoneActivity.class);
        assertEquals("wx-openid-new", bind.getIntent().getStringExtra(ThirdLoginBindPhoneActivity.EXTRA_OPEN_ID));
        type(bind, R.id.edtPhone, "13800000003");
        click(bind, R.id.txtCode);
        waitUntil("the SMS code", () -> server.smsCode("13800000003") != null);
        type(bind, R.id.edtCode, server.smsCode("13800000003"));
        click(bind, R.id.txtSubmit);

        waitUntil("the login", bind::isFinishing);
        assertEquals("u3001", User.Instance().getUid());
        // Binding the phone finishes the bind screen and the phone login screen behind it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void withoutWechatOnTheDeviceTheLoginFails() {
        // No identity is set here because tearDown clears it. The login must fail with a toast,
        // and the screen stays open.
        PhoneLoginActivity login = AccountRun.loginScreen(AccountRun.home());
        click(login, R.id.imgWeixinLogin);

        waitUntil("the answer", () -> "微信授权登录失败".equals(AccountRun.toast()));
        assertTrue(User.Instance().isUnLogin());
        assertFalse(login.isFinishing());
    }
}
