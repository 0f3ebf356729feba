package com.bralevo.activity.article

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.CommentList2Activity
import com.bralevo.activity.CommentListActivity
import com.bralevo.activity.R
import com.bralevo.activity.StandIn
import com.bralevo.activity.StandInTest
import com.bralevo.activity.SubclassCommentListActivity
import com.bralevo.activity.news.NewsTestSupport.clickText
import com.bralevo.activity.util.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** An article's comment list (CommentList2Activity, opened from the article page's comment button). */
@RunWith(RobolectricTestRunner::class)
class CommentsTest : StandInTest() {
    /**
     * Builds CommentList2Activity for one article; consent comes first so the app's consent-time
     * setup has already run when setup() creates the activity.
     */
    private fun open(newsId: String): CommentList2Activity {
        ArticleStand.consented()
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentList2Activity::class.java).putExtra("newsId", newsId)
        // setup() takes the activity through create, start and resume, but its list request is
        // answered later, so callers poll rather than read the list at once.
        return Robolectric.buildActivity(CommentList2Activity::class.java, intent).setup().get()
    }

    /** The comment texts the list shows, after laying it out. */
    private fun shown(list: RecyclerView): List<String> {
        // The list is measured at 1080 px wide exactly and at most 20000 px tall, so only the rows
        // that fit in that height become children and are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Every child is expected to carry comment_item_content; a row type without that view
        // would throw here.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.comment_item_content).text.toString() }
    }

    /** Writes [text] into the comment popup the bottom bar opens and sends it. */
    private fun send(activity: CommentList2Activity, text: String): Dialog {
        activity.findViewById<View>(R.id.layout_bottom_layout).performClick()
        // The popup opens after the click is processed, so this waits until the latest dialog is
        // actually showing before filling it in.
        StandIn.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.comment_text).setText(text)
        popup.findViewById<View>(R.id.submot_btn).performClick()
        return popup
    }

    @Test
    fun theArticlesCommentsShowAndAPostedCommentComesBack() {
        // The login is saved so the activity sends the signed-in user's token with its like and
        // post requests.
        StandIn.login(server).also(Login::saveLoginInfo)
        val activity = open("101")
        val list = activity.binding.list
        assertTrue(StandIn.idleUntil { shown(list).contains("改造之后住得更舒心了，点赞！") })
        // Looked up by text because comments posted by other tests sort above this seeded one.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { StandIn.findText(it, "改造之后住得更舒心了，点赞！") != null }   // other tests comment too
        // The seeded comment's first nested reply, inside its own subCommentList.
        val reply = row.findViewById<ViewGroup>(R.id.subCommentList).getChildAt(0)   // 希望我们小区也能排上
        reply.findViewById<View>(R.id.comment_item_like_img).performClick()
        assertTrue(StandIn.idleUntil { reply.findViewById<TextView>(R.id.comment_item_like).text.toString() == "1" })

        send(activity, "旧改方案很实在")
        // A comment that posts successfully appears at the top of the list, as its first row.
        assertTrue(StandIn.idleUntil { shown(list).firstOrNull() == "旧改方案很实在" })

        // Stored by the stand-in: a new visit of the page lists it too.
        val again = open("101")
        // A second, separate activity loads the list from the server again, proving the post was
        // stored and not only inserted locally.
        assertTrue(StandIn.idleUntil { shown(again.binding.list).contains("旧改方案很实在") })
    }

    @Test
    fun tappingACommentOpensItsReplyThread() {
        StandIn.login(server).also(Login::saveLoginInfo)
        ArticleStand.consented()
        // The older CommentListActivity, which pages through an adapter, unlike
        // CommentList2Activity.
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentListActivity::class.java).putExtra("newsId", "101")
        val comments = Robolectric.buildActivity(CommentListActivity::class.java, intent).setup().get()
        val list = comments.findViewById<RecyclerView>(R.id.main_news_list)
        StandIn.waitUntil { StandIn.expand(list); StandIn.findText(list, "改造之后住得更舒心了，点赞！") != null }
        // findViewHolderForAdapterPosition gives null for positions that are not bound, and
        // mapNotNull drops those.
        val row = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .first { StandIn.findText(it.itemView, "改造之后住得更舒心了，点赞！") != null }   // other tests add comments above it
        row.itemView.findViewById<View>(R.id.comment_item_like_img).performClick()
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "点赞成功" })

        // The click is retried until it lands, because the liked row is rebound before it responds
        // again.
        StandIn.waitUntil { StandIn.expand(list); clickText(list, "改造之后住得更舒心了，点赞！") }   // the liked row is rebound first
        // Tapping a comment starts the reply thread for a result; that intent is replayed into
        // SubclassCommentListActivity by hand.
        val next = shadowOf(comments).nextStartedActivityForResult.intent
        val thread = Robolectric.buildActivity(SubclassCommentListActivity::class.java, next).setup().get()
        val replies = thread.findViewById<RecyclerView>(R.id.main_news_list)
        StandIn.waitUntil { StandIn.expand(replies); StandIn.findText(replies, "希望我们小区也能排上") != null }
        // The thread's header must show the tapped parent comment's text.
        assertEquals("改造之后住得更舒心了，点赞！", thread.findViewById<TextView>(R.id.comment_content).text.toString())
    }

    @Test
    @Config(qualifiers = "de-rDE")                                  // a locale that writes 0,1 for 0.1
    fun theCommentListShowsOnADeviceWithDecimalCommas() {
        ArticleStand.consented()
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentListActivity::class.java).putExtra("newsId", "101")
        // Only the seeded row appearing is checked, showing the list loads under a locale with
        // decimal commas.
        val list = Robolectric.buildActivity(CommentListActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.main_news_list)
        StandIn.waitUntil { StandIn.expand(list); StandIn.findText(list, "改造之后住得更舒心了，点赞！") != null }
    }

    @Test
    fun anEmptyCommentIsRefusedAndNotShown() {
        StandIn.login(server).also(Login::saveLoginInfo)
        val activity = open("102")
        val list = activity.binding.list
        // A snapshot of the loaded list, to compare after the refused send.
        assertTrue(StandIn.idleUntil { shown(list).isNotEmpty() })
        val before = shown(list)

        // Text made only of spaces counts as empty and is refused with a toast, and the list must
        // stay unchanged.
        send(activity, "   ")
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "评论内容不能为空" })
        assertEquals(before, shown(list))
    }

    @Test
    fun aFailedListRequestShowsNoComments() {
        val activity = open("999999")
        assertTrue(StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "内容不存在" })
        assertFalse(shown(activity.binding.list).isNotEmpty())
    }
}
