package com.bralevo.activity.start

import com.bralevo.activity.StandIn
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.AudioPlayerControl
import com.bralevo.activity.MainActivity
import com.bralevo.activity.R
import com.bralevo.activity.StandInTest
import com.bralevo.activity.WelcomeImageActivity
import com.bralevo.activity.service.AudioPlaybackService
import com.bralevo.activity.fragment.ActivityFragment
import com.bralevo.activity.fragment.MainFragment
import com.bralevo.activity.fragment.NewsFragment
import com.bralevo.activity.fragment.ServiceFragment
import com.bralevo.activity.json.MAIN_TAB_HOME_TAG
import com.bralevo.activity.ui.ai.AiFragment2
import com.bralevo.activity.ui.service.MainServiceFragment4
import com.bralevo.activity.ui.shop.ShopFragment
import com.bralevo.activity.ui.user.UserFragment
import com.bralevo.activity.ui.video.MainVideoFragment2
import com.bralevo.activity.ui.video.MainVideoFragment3
import com.bralevo.activity.util.SPShield
import com.drake.brv.utils.models
import com.ixroren.http.bean.response.assist.informationServicePage.BannerCommonItem
import com.ixroren.http.bean.response.video.DiamondAreaItem
import com.ixroren.http.bean.response.video.NewsItemInfo
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** MainActivity's five bottom tabs and the home tab's four top tabs. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : StandInTest() {

    /** A later start with the news columns kept and a start page chosen (else the home tab first asks for one). */
    private fun openMain(): MainActivity {
        val app = RuntimeEnvironment.getApplication() as AlberiaApplication
        StartSupport.acceptedStart(app)
        Robolectric.buildActivity(WelcomeImageActivity::class.java).setup()      // the launcher keeps the backend's shield
        // Waits until the stored shield turns the AI switch on, since the home's AI tab depends on
        // it.
        StandIn.waitUntil { SPShield.shieldAi(app) }
        StartSupport.loadColumns(app)
        // A stored start page skips the chooser.
        MMKV.defaultMMKV().encode("SelectMainPagePopup", "News")
        // Runs the looper for 1.5 s before returning so the first tab is attached.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { StandIn.idleUntil(1500) { false } }
    }

    /**
     * Every tab page class from both levels; shown ignores fragments of any other class.
     */
    private val pages = listOf(MainFragment::class.java, ActivityFragment::class.java, ServiceFragment::class.java,
        ShopFragment::class.java, UserFragment::class.java, NewsFragment::class.java, MainVideoFragment3::class.java,
        MainServiceFragment4::class.java, AiFragment2::class.java)

    /** The one tab page among [fragments] that is added and not hidden (other fragments, e.g. Glide's, are left aside). */
    private fun shown(fragments: List<Fragment>) = fragments.filter { it.javaClass in pages }.singleOrNull { it.isAdded && !it.isHidden }?.javaClass

    /** Clicks each view of [tabs] under [root] and checks the page it shows. */
    private fun clickThrough(root: View, tabs: List<Pair<Int, Class<*>>>, fragments: () -> List<Fragment>) {
        // Each tap gets 300 ms of looper time, then exactly one page fragment must be shown;
        // singleOrNull gives null if two are visible.
        for ((id, type) in tabs) {
            root.findViewById<View>(id).performClick()
            StandIn.idleUntil(300) { false }
            assertEquals(type, shown(fragments()))
        }
    }

    @Test
    fun eachBottomTabOpensItsFragment() {
        val activity = openMain()
        val fm = activity.supportFragmentManager
        assertTrue("home opens first", fm.findFragmentByTag(MAIN_TAB_HOME_TAG) is MainFragment)
        clickThrough(activity.window.decorView, listOf(R.id.main_frame_two to ActivityFragment::class.java,
            R.id.main_frame_three to ServiceFragment::class.java, R.id.main_frame_four to ShopFragment::class.java,
            R.id.main_frame_five to UserFragment::class.java, R.id.main_frame_one to MainFragment::class.java)) { fm.fragments }
        // Clicking all five tabs and back to home leaves five page fragments; a second home
        // fragment would make six.
        assertEquals("each tab is created once and then shown again", 5, fm.fragments.count { it.javaClass in pages })
    }

    @Test
    fun homeTopTabsSwitchTheHomePage() {
        val home = openMain().supportFragmentManager.findFragmentByTag(MAIN_TAB_HOME_TAG) as MainFragment
        // The stored "News" start page makes NewsFragment the shown child.
        assertEquals("the stored start page opens", NewsFragment::class.java, shown(home.childFragmentManager.fragments))
        // With the shield on, the AI tab is visible.
        assertEquals("the shield shows the AI tab", View.VISIBLE, home.requireView().findViewById<View>(R.id.tabAI).visibility)
        assertTrue("the tabs are labelled", StandIn.texts(home.requireView()).containsAll(listOf("新闻", "视听", "服务", "AI")))
        // signed out, the AI tab opens the AI page (a signed-in user without WeChat goes to binding instead)
        clickThrough(home.requireView(), listOf(R.id.tabVideo to MainVideoFragment3::class.java,
            R.id.tabService to MainServiceFragment4::class.java, R.id.tabAI to AiFragment2::class.java,
            R.id.tabNews to NewsFragment::class.java)) { home.childFragmentManager.fragments }
        val video = home.childFragmentManager.fragments.filterIsInstance<MainVideoFragment3>().single().binding.titleList
        StandIn.waitUntil { video.adapter?.itemCount == 1 }
        StandIn.expand(video)
        assertEquals(listOf("音频"), StandIn.texts(video))       // the video tab's categories by name
        // the video tab's first category lists the stand-in's audiovisual items
        val videos = home.childFragmentManager.fragments.first { it is MainVideoFragment3 }.requireView().findViewById<RecyclerView>(R.id.list)
        StandIn.waitUntil { (videos.adapter?.itemCount ?: 0) > 0 }
        StandIn.expand(videos)
        assertTrue(StandIn.texts(videos).contains("视频：跨江大桥合龙现场"))
    }

    @Test
    fun theHomePageShowsOnceAfterTheScreenIsRecreated() {
        openMain()
        // A second MainActivity is built after openMain so it starts from the stored state;
        // recreate then destroys and rebuilds it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        StandIn.idleUntil(1500) { false }
        controller.recreate()
        StandIn.idleUntil(1500) { false }
        val home = controller.get().supportFragmentManager.findFragmentByTag(MAIN_TAB_HOME_TAG) as MainFragment
        // After recreation exactly one NewsFragment exists, and it is the shown page.
        assertEquals(1, home.childFragmentManager.fragments.count { it is NewsFragment })
        assertEquals(NewsFragment::class.java, shown(home.childFragmentManager.fragments))
    }

    @Test
    fun theAudioBarShowsThePlayingTrackOpensItsPageAndCloses() {
        val page = StandIn.server().baseUrl() + "/mobile/news/106.html"
        val track = AudioPlaybackService.AudioTrack(1, "", "融媒体中心", "每日一听：早间新闻播报", StandIn.server().baseUrl() + "/media/audio-106.wav", page, null, null, null, "106", false)
        // Playback starts before MainActivity exists, so the bar must pick up the track when the
        // screen opens.
        AudioPlayerControl.play(StandIn.themed(), Gson().toJson(track)) { _, _ -> }
        val main = openMain()
        StandIn.layOut(main.window.decorView)
        val bar = main.findViewById<View>(R.id.audio_bottom_layout)
        assertEquals(listOf("每日一听：早间新闻播报"), StandIn.texts(bar))
        // Equal tops for play and close mean the buttons are laid out in one row.
        assertEquals("its buttons sit in one row", main.findViewById<View>(R.id.audio_play_btn).top, main.findViewById<View>(R.id.audio_close_btn).top)
        AlberiaApplication.skipActivityTime = 0                  // screens open at most once per 500 ms
        main.findViewById<View>(R.id.audio_bottom_title).performClick()
        // Tapping the title opens the track's page URL in the next started screen.
        assertEquals(page, StartSupport.nextStarted(main)!!.getStringExtra("webUrl"))
        main.findViewById<View>(R.id.audio_close_btn).performClick()
        // Close hides the whole bar.
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun backSendsTheAppToTheBackgroundInsteadOfClosing() {
        val activity = openMain()
        // onKeyDown returns true for back, so the key is consumed, and the activity does not
        // finish.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse("MainActivity stays alive behind the launcher", activity.isFinishing)
    }

    /** A video category's list, once its first page from the stand-in is in. */
    private fun videoCategoryList(): RecyclerView {
        // Hosts MainVideoFragment2 alone and waits for its first page of rows.
        val list = StandIn.host(MainVideoFragment2()).binding.list
        StandIn.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    @Test
    fun aLiveRowWithAnEmptyImageListIsShown() {
        val list = videoCategoryList()
        // Replaces the rows with one live row, list_type 4, whose image list is empty; it must
        // still be bound and show its title.
        list.models = listOf(NewsItemInfo(title = "直播：江边音乐会", list_type = 4, list_imgs = mutableListOf()))
        StandIn.expand(list)
        assertTrue(StandIn.texts(list).contains("直播：江边音乐会"))
    }

    @Test
    fun aVideoCategoryShowsItsSlidesAsABannerAndItsDiamondAreaAsAMenu() {
        val list = videoCategoryList()
        // Models that are lists themselves: a list of banner items maps to the banner header
        // layout, and a list of diamond items to the menu header.
        list.models = listOf(listOf(BannerCommonItem()), listOf(DiamondAreaItem(name = "公交")))
        assertEquals(listOf(R.layout.include_newsitem_header_banner, R.layout.include_newsitem_header_menu),
            (0..1).map { list.adapter!!.getItemViewType(it) })
    }

    @Test
    fun theServiceTabsLoadMoreEndsAndTheSecondAsksForPageThree() {
        val tab = StandIn.host(MainServiceFragment4())
        // Waits until the inner mainServiceFragment2's list has rows, since load-more runs after
        // the first page.
        StandIn.waitUntil { (tab.mainServiceFragment2?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        // Each autoLoadMore must start and then end back at None before the next one.
        repeat(2) { assertTrue(tab.binding.refresh.autoLoadMore()); StandIn.waitUntil { tab.binding.refresh.state == RefreshState.None } }   // each load-more ends
        // After two load-mores, page is 3, the page the second one asked for.
        assertEquals(3, tab.page)
    }
}
