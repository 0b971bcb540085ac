/*
 * Drives the account screens against a StubServer that setUp starts and tearDown stops for each
 * test, with AccountRun's helpers doing the clicks, typing, waits and screen lookups. Each test
 * either starts from the home and logs in, or builds an activity directly with Robolectric, then
 * fills fields and presses buttons. Where the server answers later, the test polls a condition
 * with waitUntil before it checks toasts, the User singleton or the shown rows. SMS codes are read
 * back from the server with smsCode, so the send-code button must be pressed, and the code
 * awaited, before the code field is typed.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.allen.library.SuperTextView;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.widget.InformationRenameDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import static com.ixlavia.ouc.mvp.ui.activity.AccountRun.click;
import static com.ixlavia.ouc.mvp.ui.activity.AccountRun.type;
import static com.ixlavia.ouc.mvp.ui.activity.AccountRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile from the Me page (name, sex, avatar, phone, the full-size avatar), the phone change
 * with the ID-card check that a failed phone verification offers, binding a phone, and the profile
 * a new account completes after registering.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The stub server of the running test: logIn is passed it, and the SMS-code steps read it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AccountRun.startServer();
    }

    @After
    public void tearDown() {
        AccountRun.stop(server);
    }

    /**
     * Returns the right-hand text of a SuperTextView row; the id must belong to a SuperTextView or
     * the cast throws.
     */
    private static String row(InformationActivity info, int id) {
        return ((SuperTextView) info.findViewById(id)).getRightString();
    }

    @Test
    public void theProfileIsEditedAndSaved() {
        // The expected name, sex, birthday and phone are the stub server's data for the account
        // 13800000001.
        MainActivity main = AccountRun.home();
        AccountRun.logIn(main, server, "13800000001");
        AccountRun.me(main, "goPersonalInfo");
        InformationActivity info = AccountRun.next(InformationActivity.class);
        assertEquals("张晓书", row(info, R.id.superName));
        assertEquals("女", row(info, R.id.superSex));
        assertEquals("1996-03-12", row(info, R.id.superBirthday));
        assertEquals("13800000001", row(info, R.id.superPhone));

        // view mode: the avatar row shows the avatar full size
        click(info, R.id.rlHead);
        // The page starts in view mode, so the avatar row opens the full-size avatar screen, not
        // the picker.
        AccountRun.next(InformationHeadActivity.class);

        // The title bar's right-hand text switches the mode: the first press enables editing, and
        // the press after the name and sex edits saves them, as the 保存成功 toast shows.
        View edit = ((CommonTitleBar) info.findViewById(R.id.infoTitleBar)).getRightTextView();
        click(edit);
        click(info, R.id.superName);
        // Pressing the name row in edit mode shows the rename dialog, so it is the latest dialog.
        Dialog rename = ShadowDialog.getLatestDialog();
        assertTrue(rename instanceof InformationRenameDialog);
        ((EditText) rename.findViewById(R.id.etValue)).setText("张小书");
        click(rename.findViewById(R.id.btnSure));
        assertEquals("张小书", row(info, R.id.superName));
        click(info, R.id.superSex);
        // The sex choices sit in a ListView with no id to find it by, so listView searches the
        // dialog's decor view; item 0 is the choice that shows 男 in the row.
        ListView sexes = listView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        shadowOf(sexes).performItemClick(0);
        AccountRun.idle();
        assertEquals("男", row(info, R.id.superSex));
        click(edit);
        waitUntil("the save", () -> "保存成功".equals(AccountRun.toast()));
        // After the save the User singleton holds the new name, and the sex stored for 男 is the
        // string "1".
        assertEquals("张小书", User.Instance().getName());
        assertEquals("1", User.Instance().getSex());

        // edit mode: the avatar row picks, crops and uploads a new avatar
        click(edit);
        click(info, R.id.rlHead);
        AccountRun.pickImage(info);
        waitUntil("the upload", () -> "头像上传成功".equals(AccountRun.toast()));
        // The uploaded avatar's address comes from the stub server's member avatar path.
        assertTrue(User.Instance().getAvatar().startsWith("http://member.example/member/avatar/"));

        // edit mode: the phone row changes the bound phone
        click(edit);
        click(info, R.id.superPhone);
        VerifyChangePhoneActivity change = AccountRun.next(VerifyChangePhoneActivity.class);
        // Opened from the profile, the change screen hides the ID-card field; the next test
        // reaches it from a failed verification, where it is shown.
        assertEquals(View.GONE, change.findViewById(R.id.cardLayout).getVisibility());
        type(change, R.id.edtPhone, "13900000009");
        click(change, R.id.txtCode);
        // The code exists only once the server has sent it, so the test waits for it before typing
        // it.
        waitUntil("the SMS code", () -> server.smsCode("13900000009") != null);
        type(change, R.id.edtCode, server.smsCode("13900000009"));
        click(change, R.id.txtSubmit);
        waitUntil("the change", change::isFinishing);
        assertEquals("13900000009", User.Instance().getPhone());
        // The profile row shows the new phone without the profile being reopened.
        assertEquals("13900000009", row(info, R.id.superPhone));
    }

    @Test
    public void aPhoneThatCannotBeVerifiedIsChangedAfterTheIdCardCheck() {
        // Logs in by account number and password; this account is sent to phone verification
        // instead of straight in.
        PhoneLoginActivity phoneLogin = AccountRun.loginScreen(AccountRun.home());
        click(phoneLogin, R.id.txtPasswordLogin);
        PasswordLoginActivity login = AccountRun.next(PasswordLoginActivity.class);
        type(login, R.id.edtAccount, "2194401200002");
        type(login, R.id.edtPassword, "abc12345");
        click(login, R.id.txtLogin);
        // The login answer arrives later, and the screen it starts is the phone check.
        waitUntil("the phone check", AccountRun::anyStarted);
        VerifyPhoneActivity verify = AccountRun.next(VerifyPhoneActivity.class);
        click(verify, R.id.tvChange);

        VerifyChangePhoneActivity change = AccountRun.next(VerifyChangePhoneActivity.class);
        assertEquals(View.VISIBLE, change.findViewById(R.id.cardLayout).getVisibility());
        type(change, R.id.edtPhone, "13900000008");
        click(change, R.id.txtCode);
        waitUntil("the SMS code", () -> server.smsCode("13900000008") != null);
        type(change, R.id.edtCode, server.smsCode("13900000008"));
        click(change, R.id.txtSubmit);
        // Checked at once, with no wait: an empty ID card is refused even with a valid phone and
        // code.
        assertEquals("请填写身份证号", AccountRun.toast());
        type(change, R.id.edtCard, "440106199603120028");
        click(change, R.id.txtSubmit);
        assertEquals("该身份证号与本账号不匹配", AccountRun.toast());

        // Only the card number that matches the account lets the change through.
        type(change, R.id.edtCard, "110105199207010017");
        click(change, R.id.txtSubmit);
        waitUntil("the change", change::isFinishing);
        // A successful change closes the whole chain, verification and login included, and leaves
        // the student st1003 logged in with the new phone.
        assertTrue(verify.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals("13900000008", User.Instance().getPhone());
        assertEquals("st1003", User.Instance().getStudentId());
    }

    @Test
    public void aPhoneIsBoundToTheAccountUnlessAnotherAccountHasIt() {
        AccountRun.logIn(AccountRun.home(), server, "13800000003");
        // nothing in the app opens this screen
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // The first try uses a phone the stub already has on another account and a code never
        // requested; the test waits for the refusal toast.
        type(bind, R.id.etPhone, "13800000001");
        type(bind, R.id.etCode, "123456");
        click(bind, R.id.btnBindPhone);
        waitUntil("the refusal", () -> "该手机号已被其他账号绑定".equals(AccountRun.toast()));

        // The second phone is free, so a real code is requested, typed, and the bind finishes the
        // screen.
        type(bind, R.id.etPhone, "13900000007");
        click(bind, R.id.btnCode);
        waitUntil("the SMS code", () -> server.smsCode("13900000007") != null);
        type(bind, R.id.etCode, server.smsCode("13900000007"));
        click(bind, R.id.btnBindPhone);
        waitUntil("the bind", bind::isFinishing);
        assertEquals("13900000007", User.Instance().getPhone());
    }

    /**
     * Builds a RegisterActivity, types the phone, requests and types the server's code, types both
     * passwords and presses register. It returns without waiting, so callers check either an
     * immediate toast or a later result.
     */
    private RegisterActivity fill(String phone, String password, String again) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.etPhone, phone);
        click(register, R.id.btnCode);
        waitUntil("the SMS code", () -> server.smsCode(phone) != null);
        type(register, R.id.etCode, server.smsCode(phone));
        type(register, R.id.etPw, password);
        type(register, R.id.etPwAgain, again);
        click(register, R.id.btnRegister);
        return register;
    }

    /** Nothing in the app opens RegisterActivity, so the test does. */
    @Test
    public void aNewAccountLogsInAndCompletesItsProfile() {
        RegisterActivity register = fill("13900000001", "pass1234", "pass1234");
        // Registering also logs the new account in, which finishes the screen.
        waitUntil("the login", register::isFinishing);
        assertEquals("13900000001", User.Instance().getPhone());

        PerfectInfoActivity perfect = AccountRun.next(PerfectInfoActivity.class);
        type(perfect, R.id.etName, "陈新生");
        click(perfect, R.id.btnPerfect);
        // A name alone is refused: the profile needs an avatar too.
        assertEquals("请上传头像", AccountRun.toast());

        click(perfect, R.id.woIcon);
        AccountRun.pickImage(perfect);
        waitUntil("the upload", () -> "头像上传成功".equals(AccountRun.toast()));
        click(perfect, R.id.btnPerfect);
        waitUntil("the save", perfect::isFinishing);
        assertEquals("陈新生", User.Instance().getName());
        assertTrue(User.Instance().getAvatar().startsWith("http://member.example/member/avatar/"));
    }

    @Test
    public void aRegisteredPhoneOrUnequalPasswordsAreRefused() {
        // Unequal passwords are refused at once, before any answer from the server.
        RegisterActivity register = fill("13800000001", "pass1234", "pass4321");
        assertEquals("两次输入的密码不一致", AccountRun.toast());

        type(register, R.id.etPwAgain, "pass1234");
        click(register, R.id.btnRegister);
        // With equal passwords the server refuses the already registered phone; the screen stays
        // open and no one is logged in.
        waitUntil("the answer", () -> "该手机号已注册".equals(AccountRun.toast()));
        assertFalse(register.isFinishing());
        assertTrue(User.Instance().isUnLogin());
    }

    /**
     * Depth-first search of a view tree that returns the first ListView found, the root included,
     * or null when there is none.
     */
    private static ListView listView(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = listView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
