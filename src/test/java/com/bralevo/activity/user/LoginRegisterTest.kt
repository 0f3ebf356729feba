/*
 * Exercises the account screens against a fresh UserStand backend. It covers registering from the
 * login screen with an SMS code sent after a captcha, and the login screen signing the new account
 * in from the register result. It also covers refusing a wrong code or a failed captcha, password
 * login's field checks, and the WeChat and one-click buttons, which leave nobody signed in. Each
 * test starts from UserStand.fresh() and a signed-out Login. Each next screen is opened with the
 * intent the previous one started, read from Robolectric shadows, and results are handed back by
 * hand with receiveResult.
 */
package com.bralevo.activity.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.bralevo.activity.R
import com.bralevo.activity.StandIn
import com.bralevo.activity.WebVCodeActivity
import com.bralevo.activity.ui.login.LoginActivity
import com.bralevo.activity.ui.login.RegisterActivity
import com.bralevo.activity.util.Login
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign up with an SMS code from the login screen, come back signed in; the password and code checks. */
@RunWith(RobolectricTestRunner::class)
class LoginRegisterTest {

    @Before
    fun backend() {
        // Starting signed out on fresh backend data keeps a login left by an earlier test from
        // making isLogin true.
        UserStand.fresh()
        Login.exited()
    }

    @After
    fun close() = UserStand.closeAll()

    private fun openLogin(): LoginActivity = UserStand.open(LoginActivity::class.java).get()

    /** Opens the register screen the way the login screen does, and returns it with the intent it got. */
    private fun openRegister(login: LoginActivity): Pair<RegisterActivity, Intent> {
        login.findViewById<View>(R.id.register_btn).performClick()
        // The login screen starts register for a result with layoutType 1. The asserts fail if it
        // opens another screen or layout.
        val started = shadowOf(login).nextStartedActivityForResult
        assertEquals(RegisterActivity::class.java.name, started.intent.component?.className)
        assertEquals(1, started.intent.getIntExtra("layoutType", 0))
        // The intent is returned too, so the register result can later be handed back to the login
        // screen for this same request.
        return UserStand.open(RegisterActivity::class.java, started.intent).get() to started.intent
    }

    /** Taps "get code" and answers the captcha screen it opens ([page] plays the page; by default it passes). */
    private fun requestCode(register: RegisterActivity, page: (WebVCodeActivity) -> Unit = { UserStand.passCaptcha(it) }) {
        // The tap starts the captcha screen for a result. answerCaptcha lets page play that
        // screen, then hands its result back to register, which decides whether an SMS code is
        // asked for.
        register.findViewById<View>(R.id.register_gaincode_btn).performClick()
        UserStand.answerCaptcha(register, page)
    }

    private fun fill(register: RegisterActivity, name: String, phone: String, pwd: String) {
        register.findViewById<EditText>(R.id.register_name).setText(name)
        register.findViewById<EditText>(R.id.register_phone).setText(phone)
        register.findViewById<EditText>(R.id.register_pwd).setText(pwd)
    }

    @Test
    fun registerWithAnSmsCodeThenTheLoginScreenSignsTheNewAccountIn() {
        val login = openLogin()
        val (register, registerIntent) = openRegister(login)
        val phone = StandIn.freshPhone()
        fill(register, "新注册用户", phone, "abc123")
        requestCode(register)
        // The toast shows the code was sent. lastSmsCode then reads the code the server issued for
        // this phone, so the test can type it as a user would.
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "请留意短信" })
        val code = StandIn.server().lastSmsCode(phone)!!

        register.findViewById<EditText>(R.id.verify_code).setText(code)
        register.findViewById<CheckBox>(R.id.protocol_checkbox).isChecked = true
        register.findViewById<View>(R.id.register_submit_btn).performClick()
        // Register finishes only after the server accepts the account, so the test idles for the
        // reply.
        assertTrue(StandIn.idleUntil { register.isFinishing })
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())

        // The register screen hands phone and password back; the login screen signs in with them.
        val result = shadowOf(register).resultIntent
        // The result is delivered by hand, matched to the request through the intent openRegister
        // kept.
        shadowOf(login).receiveResult(registerIntent, shadowOf(register).resultCode, result)
        // The login screen signs in with the returned phone and password asynchronously. The saved
        // info then carries the nickname typed at registration.
        assertTrue(StandIn.idleUntil { Login.isLogin(null) })
        assertEquals(phone, Login.getLoginInfo(null).phone)
        assertEquals("新注册用户", Login.getLoginInfo(null).nickName)
        assertTrue(StandIn.idleUntil { login.isFinishing })
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndNoAccountIsMade() {
        val (register, _) = openRegister(openLogin())
        val phone = StandIn.freshPhone()
        fill(register, "错码用户", phone, "abc123")
        requestCode(register)
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "请留意短信" })
        // Picks a code that always differs from the issued one: 000000, or 111111 when 000000 was
        // issued.
        val wrong = if (StandIn.server().lastSmsCode(phone) == "000000") "111111" else "000000"
        register.findViewById<EditText>(R.id.verify_code).setText(wrong)
        register.findViewById<CheckBox>(R.id.protocol_checkbox).isChecked = true
        register.findViewById<View>(R.id.register_submit_btn).performClick()

        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" })
        assertFalse(register.isFinishing)
        // Goes to the server directly, without the app: a password login for this phone is
        // refused, so no account was made.
        val answer = StandIn.post("/api/user-auth/login", "phone" to phone, "passwd" to "abc123")
        assertTrue(answer, answer.contains("手机号或密码错误"))
    }

    @Test
    fun aWrongSumATicketNotIssuedOrAFailedCaptchaSendsNoCode() {
        val (register, _) = openRegister(openLogin())
        val phone = StandIn.freshPhone()
        fill(register, "验证用户", phone, "abc123")
        requestCode(register) { screen ->
            assertFalse(StandIn.captcha(off = 1).has("ticket"))   // the page's wrong sum is refused: it sends nothing on
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
            UserStand.passCaptcha(screen, "ticket-1", "rand-1")    // a ticket the stand-in never issued
        }
        // A ticket the server never issued fails the check, so no SMS code is sent for this phone.
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "图形验证未通过" })
        assertNull(StandIn.server().lastSmsCode(phone))

        register.findViewById<View>(R.id.register_gaincode_btn).performClick()
        val again = shadowOf(register).nextStartedActivityForResult
        // A second try feeds the register screen a captcha result built with 2 and no ticket,
        // under the class-name key it reads. It still sends no code.
        shadowOf(register).receiveResult(again.intent, Activity.RESULT_OK, Intent().putExtra(
            WebVCodeActivity.TxCaptchaRes::class.java.name, Gson().toJson(WebVCodeActivity.TxCaptchaRes(2, null, null))))
        // The condition never holds, so this only idles the loopers for 500 ms, giving any request
        // time to reach the server before the check.
        StandIn.idleUntil(500) { false }
        assertNull(StandIn.server().lastSmsCode(phone))
    }

    @Test
    fun passwordLoginChecksTheFieldsThenSignsIn() {
        val login = openLogin()
        login.findViewById<CheckBox>(R.id.checkbox2).isChecked = true
        login.findViewById<View>(R.id.login_btn).performClick()
        // These toasts are read right after each click, without idling. The account is checked
        // before the password.
        assertEquals("请填写的账号", ShadowToast.getTextOfLatestToast())

        login.findViewById<EditText>(R.id.user_login_phone).setText("13800000000")
        login.findViewById<View>(R.id.login_btn).performClick()
        assertEquals("请填写的密码", ShadowToast.getTextOfLatestToast())

        login.findViewById<EditText>(R.id.user_login_pwd).setText("wrong-pass")
        login.findViewById<View>(R.id.login_btn).performClick()
        // A wrong password is refused by the server, so this toast needs idling, and the account
        // stays signed out.
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "手机号或密码错误" })
        assertFalse(Login.isLogin(null))

        login.findViewById<EditText>(R.id.user_login_pwd).setText("123456")
        login.findViewById<View>(R.id.login_btn).performClick()
        // With the right password the sign-in succeeds and the login screen finishes itself.
        assertTrue(StandIn.idleUntil { login.isFinishing })
        assertEquals("13800000000", Login.getLoginInfo(null).phone)
    }

    @Test
    fun weChatAndOneClickSignInSignNobodyInHere() {
        val login = openLogin()
        login.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        login.findViewById<View>(R.id.imgWx).performClick()
        // Idles a full second with a condition that never holds. The WeChat tap signs nobody in
        // within it.
        StandIn.idleUntil(1000) { false }
        assertFalse(Login.isLogin(null))

        // One-click sign-in fails, and the screen falls back to the password form.
        login.findViewById<View>(R.id.btnOtherLogin).performClick()
        // The failed one-click attempt hides boxDefLogin, showing the password form in its place.
        assertTrue(StandIn.idleUntil { login.findViewById<View>(R.id.boxDefLogin).visibility == View.GONE })
        assertFalse(Login.isLogin(null))
        assertFalse(login.isFinishing)
    }
}
