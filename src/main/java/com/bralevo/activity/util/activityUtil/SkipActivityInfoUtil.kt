/*
 * Starts screens, the system browser, the phone dialer or the app's settings page from news items
 * and plain parameters, all from inside the constructors of SkipActivityInfoUtil. Building an
 * instance does the navigation, and the object keeps no state of its own. Each constructor first
 * checks and updates the shared AlberiaApplication.skipActivityTime. It then routes to
 * skipActivity, skipActivity1, skipInit or one of the system-intent helpers. The process string,
 * not the class, decides which extras are written and whether the screen is started for a result.
 * Every for-result path casts the context to Activity, so callers on those paths must pass an
 * Activity.
 */
package com.bralevo.activity.util.activityUtil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.bralevo.activity.AudioInfoActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.ImageActivity
import com.bralevo.activity.NewsMenuTabActivity
import com.bralevo.activity.NewsVideoActivity
import com.bralevo.activity.SpecialTopicsActivity
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.util.Login
import com.bralevo.activity.clickHelper.ServerItemClick
import androidx.appcompat.app.AppCompatActivity
import com.ixroren.http.bean.response.assist.informationServicePage.InformationServicePageConvenientService
import com.ixroren.http.bean.response.service.ServiceResponse

class SkipActivityInfoUtil {

    // 每个构造函数都会忽略距上次跳转不足 500 毫秒的重复跳转
    constructor(context: Context?, newsInfo: NewsInfo?, className: Class<*>?, activityName: String, status: String?) {
        // The check uses a strict greater-than, so the click must come more than 500 ms after the
        // last accepted one. With the last jump at 1000, a click at 1400 or 1500 is dropped and
        // one at 1501 goes through. The timestamp is stored before the launch, so the window
        // starts even if the launch fails.
        if (System.currentTimeMillis() - AlberiaApplication.skipActivityTime > 500) {
            AlberiaApplication.skipActivityTime = System.currentTimeMillis()
            skipActivity(context, className, activityName, newsInfo, status, null)
        }
    }

    constructor(context: Context?, newsInfo: NewsInfo?, className: Class<*>?, activityName: String, status: String?, activityType: String?) {
        if (System.currentTimeMillis() - AlberiaApplication.skipActivityTime > 500) {
            AlberiaApplication.skipActivityTime = System.currentTimeMillis()
            skipActivity(context, className, activityName, newsInfo, status, activityType)
        }
    }

    constructor(context: Context?, type: Int, url: String?, startActivityType: Boolean) {
        if (System.currentTimeMillis() - AlberiaApplication.skipActivityTime > 500) {
            AlberiaApplication.skipActivityTime = System.currentTimeMillis()
            // For type 3 the url argument carries the phone number. Any type other than 1 or 3
            // falls back to opening the url in a browser.
            when (type) {
                1 -> settingPermission(context, startActivityType)
                2 -> skipBrowser(context, url)
                3 -> skipCall(context, url)
                else -> {
                    skipBrowser(context, url)
                }
            }
        }
    }

    constructor(context: Context?, newsInfo: NewsInfo?, className: Class<*>?, activityName: String?) {
        if (System.currentTimeMillis() - AlberiaApplication.skipActivityTime > 500) {
            AlberiaApplication.skipActivityTime = System.currentTimeMillis()
            // A null class hands routing to skipInit, which picks the target from
            // newsInfo.post_cart.
            if (className != null)
                skipActivity(context, className, activityName, newsInfo, null, null)
            else
                skipInit(context, newsInfo)
        }
    }

    /**
     * A service entry of the service home: opened by its type like every service tap
     * (ServerItemClick: h5 link, WeChat mini program), which also records the use-service point.
     * The last two arguments are always null here, as for skipInit's news items. The time is set
     * after the open, so that an h5 entry's own opener (WebStart) still passes the check.
     */
    constructor(context: Context?, service: InformationServicePageConvenientService, className: Class<*>?, activityName: String?) {
        if (System.currentTimeMillis() - AlberiaApplication.skipActivityTime > 500) {
            skipService(context, service.type, service.url, service.originalId, service.title, service.id)
            AlberiaApplication.skipActivityTime = System.currentTimeMillis()
        }
    }

    constructor(context: Context?, service: ServiceResponse.Item, className: Class<*>?, activityName: String?) {
        if (System.currentTimeMillis() - AlberiaApplication.skipActivityTime > 500) {
            skipService(context, service.type, service.url, service.originalId, service.title, service.id)
            AlberiaApplication.skipActivityTime = System.currentTimeMillis()
        }
    }

    private fun skipService(context: Context?, type: String?, url: String?, originalId: String?, title: String?, id: String?) {
        val activity = context as? AppCompatActivity ?: return
        ServerItemClick.click(activity, type, url, originalId, title, id?.toString())
    }

    constructor(context: Context?, className: Class<*>, activityName: String, status: String) {
        // Here status is passed on to skipActivity, where it feeds extras such as activityType, id
        // or layoutType, depending on the process name.
        if (System.currentTimeMillis() - AlberiaApplication.skipActivityTime > 500) {
            AlberiaApplication.skipActivityTime = System.currentTimeMillis()
            skipActivity(context, className, activityName, null, status, null)
        }
    }

    constructor(context: Context?, className: Class<*>, activityName: String, item: ArrayList<String>?, url: String?, type: String?, newsInfo: NewsInfo?) {
        if (System.currentTimeMillis() - AlberiaApplication.skipActivityTime > 500) {
            AlberiaApplication.skipActivityTime = System.currentTimeMillis()
            skipActivity1(context, className, activityName, item, url, type, newsInfo)
        }
    }

    constructor(context: Context?, className: Class<*>, activityName: String) {
        if (System.currentTimeMillis() - AlberiaApplication.skipActivityTime > 500) {
            AlberiaApplication.skipActivityTime = System.currentTimeMillis()
            // The throttle timestamp is updated before the login check. A click while logged out
            // still blocks any jump for the next 500 ms.
            if (Login.isLogin(context))
                skipActivity(context, className, activityName, null, null, null)
        }
    }

    private fun settingPermission(context: Context?, permissionType: Boolean) {
        // Opens the system details page for this app's own package.
        Intent().apply {
            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            data = Uri.fromParts("package", context?.packageName, null)
        }.also {
            // With permissionType true, the context must be an Activity so the result comes back
            // under request code 2.
            if (permissionType)
                (context as Activity).startActivityForResult(it, 2)
            else
                context?.startActivity(it)
        }
    }

    private fun skipBrowser(context: Context?, url: String?) {
        Intent().apply {
            action = "android.intent.action.VIEW"
            data = Uri.parse(url)
        }.also {
            // Wraps the VIEW intent in a chooser so the user picks which app opens the link.
            context?.startActivity(Intent.createChooser(it, "请选择浏览器"))
        }
    }

    private fun skipCall(context: Context?, phone: String?) {
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)).apply {
            // FLAG_ACTIVITY_NEW_TASK lets the dialer start even when the context is not an
            // Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also {
            context?.startActivity(it)
        }
    }

    private fun skipActivity1(context: Context?, clazz: Class<*>, process: String, picItem: ArrayList<String>?, picUrl: String?, type: String?, newsInfo: NewsInfo?) {
        // Uses two passes over the process name: the first adds extras, and the second picks how
        // to start. The meaning of type changes with the target. It is a skip type, a request code
        // or an id.
        Intent(context, clazz).apply {
            when (process) {
                "WebViewActivity" -> {
                    setNewsInfo(this, newsInfo)
                }
                "BigCastItemActivity" -> putExtra("activityType", type)
                "ImageActivity" -> {
                    putExtra("skipType", type)
                    putExtra("picUrl", picUrl)
                    // The picture list goes in as picItem and the url as picUrl.
                    putStringArrayListExtra("picItem", picItem)
                }
            }
            // For LoginActivity, type must be a numeric string, because it becomes the request
            // code.
            when (process) {
                "LoginActivity" -> (context as Activity).startActivityForResult(this, type!!.toInt())
                "ArticleScoreActivity" -> {
                    putExtra("id", type)
                    (context as Activity).startActivityForResult(this, 101)
                }
                "CommentListActivity" -> {
                    putExtra("newsId", type)
                    (context as Activity).startActivityForResult(this, 1)
                }
                else -> {
                    context?.startActivity(this)
                }
            }
        }
    }

    private fun skipInit(context: Context?, newsInfo: NewsInfo?) {
        // When newsInfo is null, post_cart is null too, so the else branch opens WebViewActivity
        // with null extras.
        when (newsInfo?.post_cart) {
            "1" -> {
                // A post_cart of "1" opens the picture screen only when pics is non-empty, and the
                // web screen otherwise.
                if (newsInfo.pics != "") {
                    skipActivity(context, ImageActivity::class.java, "ImageActivity", newsInfo, null, null)
                } else {
                    skipActivity(context, WebViewActivity::class.java, "WebViewActivity", newsInfo, null, null)
                }
            }
            "88" -> {//短视频
                NewsVideoActivity.startForResult(
                    context,
                    false,
                    newsInfo.id,
                    NewsVideoActivity.VideoType.VIDEO_TYPE_SHORT_VIDEO,
                    false
                )
            }
            "89" -> {//资讯视频
                NewsVideoActivity.startForResult(
                    context,
                    false,
                    newsInfo.id,
                    NewsVideoActivity.VideoType.VIDEO_TYPE_INFO_VIDEO,
                    false
                )
            }
            "5" -> {
                skipActivity(context, SpecialTopicsActivity::class.java, "SpecialTopicsActivity", newsInfo, null, null)
            }
            "3" -> {
                // This changes the caller's NewsInfo. setNewsInfo then sends "5" as the type
                // extra.
                newsInfo.post_excerpt = "5"
                skipActivity(context, WebViewActivity::class.java, "WebViewActivity", newsInfo, null, null)
            }
            "11" -> {
                skipActivity(context, ImageActivity::class.java, "ImageActivity", newsInfo, null, null)
            }
            "4" -> {
                skipActivity(context, AudioInfoActivity::class.java, "AudioInfoActivity", newsInfo, null, null)
            }
            "1001" -> {
                // Hands skipActivity the category values as id and title (sent as columnId and
                // columnName), then puts the caller's own id and title back.
                val originalId = newsInfo.id
                val originalTitle = newsInfo.post_title
                newsInfo.id = newsInfo.categoryId
                newsInfo.post_title = newsInfo.categoryName
                skipActivity(context, NewsMenuTabActivity::class.java, "NewsMenuTabActivity", newsInfo, null, null)
                newsInfo.id = originalId
                newsInfo.post_title = originalTitle
            }
            else -> {
                skipActivity(context, WebViewActivity::class.java, "WebViewActivity", newsInfo, null, null)
            }
        }
    }

    private fun skipActivity(context: Context?, clazz: Class<*>?, process: String?, newsInfo: NewsInfo?, status: String?, activityType: String?) {
        // The process string alone picks the branch. If it matches no case, the intent starts with
        // no extras.
        Intent(context, clazz).apply {
            when (process) {
                "WebViewActivity" -> {
                    setNewsInfo(this, newsInfo)
                }
                "NewsMenuTabActivity" -> {
                    putExtra("activityType", newsInfo?.post_type)
                    putExtra("status", newsInfo?.post_cart)
                    putExtra("columnName", newsInfo?.post_title)
                    putExtra("columnId", newsInfo?.id)
                }
                "SpecialTopicsActivity" -> {
                    putExtra("stId", newsInfo?.id)
                    putExtra("link", newsInfo?.post_link)
                }
                "LiveActivity" -> {
                    // Prefers post_zhibo as the live id and falls back to the news id when it is
                    // null.
                    if (newsInfo?.post_zhibo == null) {
                        putExtra("liveId", newsInfo?.id)
                    } else {
                        putExtra("liveId", newsInfo.post_zhibo)
                    }
                    putExtra("title", newsInfo?.post_title)
                    putExtra("content", newsInfo?.post_content)
                    putExtra("picUrl", newsInfo?.img)
                    putExtra("link", newsInfo?.post_link)
                }
                "ImageActivity" -> {
                    // Items routed from skipInit with post_cart "11" get skipType "4". The "1"
                    // items that have pictures get "2".
                    if (newsInfo?.post_cart == "11") {
                        putExtra("skipType", "4")
                    } else {
                        putExtra("skipType", "2")
                    }
                    putExtra("title", newsInfo?.post_title)
                    putExtra("webUrl", newsInfo?.post_link)
                    putExtra("newsId", newsInfo?.id)
                }
                "BigCastInfoActivity" -> {
                    // Here status must be non-null, because the size check asserts on it. For
                    // example, "123,2" gives bigCastId 123 and activityType 2, while "123" keeps
                    // the default activityType "1".
                    val report = status?.split(",")
                    putExtra("bigCastId", report?.get(0))
                    putExtra("activityType", "1")
                    if (report?.size!! > 1)
                        putExtra("activityType", report[1])
                }
                "BigCastItemActivity" -> {
                    putExtra("activityType", newsInfo?.post_cart)
                    // A later putExtra on the same key replaces the earlier value, so post_type
                    // "80" overrides post_cart.
                    if (newsInfo?.post_type == "80") {
                        putExtra("activityType", newsInfo.post_type)
                    }
                    putExtra("categoryId", newsInfo?.id)
                    putExtra("title", newsInfo?.post_title)
                }
                "AudioInfoActivity" -> {
                    putExtra("audioId", newsInfo?.id)
                    putExtra("audioTopId", newsInfo?.otherId)
                }
                "ThinkReportInfoActivity" -> {
                    putExtra("id", newsInfo?.id)
                    putExtra("title", newsInfo?.post_title)
                    putExtra("img", newsInfo?.img)
                    putExtra("itemSmallPic", newsInfo?.item_small_pic)
                    putExtra("filePath", newsInfo?.audioUrl)
                    putExtra("fileSize", newsInfo?.audioSize)
                    putExtra("isShare", newsInfo?.isShare)
                    putExtra("isDownloadFile", newsInfo?.isDownloadFile)
                    putExtra("link", newsInfo?.post_link)
                }
                "TownNewsActivity" -> {
                    putExtra("column_type", newsInfo?.post_cart)
                    putExtra("column_id", newsInfo?.id)
                }
                "AppItemBrokeActivity" -> putExtra("activityType", status)
                "MySubmissionActivity" -> {
                    putExtra("categoryType", status)
                    // columnId is always sent as a String, and it is empty when activityType is
                    // null or blank.
                    if (activityType != null && activityType != "") {
                        putExtra("columnId", activityType)
                    } else {
                        putExtra("columnId", "")
                    }
                }
                "NewsPaperkActivity" -> putExtra("activityType", status)
                "ThinkBigshotInfoActivity" -> {
                    putExtra("id", status)
                }
                "SubclassCommentListActivity" -> {
                    putExtra("id", newsInfo?.id)
                    putExtra("newsId", newsInfo?.otherId)
                }
                "OutersiteAuthActivity" -> {
                    putExtra("qrcodeInfo", status)
                }
            }

            // This chain decides whether the screen starts for a result and with which request
            // code. All for-result branches need an Activity context.
            if (process == "CaptureActivity") {
                (context as Activity).startActivityForResult(this, Constant.captureCode)
            } else if (process == "RegisterActivity" && status != "4") {
                // For RegisterActivity, status must parse as an Int. It is also sent as
                // layoutType.
                putExtra("layoutType", status!!.toInt())
                (context as Activity).startActivityForResult(this, 1)
            } else if (process == "RegisterActivity" && status == "4") {
                // Only status "4" starts the register screen without waiting for a result.
                putExtra("layoutType", status.toInt())
                context?.startActivity(this)
            } else if (process == "BigCastInfoActivity" || process == "SearchBigCastActivity") {
                (context as Activity).startActivityForResult(this, 1)
            } else if (process == "UserSettingActivity") {
                (context as Activity).startActivityForResult(this, status!!.toInt())
            } else if (process == "SubclassCommentListActivity") {
                (context as Activity).startActivityForResult(this, 10)
            } else if (process == "LogoutAccountActivity") {
                (context as Activity).startActivityForResult(this, 11)
            } else {
                // Every other process, including the news screens routed by skipInit, starts with
                // a plain startActivity.
                context?.startActivity(this)
            }
        }
    }

    companion object {
        /**
         * Copies the NewsInfo fields into the fixed extra keys the web screen reads. It sits in
         * the companion object so other code can fill an intent the same way. A null newsInfo puts
         * every key with a null value.
         */
        fun setNewsInfo(intent: Intent, newsInfo: NewsInfo?) {
            intent.putExtra("post_cart", newsInfo?.post_cart)//新闻类型
            intent.putExtra("type", newsInfo?.post_excerpt)//跳转类型
            intent.putExtra("desc", newsInfo?.post_content)
            intent.putExtra("picUrl", newsInfo?.img)
            intent.putExtra("newsId", newsInfo?.id)
            intent.putExtra("commentStatus", newsInfo?.isComment)
            intent.putExtra("commentCount", newsInfo?.post_comment)//评论个数
            intent.putExtra("likes", newsInfo?.post_likes)//赞数
            intent.putExtra("title", newsInfo?.post_title)
            intent.putExtra("webUrl", newsInfo?.post_link)
            intent.putExtra("channel", newsInfo?.channel)//频道
            intent.putExtra("mobileUrl", newsInfo?.mobileUrl)
            intent.putExtra("shareUrl", newsInfo?.shareUrl)
        }
    }
}
