/*
 * Robolectric tests that take a newly registered account through the settings screen and the
 * editors it starts, then check results against the StandIn server. Each test starts with
 * UserStand.fresh(), ends with UserStand.closeAll(), and opens every screen through UserStand.open
 * so it gets destroyed. A test first calls newUser(). It follows a click by opening the intent
 * Robolectric recorded, and it waits for request-driven outcomes with StandIn.idleUntil rather
 * than asserting right after the click.
 */
package com.bralevo.activity.user

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bralevo.activity.R
import com.bralevo.activity.StandIn
import com.bralevo.activity.UserSettingActivity
import com.bralevo.activity.ui.user.SetUserGenderActivity
import com.bralevo.activity.ui.user.SetUserNameActivity
import com.bralevo.activity.ui.user.SetUserSummaryActivity
import com.bralevo.activity.ui.user.UpdatePhoneActivity
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.UCropUtil
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account settings screen and the nickname and gender editors it opens. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Runs before each test so that static state kept from earlier tests cannot change what this
     * test's screens open or observe.
     */
    @Before
    fun backend() {
        UserStand.fresh()
    }

    /**
     * Destroys this test's screens, newest first, so none of their requests answers into the next
     * test.
     */
    @After
    fun close() = UserStand.closeAll()

    private fun nickname(settings: UserSettingActivity) =
        settings.findViewById<TextView>(R.id.setting_nickname_text).text.toString()

    @Test
    fun aNewNicknameIsSavedAtTheServerAndShownBackOnTheSettingsScreen() {
        val user = UserStand.newUser()
        val controller = UserStand.open(UserSettingActivity::class.java)
        val settings = controller.get()
        assertEquals(user.nickName, nickname(settings))

        settings.findViewById<View>(R.id.setting_nickname_btn).performClick()
        // Robolectric records the started intent instead of launching it, so the test opens the
        // editor from that intent itself.
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(SetUserNameActivity::class.java.name, next.component?.className)
        val editor = UserStand.open(SetUserNameActivity::class.java, next).get()
        editor.findViewById<EditText>(R.id.etName).setText("改过的昵称")
        editor.findViewById<View>(R.id.txtSubmit).performClick()
        // The editor finishes only after the save request is answered, so the test waits for that
        // before it checks the success toast.
        assertTrue(StandIn.idleUntil { editor.isFinishing })
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())

        // The settings screen stays open throughout; pausing and resuming it is what must bring
        // the new name into its row.
        controller.pause().resume()
        assertEquals("改过的昵称", nickname(settings))
        // The server has it too: a fresh user-info read gives the new name.
        val again = StandIn.logIn(user.phone!!)
        assertEquals("改过的昵称", again.nickName)
    }

    @Test
    fun thePhoneIsChangedThroughTheCaptchaAndAnSmsCode() {
        UserStand.newUser()
        val settings = UserStand.open(UserSettingActivity::class.java).get()
        settings.findViewById<View>(R.id.setting_phone_btn).performClick()
        val change = UserStand.open(UpdatePhoneActivity::class.java, shadowOf(settings).nextStartedActivity).get()
        val phone = StandIn.freshPhone()
        change.findViewById<EditText>(R.id.etPhone).setText(phone)
        // Getting a code starts the captcha screen for a result. answerCaptcha opens that screen,
        // has passCaptcha send a solved ticket through the bridge, and hands the result back to
        // this screen.
        change.findViewById<View>(R.id.register_gaincode_btn).performClick()
        UserStand.answerCaptcha(change) { UserStand.passCaptcha(it) }
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "请留意短信" })

        change.findViewById<EditText>(R.id.etNumber).setText(StandIn.server().lastSmsCode(phone))
        change.findViewById<View>(R.id.txtSubmit).performClick()
        assertTrue(StandIn.idleUntil { change.isFinishing })
        assertEquals(phone, StandIn.logIn(phone).phone)   // the account now signs in with the new phone
    }

    @Test
    fun aTooShortNicknameIsRefusedWithoutARequest() {
        UserStand.newUser()
        val editor = UserStand.open(SetUserNameActivity::class.java).get()
        // One character is below the 2-20 range the toast names, so the editor refuses it and
        // stays open.
        editor.findViewById<EditText>(R.id.etName).setText("A")
        editor.findViewById<View>(R.id.txtSubmit).performClick()
        assertEquals("请输入2-20个字符作为昵称", ShadowToast.getTextOfLatestToast())
        assertFalse(editor.isFinishing)
    }

    @Test
    fun anExpiredSessionLogsOutInsteadOfSaving() {
        UserStand.newUser()
        // The server no longer knows this session: it answers "201".
        AssignShared.saveStringShared(RuntimeEnvironment.getApplication(), "expired-session", 1)
        val editor = UserStand.open(SetUserNameActivity::class.java).get()
        editor.findViewById<EditText>(R.id.etName).setText("不会保存")
        editor.findViewById<View>(R.id.txtSubmit).performClick()
        // The editor answers the failed session by signing the app out rather than by finishing.
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "登录失效" })
        assertFalse(Login.isLogin(null))
        assertFalse(editor.isFinishing)
    }

    @Test
    fun theGenderEditorStoresTheChosenGender() {
        UserStand.newUser()
        val editor = UserStand.open(SetUserGenderActivity::class.java).get()
        editor.findViewById<View>(R.id.txtName).performClick()
        assertTrue(StandIn.idleUntil { editor.isFinishing })
        // Clicking txtName stores gender 1, which a newly opened settings screen shows as 男.
        assertEquals(1, Login.getLoginInfo(null).gender)
        val settings = UserStand.open(UserSettingActivity::class.java).get()
        assertEquals("男", settings.findViewById<TextView>(R.id.setting_gender_text).text.toString())
    }

    @Test
    fun aPickedPictureIsCroppedAndUploadedAsTheAvatar() {
        UserStand.newUser()
        val settings = UserStand.open(UserSettingActivity::class.java).get()
        // A real 300x200 red PNG in the cache folder gives the cropper an image file to read.
        val picked = File(settings.cacheDir, "picked.png")
        picked.outputStream().use {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // What the avatar row does with the picture the picker returns.
        UCropUtil.cropHeader(settings, LocalMedia().apply { realPath = picked.absolutePath })
        val crop = shadowOf(settings).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        // Setting up the cropper is expected to finish the crop by itself, with RESULT_OK and a
        // non-empty output file, without any touch.
        val cropper = UserStand.open(UCropActivity::class.java, crop.intent).get()
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        val output = UCrop.getOutput(shadowOf(cropper).resultIntent)!!
        assertTrue(File(output.path!!).length() > 0)

        // Delivering the crop result to settings starts the avatar upload. The wait ends once the
        // string saved under key 6 holds a path containing /files/head-.
        shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).resultIntent)
        assertTrue(StandIn.idleUntil {
            AssignShared.fetchStringShared(settings, 6)?.contains("/files/head-") == true
        })
    }

    @Test
    fun theSummaryEditorClosesItsLoadingOverlayOnceTheSummaryIsRead() {
        val user = UserStand.newUser()
        // The summary is stored at the server with the user's session token before the editor
        // opens, so the editor's first read returns it.
        StandIn.post("/api/plus/user/update-personal-profile", "personal_profile" to "我的简介", token = user.sessionToken)
        val editor = UserStand.open(SetUserSummaryActivity::class.java).get()
        assertTrue(StandIn.idleUntil { editor.findViewById<EditText>(R.id.etName).text.toString() == "我的简介" })
        // The latest dialog is taken as the loading overlay, and it must be hidden once the
        // summary has arrived.
        assertTrue(StandIn.idleUntil { !ShadowDialog.getLatestDialog().isShowing })
    }
}
