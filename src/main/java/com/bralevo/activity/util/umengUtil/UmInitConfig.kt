/*
 * Sets up the analytics, share and push SDKs, turns incoming push messages into system
 * notifications, and forwards deep-link parameters to a registered listener. init is the entry
 * point: after configuring the SDK and the share platforms, it calls initPush, which installs a
 * message handler and a click handler before registering the device. Message callbacks post onto a
 * main-thread handler. There, resolveObject copies the extra "title" into the shared text field,
 * which showNotification then uses as the notification body, so the two must run in that order.
 * The link listener is built lazily by getUmLinkAdapter and calls back through myUmLinkAdapter.
 */
package com.bralevo.activity.util.umengUtil

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.bralevo.activity.NewsVideoActivity
import com.bralevo.activity.R
import com.bralevo.activity.WebViewActivity
import com.bralevo.activity.WelcomeImageActivity
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.util.Login

import java.util.HashMap

class UmInitConfig {
    /**
     * Main-thread handler created in initPush. It stays null until then, and the message callbacks
     * skip their work while it is null.
     */
    private var handler: Handler? = null
    /**
     * Body text for the next notification, written by resolveObject and read by showNotification.
     * If a message has no "title" extra, the previous message's text is reused.
     */
    private var text = ""
    /**
     * Built once by initLink and then reused, so it keeps the context from the first
     * getUmLinkAdapter call.
     */
    private var umlinkAdapter: UMLinkListener? = null
    /**
     * Holds the latest non-empty install parameters received in onInstall; each new set replaces
     * the old one rather than merging with it.
     */
    private var mInstall_params: HashMap<String, String> = HashMap()
    /**
     * Receives the wake-up type and data from onLink; while it is null, link parameters are
     * dropped.
     */
    var myUmLinkAdapter: MyUMLinkListener? = null


    /**
     * Lazily creates the link listener on first use and returns the same instance afterwards.
     */
    fun getUmLinkAdapter(context: Context): UMLinkListener? {
        if (umlinkAdapter == null) {
            initLink(context)
        }
        return umlinkAdapter
    }


    /**
     * 初始化友盟统计、第三方分享平台与推送
     */
    fun init(context: Context) {
        // The common SDK is initialised before the share platform settings and the push setup
        // below.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "zsrb", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")
        //设置微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
        PlatformConfig.setWXFileProvider("com.bralevo.activity.fileprovider")
        //开启进程事件统计
        UMConfigure.setProcessEvent(true)
        //设置QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setQQFileProvider("com.bralevo.activity.fileprovider")

        //设置新浪微博的appId和appKsecret
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com")
        PlatformConfig.setSinaFileProvider("com.bralevo.activity.fileprovider")
        // Push setup runs last, after UMConfigure.init above.
        initPush(context)
    }

    /**
     * 初始化推送：注册消息与点击处理，注册成功后为已登录用户设置别名
     */
    private fun initPush(context: Context) {
        val pushService = PushAgent.getInstance(context)
        //创建一个消息处理
        handler = Handler(Looper.getMainLooper())
        pushService.setNotificationPlaySound(1)
        pushMessage(pushService)
        pushNotify(pushService)
        //禁止读取包列表
        PushAgent.getInstance(context).setPackageListenerEnable(false)
        // On success, the logged-in user's id is bound as the push alias under the "ZSRBAPPID"
        // type. If nobody is logged in, nothing is bound. The alias result and registration
        // failures are ignored.
        pushService.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                if (Login.isLogin(context, false)) {
                    val id = Login.getLoginInfo(context).id
                    if (id != null) {
                        PushAgent.getInstance(AlberiaApplication.getAlberiaApplication()).setAlias(id, "ZSRBAPPID") { b, s -> }
                    }
                }
            }

            override fun onFailure(errCode: String, errDesc: String) {}
        })
    }

    /**
     * Builds the listener that receives deep-link and install-time parameters.
     */
    private fun initLink(context: Context) {
        umlinkAdapter = object : UMLinkListener {
            /**
             * @param path 链接路径
             * @param query_params 链接携带的参数
             */
            override fun onLink(path: String, query_params: HashMap<String, String>) {
                // Both the "type" and "data" keys must be present; a link with only one of them is
                // ignored. For example, query {type=activity, data=42} yields onReturn("activity",
                // "42").
                if (query_params.containsKey(APP_WAKE_UP_KEY) && query_params.containsKey(APP_WAKE_UP_DATA_KEY)) {
                    val activityType = query_params[APP_WAKE_UP_KEY]
                    val data = query_params[APP_WAKE_UP_DATA_KEY]
                    myUmLinkAdapter?.onReturn(activityType, data)
                }
            }
            /**
             * @param install_params 安装的时候相关携带的参数
             * @param data_uri Uri统一资源标识符
             */
            override fun onInstall(install_params: HashMap<String, String>, data_uri: Uri) {
                // Nothing to do when both the install parameters and the URI are empty.
                if (install_params.isEmpty() && data_uri.toString().isEmpty()) {
                    return
                }
                if (!install_params.isEmpty()) {
                    mInstall_params = install_params
                }
                // Feeding the install URI back through the SDK with this same listener makes it
                // arrive at onLink, so install links follow the same wake-up path as ordinary
                // links.
                if (data_uri.toString().isNotEmpty()) {
                    //接收安装时的Url，交给当前监听处理
                    MobclickLink.handleUMLinkURI(context, data_uri, this)
                }
            }

            override fun onError(error: String) {}
        }

    }


    private fun pushMessage(pushAgent: PushAgent) {
        // Replaces the SDK's handling of both notification and custom messages with the app's own
        // notification built in showNotification.
        pushAgent.messageHandler = object : UmengMessageHandler() {
            /**
             * 处理通知消息，在主线程中展示通知
             */
            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                // Posted to the main thread; messages without extras produce no notification at
                // all.
                handler?.post {
                    //可以根据需要处理收到的消息
                    if (msg.extra != null) {
                        resolveObject(msg)
                        showNotification(context, msg)
                    }
                }
            }

            /**
             * 设置通知的Notification,以通知栏的形式在手机顶部展示出来
             */
            override fun getNotification(context: Context, msg: UMessage): Notification {
                // Builder id 1 selects the custom RemoteViews layout with title, text and both
                // icons; any other id falls back to the superclass notification. On Android O and
                // later, the builder uses the "upush_default" channel, the same one
                // showNotification creates.
                return if (msg.builder_id == 1) {
                    val builder: Notification.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Notification.Builder(context, "upush_default")
                    } else {
                        Notification.Builder(context)
                    }
                    val myNotificationView = RemoteViews(context.packageName, R.layout.notification_view)
                    myNotificationView.setTextViewText(R.id.notification_title, msg.title)
                    myNotificationView.setTextViewText(R.id.notification_text, msg.text)
                    myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
                            getLargeIcon(context, msg))
                    myNotificationView.setImageViewResource(R.id.notification_small_icon,
                            getSmallIconId(context, msg))
                    builder.setContent(myNotificationView)
                            .setSmallIcon(getSmallIconId(context, msg))
                            .setTicker(msg.text)
                            .setAutoCancel(true)
                    builder.notification
                } else {
                    super.getNotification(context, msg)
                }
            }

            /**
             * 处理自定义消息，统计点击后在主线程中展示通知
             */
            override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                // The superclass call runs first. The posted block then records a click for the
                // message as soon as it arrives, before any tap, and follows the same notification
                // path as notification messages.
                super.dealWithCustomMessage(context, msg)
                handler?.post {
                    //可以根据需要处理收到的消息
                    UTrack.getInstance().trackMsgClick(msg)
                    if (msg.extra != null) {
                        resolveObject(msg)
                        showNotification(context, msg)
                    }
                }
            }

        }
    }

    private fun pushNotify(pushAgent: PushAgent) {
        // Only dealWithCustomAction is given an empty body; launching the app, opening a URL and
        // opening an activity delegate to the superclass.
        pushAgent.notificationClickHandler = object : UmengNotificationClickHandler() {
            /**
             * 自定义消息的点击行为
             */
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
            }

            override fun launchApp(context: Context, msg: UMessage) {
                super.launchApp(context, msg)
            }

            override fun openUrl(context: Context, msg: UMessage) {
                super.openUrl(context, msg)
            }

            override fun openActivity(context: Context, msg: UMessage) {
                super.openActivity(context, msg)
            }
        }
    }


    /**
     * The title comes from msg.custom and the body from the text field, so resolveObject must have
     * run for this message first. The notification id is the current time in milliseconds
     * truncated to Int, so each call normally posts a separate notification rather than replacing
     * one.
     */
    private fun showNotification(context: Context, msg: UMessage) {
        var notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
        // Before Android O there are no channels, so the compat builder is used with default
        // sound, vibration and lights.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { //Android 兼容低版本
            var builder = NotificationCompat.Builder(context);
            builder.setContentTitle(msg.custom)//标题
                    .setContentText(text)//内容
                    .setContentIntent(getClickPendingIntent(context, msg))
                    .setTicker("中山Plus 有新消息!")
                    .setWhen(System.currentTimeMillis())
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.drawable.push)
            notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
        } else {
            //创建 通知通道（兼容Android O）
            val notificationChannel = NotificationChannel("upush_default",
                    PushAgent.getInstance(context).notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT)
            //Android 8.0 之后记得要给Builder构造函数添加ID
            var builder = Notification.Builder(context, "upush_default");
            builder.setContentTitle(msg.custom) //标题
                    .setContentText(text)//内容
                    .setContentIntent(getClickPendingIntent(context, msg))
                    .setTicker("中山Plus 有新消息!")
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.push)
            //先创建通知通道，再发出通知
            notificationManager.createNotificationChannel(notificationChannel)
            notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())//发出通知
        }

    }


    /**
     * Picks the tap target from the extras. {url, newsId, newsType="88" or "89"} opens
     * NewsVideoActivity with newsId as video_model_id. {url, newsId} with any other newsType opens
     * WebViewActivity with newsId and webUrl. {url} alone opens WebViewActivity with webUrl. No
     * url, or no extras, opens WelcomeImageActivity.
     */
    private fun getClickPendingIntent(context: Context, msg: UMessage): PendingIntent {
        val intent: Intent
        if (msg.extra == null) {
            intent = Intent(context, WelcomeImageActivity::class.java)
        } else {
            val map = msg.extra
            if (map.containsKey("url")) {
                val NewsUrl = map["url"]
                if (map.containsKey("newsId")) {
                    val id = map["newsId"]
                    if (map.containsKey("newsType") && (map["newsType"] == "88" || map["newsType"] == "89")) {
                        val newsType = map["newsType"]
                        intent = Intent(context, NewsVideoActivity::class.java)
                        intent.putExtras(Bundle())
                        //默认短视频，至少确保能跳到视频页
                        var videoType = NewsVideoActivity.VideoType.VIDEO_TYPE_SHORT_VIDEO
                        if (newsType == NewsVideoActivity.VideoType.VIDEO_TYPE_SHORT_VIDEO.type)
                            videoType = NewsVideoActivity.VideoType.VIDEO_TYPE_SHORT_VIDEO
                        else if (newsType == NewsVideoActivity.VideoType.VIDEO_TYPE_INFO_VIDEO.type)
                            videoType = NewsVideoActivity.VideoType.VIDEO_TYPE_INFO_VIDEO
                        intent.putExtra("KEY_VIDEO_TYPE", videoType)
                        intent.putExtra("KEY_IS_AUTO_EXPAND_COMMENT", false)
                        if (id != null) {
                            intent.putExtra("video_model_id", id)
                        }
                    } else {
                        intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("newsId", id)
                        intent.putExtra("webUrl", NewsUrl)
                    }
                } else {
                    intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("webUrl", NewsUrl)
                }
            } else {
                intent = Intent(context, WelcomeImageActivity::class.java)
            }
        }
        // A time-based request code keeps each notification's PendingIntent separate, so
        // FLAG_UPDATE_CURRENT does not overwrite another notification's extras.
        return PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }


    /**
     * Copies every extra into an intent for WebViewActivity, replacing a "channel" value of "0"
     * with an empty string. The request code is one millisecond ahead of the click intent's, so
     * the two differ when both are created in the same millisecond.
     */
    private fun getDismissPendingIntent(context: Context, msg: UMessage): PendingIntent {
        val intent = Intent()
        intent.setClass(context, WebViewActivity::class.java)
        val hashMap: Map<String, String> = msg.extra
        val iterator: Iterator<Map.Entry<String, String>> = hashMap.entries.iterator()
        while (iterator.hasNext()) {
            val pair = iterator.next()
            val key = pair.key
            val value = pair.value
            if (key == "channel" && value == "0") {
                intent.putExtra(key, "")
            } else {
                intent.putExtra(key, value)
            }
        }
        return PendingIntent.getActivity(context, (System.currentTimeMillis() + 1).toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
    }

    /**
     * Scans the extras and keeps the value of the "title" key in text; other keys are ignored.
     */
    private fun resolveObject(msg: UMessage) {
        val map: Map<String, String> = msg.extra
        val iterator: Iterator<Map.Entry<String, String>> = map.entries.iterator()
        while (iterator.hasNext()) {
            val pair = iterator.next()
            val key: String = pair.key
            val value: String = pair.value
            if (key == "title") {
                text = value
            }
        }
    }


    /**
     * Implemented by callers that want the wake-up type and data from a deep link.
     */
    interface MyUMLinkListener {
        fun onReturn(type: String?, data: String?)
    }

    companion object {
        /**
         * 应用唤醒参数key
         */
        const val APP_WAKE_UP_KEY = "type"
        /**
         * 应用唤醒参数数据key
         */
        const val APP_WAKE_UP_DATA_KEY = "data"
        const val TYPE_ACTIVITY = "activity"
    }
}
