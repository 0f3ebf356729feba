package com.bralevo.activity.article

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.R
import com.bralevo.activity.StandIn
import com.bralevo.activity.StandInTest
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.SPWebFontSize
import com.bralevo.activity.util.webUtil.WebCallBackUtil
import com.github.lzyzsd.jsbridge.BridgeWebView
import java.io.ByteArrayOutputStream
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** An article page (WebViewActivity with its WebViewFragment) as the news router opens it, and its JS bridge. */
@RunWith(RobolectricTestRunner::class)
class ArticlePageTest : StandInTest() {
    private fun open(newsId: String): WebViewActivity {
        ArticleStand.consented()   // the page's bridge asks for its allow-list only once the privacy terms are agreed
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("newsId", newsId).putExtra("post_cart", "1").putExtra("title", "文章")
            .putExtra("webUrl", server.baseUrl() + "/mobile/news/$newsId.html")
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    /** The last script the bridge ran in the page (the X5 view falls back to a system WebView inside). */
    private fun lastJs(web: BridgeWebView) = shadowOf(web.view as android.webkit.WebView).lastEvaluatedJavascript.orEmpty()

    @Test
    fun theArticleShowsItsCountsAndALikeIsCounted() {
        StandIn.login(server).also(Login::saveLoginInfo)
        val activity = open("102")
        val comments = activity.findViewById<TextView>(R.id.commentText)
        assertTrue(StandIn.idleUntil { comments.visibility == View.VISIBLE && comments.text.isNotEmpty() })
        val likes = activity.findViewById<TextView>(R.id.textLikeCount)
        val before = likes.text.toString().toIntOrNull() ?: 0

        activity.findViewById<View>(R.id.webview_like_btn).performClick()
        assertTrue(StandIn.idleUntil { likes.text.toString() == (before + 1).toString() })
        assertEquals(View.VISIBLE, likes.visibility)

        activity.findViewById<View>(R.id.header_share_btn).performClick()   // the share panel's font sizes
        StandIn.waitUntil { ShadowDialog.getLatestDialog()?.let { StandIn.findText(it.window!!.decorView, "大") } != null }
        val panel = ShadowDialog.getLatestDialog()
        StandIn.tapInDialog("大", panel)
        assertEquals(20, SPWebFontSize.get(activity))
        assertEquals(200, panel.findViewById<SeekBar>(R.id.fontSizeSeekBar).progress)
    }

    @Test
    fun thePageAsksTheBridgeForTheSignedInUser() {
        val user = StandIn.login(server, StandIn.WECHAT_PHONE).also(Login::saveLoginInfo)   // without WeChat bound the page is sent to bind it first
        val activity = open("101")
        val web = activity.findViewById<BridgeWebView>(R.id.affaris_web)
        assertTrue(StandIn.idleUntil { web.url != null })
        val system = web.view as android.webkit.WebView
        shadowOf(system).webViewClient.onPageFinished(system, web.url)   // the page has loaded
        // The page's side: its queued message comes back through the bridge's return URL (asked again until
        // the page's handlers are registered, which waits for the allow-list from the backend).
        assertTrue(StandIn.idleUntil {
            web.flushMessageQueue()
            web.handlerReturnData("yy://return/_fetchQueue/[{\"handlerName\":\"userInfo\",\"data\":\"\",\"callbackId\":\"cb_1\"}]")
            lastJs(web).contains("cb_1")
        })
        // The answer goes back to the page as WebViewJavascriptBridge._handleMessageFromNative("<message JSON>").
        val js = lastJs(web)
        val message = JSONObject(JSONTokener(js.substringAfter("(").substringBeforeLast(")")).nextValue() as String)
        assertEquals("cb_1", message.getString("responseId"))
        val answer = JSONObject(message.getString("responseData"))
        assertEquals("1", answer.getString("status"))
        assertEquals(user.phone, answer.getString("phone"))
    }

    @Test
    fun anUnknownArticleShowsNoCounts() {
        val activity = open("999999")
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "内容不存在" })
        assertEquals(View.GONE, activity.findViewById<TextView>(R.id.commentText).visibility)
    }

    @Test
    fun aReportSendsTheTappedReasonAndClosesThePopup() {
        val user = StandIn.login(server).also(Login::saveLoginInfo)
        val activity = open("102")
        val mine = { server.store().submitted("report").filter { it["userId"].asString == user.id } }
        activity.webViewFragment.report()   // what the share panel's 举报 item calls (ShareUtil.itemClick)
        val popup = activity.webViewFragment.reportPopup!!
        val list = popup.findViewById<RecyclerView>(R.id.list)
        assertTrue(StandIn.idleUntil { list.adapter!!.itemCount == 10 && list.childCount > 0 })
        list.scrollToPosition(9)
        assertTrue(StandIn.idleUntil { list.findViewHolderForAdapterPosition(9) != null })
        val submit = list.findViewHolderForAdapterPosition(9)!!.itemView.findViewById<View>(R.id.text)

        submit.performClick()   // no reason chosen: the app says so and sends nothing
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast())

        list.scrollToPosition(4)
        assertTrue(StandIn.idleUntil { list.findViewHolderForAdapterPosition(4) != null })
        val reason = list.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<TextView>(R.id.text)
        assertEquals("标题党", reason.text.toString())
        reason.performClick()   // a finger on the reason's label selects it
        list.scrollToPosition(9)
        assertTrue(StandIn.idleUntil { list.findViewHolderForAdapterPosition(9) != null })
        list.findViewHolderForAdapterPosition(9)!!.itemView.findViewById<View>(R.id.text).performClick()
        assertTrue(StandIn.idleUntil { mine().isNotEmpty() })
        val sent = mine().single()
        assertEquals("标题党", sent["content"].asString)
        assertTrue(sent["url"].asString.endsWith("/mobile/news/102.html"))
        assertTrue(StandIn.idleUntil { !popup.dialog.isShowing })   // the answer arrives, then the popup fades out
    }

    /** The article's web view, once its page has loaded. */
    private fun loadedPage(activity: WebViewActivity): BridgeWebView {
        val web = activity.findViewById<BridgeWebView>(R.id.affaris_web)
        assertTrue(StandIn.idleUntil { web.url != null })
        val system = web.view as android.webkit.WebView
        shadowOf(system).webViewClient.onPageFinished(system, web.url)
        return web
    }

    @Test
    fun aLocationAskedForWithoutDataIsAnswered() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = open("101")
        val web = loadedPage(activity)
        // The page asks for the location with no data; the device has no fix, so it gets 0/0 (a moment later).
        assertTrue(StandIn.idleUntil {
            lastJs(web).contains("cb_2") || run {
                web.flushMessageQueue()
                web.handlerReturnData("yy://return/_fetchQueue/[{\"handlerName\":\"userLocation\",\"data\":\"\",\"callbackId\":\"cb_2\"}]")
                false
            }
        })
        val message = JSONObject(JSONTokener(lastJs(web).substringAfter("(").substringBeforeLast(")")).nextValue() as String)
        assertEquals("0", JSONObject(message.getString("responseData")).getString("lat"))
    }

    @Test
    fun aGalleryAskedForBeforeAnyPhotosOpensNothing() {
        val activity = open("101")
        val web = loadedPage(activity)
        // The page asks for its gallery with no photos yet, then for the user (whose answer shows both were handled).
        assertTrue(StandIn.idleUntil {
            web.flushMessageQueue()
            web.handlerReturnData("yy://return/_fetchQueue/[{\"handlerName\":\"gallery\",\"data\":\"{}\",\"callbackId\":\"cb_3\"},{\"handlerName\":\"userInfo\",\"data\":\"\",\"callbackId\":\"cb_4\"}]")
            lastJs(web).contains("cb_4")
        })
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // decodes the picture for real
    fun aPictureSharedAsADataUriIsDecoded() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // what the page's sharePic sends as its img
        val bitmap = WebCallBackUtil.base64ToBitmap("data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP))
        assertEquals(3, bitmap?.width)
    }
}
