package com.bralevo.activity.ai

import com.bralevo.activity.StandIn
import android.view.View
import com.bralevo.activity.StandInTest
import com.bralevo.activity.ui.ai.AiFragment2
import com.bralevo.activity.ui.test.TestAiActivity
import com.bralevo.activity.util.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The AI assistant (AiFragment2, as TestAiActivity and the home AI tab open it). */
@RunWith(RobolectricTestRunner::class)
class AiAssistantTest : StandInTest() {

    /** Opens the assistant for the WeChat-bound seed account and waits for its home cards. */
    private fun openLoggedIn(): AiFragment2 {
        Login.save(StandIn.logIn(StandIn.WECHAT_PHONE))
        val activity = Robolectric.buildActivity(TestAiActivity::class.java).setup().get()
        StandIn.waitUntil { activity.supportFragmentManager.fragments.any { it is AiFragment2 } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AiFragment2>().first()
        // token from the login-activity exchange, then greeting, articles, ad slot and guides
        StandIn.waitUntil { fragment.activity_service_token.isNotEmpty() }
        StandIn.waitUntil { fragment.binding.aiList.childCount >= 4 }
        return fragment
    }

    private fun ask(fragment: AiFragment2, question: String) {
        fragment.binding.questionContent.setText(question)
        fragment.binding.imageSendBody.performClick()
    }

    @Test
    fun aQuestionIsAnsweredInStreamedPartsAndSaved() {
        val fragment = openLoggedIn()
        assertTrue(fragment.userInfoBinding!!.userName.text.toString().endsWith("微信用户"))

        ask(fragment, "冬季供暖开启了吗")
        StandIn.waitUntil { fragment.answerStatus == 2 }

        assertFalse(fragment.conversation_id.isNullOrEmpty())
        val answer = fragment.answerBindings["1"]!!
        val text = answer.title.text.toString()
        // the streamed parts, joined in order: the heading and the matching article
        assertTrue(text, text.startsWith("关于「冬季供暖开启了吗」，找到"))
        assertTrue(text, text.contains("《冬季供暖全面开启，热线24小时受理》"))
        // the "deep_think:" part went to the reasoning panel, not into the answer
        assertEquals("在资讯库中查找与「冬季供暖开启了吗」相关的内容。", answer.textDeep.text.toString())
        assertFalse(text.contains("deep_think"))
        // status 2 follows the save request only: copy and share show, the send button is free again
        assertEquals(View.VISIBLE, answer.imageCopy.visibility)
        assertEquals(View.VISIBLE, answer.imageShare.visibility)
        assertFalse(fragment.questioning)
        assertEquals(text, fragment.answerDataList["1"]!!.messages)
    }

    @Test
    fun clearingTheConversationReloadsTheHomeCards() {
        val fragment = openLoggedIn()
        val homeCards = fragment.binding.aiList.childCount
        ask(fragment, "地铁三号线什么时候开通")
        StandIn.waitUntil { fragment.answerStatus == 2 }
        assertTrue(fragment.binding.aiList.childCount > homeCards)

        fragment.clearBinding!!.imageClear.performClick()
        StandIn.tapInDialog("确定")
        StandIn.waitUntil { fragment.binding.aiList.childCount == homeCards }
        assertNull(fragment.clearBinding!!.root.parent)
    }

    @Test
    fun stoppingRightAfterSendingStartsNoAnswer() {
        val fragment = openLoggedIn()
        ask(fragment, "冬季如何预防流感")
        StandIn.waitUntil { fragment.questioning && fragment.answerBindings.containsKey("1") }
        fragment.binding.imageSendBody.performClick()    // stop, before the request has started
        StandIn.settle(2000)
        assertFalse(fragment.questioning)
        assertEquals(3, fragment.answerStatus)
        assertEquals("", fragment.answerBindings["1"]!!.title.text.toString())
    }

    @Test
    fun aBlankQuestionIsRefused() {
        val fragment = openLoggedIn()
        ask(fragment, "   ")
        StandIn.settle(500)
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast())
        assertFalse(fragment.questioning)
        assertTrue(fragment.answerBindings.isEmpty())
    }
}
