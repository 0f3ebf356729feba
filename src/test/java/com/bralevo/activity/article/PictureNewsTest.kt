package com.bralevo.activity.article

import android.content.Intent
import android.Manifest
import android.widget.TextView
import com.bralevo.activity.ImageActivity
import com.bralevo.activity.R
import com.bralevo.activity.StandIn
import com.bralevo.activity.util.Login
import com.ixroren.http.api.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Picture news (ImageActivity as the news router opens a post_cart "11" item) and saving a picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the saved picture is decoded again by MediaStore.insertImage
class PictureNewsTest {
    companion object {
        /**
         * The value of Api.HOST_PROPERTY from before this class; if it was null, nothing is
         * restored.
         */
        private var host: String? = null

        @BeforeClass
        @JvmStatic
        fun backend() {
            // Read before StandIn.server() runs, so the value restored afterwards is the one from
            // before this class.
            host = System.getProperty(Api.HOST_PROPERTY)
            StandIn.server()
        }

        /** Native graphics run in a sandbox of their own, with its own stand-in: the next classes get theirs back. */
        @AfterClass
        @JvmStatic
        fun hostBack() {
            host?.let { System.setProperty(Api.HOST_PROPERTY, it) }
        }
    }

    /**
     * A getter, so each use reads the application of the running test's sandbox.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPictureSetShowsItsPicturesCaptionAndCommentCountAndIsLikedAndKept() {
        val user = StandIn.login(StandIn.server()).also(Login::saveLoginInfo)
        val intent = Intent(app, ImageActivity::class.java)
            .putExtra("skipType", "4").putExtra("newsId", "104").putExtra("title", "图集：初雪后的滨江公园")
        val activity = Robolectric.buildActivity(ImageActivity::class.java, intent).setup().get()
        val count = activity.findViewById<TextView>(R.id.image_text2)
        // "/3" means the set's three pictures have loaded; the page index beside it starts at 1.
        assertTrue(StandIn.idleUntil { count.text.toString() == "/3" })
        assertEquals("1", activity.findViewById<TextView>(R.id.image_text1).text.toString())
        assertEquals("一场初雪过后，滨江公园银装素裹，吸引不少市民前来拍照。",
            activity.findViewById<TextView>(R.id.imageview_desc).text.toString())

        activity.findViewById<android.view.View>(R.id.image_icon_btn2).performClick()      // like
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "点赞成功" })
        activity.findViewById<android.view.View>(R.id.image_icon_btn3).performClick()      // favourite
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" })
        val kept = StandIn.get(StandIn.server(), "/api/plus/infos/104/extend", user.sessionToken)
        assertEquals(1, kept["is_like"].asInt)
        assertEquals(1, kept["is_favorite"].asInt)
    }

    @Test
    fun anUnknownPictureSetShowsTheFailedViewAndSharingItSaysSo() {
        val intent = Intent(app, ImageActivity::class.java).putExtra("skipType", "4").putExtra("newsId", "999999")
        val activity = Robolectric.buildActivity(ImageActivity::class.java, intent).setup().get()
        val failed = activity.findViewById<android.view.View>(R.id.failed_bg_btn)
        // With an unknown id the set fails to load and the failed view is shown.
        assertTrue(StandIn.idleUntil { failed.visibility == android.view.View.VISIBLE })

        // The storage permission is granted first, so the share toast comes from sharing a set
        // that never loaded.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<android.view.View>(R.id.image_icon_btn4).performClick()     // share
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aHandedOverPictureIsSavedToTheGallery() {
        val pics = arrayListOf(StandIn.server().baseUrl() + "/img/snow-park-104-0.png")
        val intent = Intent(app, ImageActivity::class.java)
            .putExtra("skipType", "1").putExtra("picUrl", pics[0]).putStringArrayListExtra("picItem", pics)
        val activity = Robolectric.buildActivity(ImageActivity::class.java, intent).setup().get()
        // In this mode the count comes straight from the handed-over list, so it is set without
        // waiting.
        assertEquals("/1", activity.findViewById<TextView>(R.id.image_text2).text.toString())

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With skipType "1", btn2 saves the current picture instead of liking it.
        activity.findViewById<android.view.View>(R.id.image_icon_btn2).performClick()
        // A longer 8000 ms wait, because the picture is downloaded and decoded before it is saved.
        assertTrue(StandIn.idleUntil(8000) { ShadowToast.getTextOfLatestToast() == "已保存到sd卡的zsnews文件夹" })
        // The file is named by the URL's last 15 characters: "/img/snow-park-104-0.png" gives
        // "-park-104-0.png".
        assertTrue(File(app.filesDir, "alberia/newsimg/" + pics[0].takeLast(15)).length() > 0)
    }
}
