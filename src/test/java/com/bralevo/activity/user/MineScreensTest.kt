/*
 * Tests screens reached from the mine tab, against a fresh UserStand backend. It covers feedback's
 * length check and sending, the system notices, the user's comments on two pages, the message
 * centre's reply and system tabs, and the settings screen's cache clearing. Comments and replies
 * are posted straight to the server with StandIn.post under each user's session token before a
 * screen opens, so every list has known texts to wait for. Screens are opened through UserStand,
 * either directly or with the intent ContainerActivity.start produced.
 */
package com.bralevo.activity.user

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.FeedBackActivity
import com.bralevo.activity.MyCommentActivity
import com.bralevo.activity.R
import com.bralevo.activity.StandIn
import com.bralevo.activity.ui.ContainerActivity
import com.bralevo.activity.ui.user.SettingsActivity
import com.bralevo.activity.ui.user.MySystemMessageFragment
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Screens the mine tab opens: feedback, the messages and the user's comments. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {

    @Before
    fun backend() {
        UserStand.fresh()
    }

    @After
    fun close() = UserStand.closeAll()

    @Test
    fun feedbackIsCheckedForLengthThenSent() {
        UserStand.newUser()
        val activity = UserStand.open(FeedBackActivity::class.java).get()
        val info = activity.findViewById<EditText>(R.id.feedback_info)
        // Two characters fall short of the ten-character minimum. The refusal toast is read right
        // after the click, before any request.
        info.setText("太短")
        activity.findViewById<View>(R.id.feedback_btn).performClick()
        assertEquals("反馈内容不能少于10个字", ShadowToast.getTextOfLatestToast())

        info.setText("希望增加夜间模式，晚上看新闻更舒服")
        activity.findViewById<View>(R.id.feedback_btn).performClick()
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "反馈提交成功！" })
        // A successful send empties the input field.
        assertEquals("", info.text.toString())
    }

    @Test
    fun theSystemMessagesListTheServersNotices() {
        UserStand.newUser()
        val activity = UserStand.open(AppCompatActivity::class.java).get()
        val fragment = MySystemMessageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.list
        fun shown(): List<String> {
            // Measures 1080 wide and up to 20000 high so every notice row is laid out before its
            // texts are read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            return StandIn.texts(list)
        }
        assertTrue(StandIn.idleUntil { shown().containsAll(listOf("欢迎使用", "每日签到")) })
        // Exactly two items, so the two notices above are the whole list.
        assertEquals(2, (list as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun myCommentsListTheUsersOwnComments() {
        val user = UserStand.newUser()
        // Posted under this user's token, so the comment counts among their own.
        StandIn.post("/api/plus/comment", "info_id" to "101", "content" to "我的一条评论", token = user.sessionToken)
        // the mine tab's entry: the comment home page, the user's header above the comments
        val from = UserStand.open(AppCompatActivity::class.java).get()
        ContainerActivity.start(from, ContainerActivity.FragmentContainer.MyComment)
        val home = UserStand.open(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).get().findViewById<RecyclerView>(R.id.list)
        // The home page shows the user's nickname in its header above the comment, so both are
        // awaited together.
        assertTrue(StandIn.idleUntil { StandIn.expand(home); StandIn.texts(home).containsAll(listOf(user.nickName!!, "我的一条评论")) })
        // the older page (the collected-data list's comments) lists it too
        val older = UserStand.open(MyCommentActivity::class.java).get().findViewById<RecyclerView>(R.id.main_news_list)
        assertTrue(StandIn.idleUntil { StandIn.expand(older); StandIn.texts(older).contains("我的一条评论") })
    }

    @Test
    fun myMessagesShowRepliesToTheUserThenTheSystemNoticesOnTheirTab() {
        val other = UserStand.newUser()
        val me = UserStand.newUser()
        // The reply below needs the new comment's id, read from data.id in the server's answer.
        val mine = JsonParser.parseString(StandIn.post("/api/plus/comment", "info_id" to "101", "content" to "小区门口的路灯修好了", token = me.sessionToken))
            .asJsonObject.getAsJsonObject("data").get("id").asString
        StandIn.post("/api/plus/comment", "info_id" to "101", "parent_id" to mine, "content" to "是的，晚上走路安心多了", token = other.sessionToken)
        // the mine tab's entry opens 我的消息 on its first tab, the replies to the user
        val from = UserStand.open(AppCompatActivity::class.java).get()
        ContainerActivity.start(from, ContainerActivity.FragmentContainer.MyMessage)
        val root = UserStand.open(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).get().window.decorView
        fun shown(): List<String> { StandIn.layOut(root); return StandIn.texts(root) }
        // Keeps laying out and reading the window until the title, the three tabs and the reply
        // all show.
        StandIn.waitUntil { shown().containsAll(listOf("我的消息", "互动", "系统", "新闻", "是的，晚上走路安心多了")) }
        assertTrue(shown().containsAll(listOf("小区门口的路灯修好了", "原文")) && "未知" !in shown())   // the quoted comment, tagged as on an article
        // a tap on 系统 shows the server's notices in place of the replies
        StandIn.findText(root, "系统")!!.performClick()
        // The reply's text must also be gone, so the wait ends only once the notices have replaced
        // the replies.
        StandIn.waitUntil { shown().let { it.containsAll(listOf("欢迎使用", "每日签到")) && "是的，晚上走路安心多了" !in it } }
    }

    @Test
    fun theSettingsKeepTheCacheUntilClearIsTapped() {
        // A 4096-byte file in cacheDir gives clearing something to remove.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "kept.bin").apply { writeBytes(ByteArray(4096)) }
        val settings = UserStand.open(SettingsActivity::class.java).get()
        // Opening the screen alone must leave the file in place.
        assertTrue("opening the settings cleared the cache", cached.exists())

        settings.findViewById<View>(R.id.bodyClearCache).performClick()
        // The file is checked right after the click, so clearing happens before the click returns.
        assertFalse(cached.exists())
        assertEquals("清除缓存成功！", ShadowToast.getTextOfLatestToast())
    }
}
