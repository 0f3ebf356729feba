/*
 * Handles the app's share actions and its WeChat SDK requests. Each open* entry point stores
 * title, description, link and image in shared fields, then shows an XPopup share panel or calls
 * shareInfo directly. Panel taps come back through itemClick or onclick, which read those same
 * fields, so an entry point must run before any tap is handled. shareInfo builds a Umeng
 * ShareAction whose listener reports the outcome to an optional ShareCallBackListener and, as a
 * JSON status, to the JsBridge function stored by openShare or openOneShare. The remaining methods
 * launch mini programs, payment, business views and customer service, and map panel items and
 * platforms to channel strings.
 */
package com.bralevo.activity.util.shareOrAuth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import com.ixroren.http.bean.response.web.NewsStatusResponse
import com.bralevo.activity.Constant
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.ShareCallBackListener
import com.bralevo.activity.popupwindow.NewsBottomSharePopup
import com.bralevo.activity.popupwindow.NewsSharePosterPopup
import com.bralevo.activity.popupwindow.ShareFullScreenPopup
import com.bralevo.activity.popupwindow.SharePopup
import com.bralevo.activity.popupwindow.SharePopupWindow
import com.bralevo.activity.util.ImageSaver
import com.bralevo.activity.util.ZmyDataCollectionManager
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * mContext may be null, but every panel and ShareAction path casts it to Activity, so those paths
 * throw unless an Activity was passed; the WeChat-only calls hand it straight to WXAPIFactory.
 */
class ShareUtil(private val mContext: Context?) : ShareBoardlistener, SharePopup.ClickListener {
    /**
     * Card data for the poster popups shown by panel type 4 and by SHARE_CARD taps; it stays null
     * unless setShareCardInfo is called.
     */
    private var cardDate: NewsStatusResponse.CardDate? = null

    /**
     * Returns this, so it can be chained before an open* call.
     */
    fun setShareCardInfo(cardDate: NewsStatusResponse.CardDate?): ShareUtil {
        this.cardDate = cardDate
        return this
    }

    /**
     * Only listenerShareBtn's non-poster branch forwards this to SharePopup; the full-screen and
     * poster popups never receive it.
     */
    private var showWebFontSizeSetting = false
    fun setShowWebFontSizeSetting(show: Boolean): ShareUtil {
        this.showWebFontSizeSetting = show
        return this
    }
    /**
     * Forwarded to SharePopup on the same single path as the font-size flag.
     */
    private var webFontSupportUrl: String? = null
    fun setWebFontSupportUrl(url: String?): ShareUtil {
        this.webFontSupportUrl = url
        return this
    }

    /**
     * Unlike the setters above, this one is not chainable. Without a listener, the collect,
     * refresh, report and result notifications do nothing, because each call goes through ?.
     */
    fun setShareCallBackListener(shareCallBackListener: ShareCallBackListener) {
        this.shareCallBackListener = shareCallBackListener
    }

    private var shareCallBackListener: ShareCallBackListener? = null
    /**
     * Only openShare sets this. An empty value means no card, and listenerShareBtn then leaves
     * SHARE_CARD and COLLECT out of panel 1.
     */
    private var cardImgUrl = ""
    private var title = ""
    private var desc = ""
    private var linkUrl = ""
    private var imgUrl = ""
    /**
     * Loaded by Glide for panel 4 and shown in the poster popups. Only openShare sets it, so other
     * entry points reuse whatever the last openShare stored, or the empty string.
     */
    private var posterImage = ""
    /**
     * Mode passed to shareInfo on WX and WX_FRIEND taps: 1 sends a UMWeb link card, and any other
     * value sends the image with title+link text. The open* methods set 1 for link shares and 2
     * for picture or bitmap shares.
     */
    private var status = 1
    /**
     * Thumbnail for link cards and the payload for image shares; SAVE_TO_PHONE dereferences it
     * with !!, so that tap throws if no open* call has set it.
     */
    private var image: UMImage? = null
    /**
     * Chooses which panel openShare and openOneShare show, defaulting to 1; callers set it through
     * this var or applyShareType.
     */
    var shareType = 1
    /**
     * The JsBridge callback that callBackJs answers. openShare and openOneShare replace it, and
     * the other entry points keep the previous one.
     */
    private var function: CallBackFunction? = null


    /**
     * Each Umeng outcome maps to a status for callBackJs: success 1, error 2, cancel 0. Only
     * success also notifies shareCallBackListener, and onStart does nothing.
     */
    private var umShareListener: UMShareListener = object : UMShareListener {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        override fun onStart(platform: SHARE_MEDIA?) {}

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        override fun onResult(platform: SHARE_MEDIA) {
            if (shareCallBackListener != null) {
                shareCallBackListener?.shareCallBack(platform)
            }
            callBackJs(1)
            Toaster.show("分享成功")
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            callBackJs(2)
            Toaster.show("分享失败")
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        override fun onCancel(platform: SHARE_MEDIA) {
            callBackJs(0)
            Toaster.show("分享取消")
        }
    }

    /**
     * Share-board handler keyed by the platform keyword. Chat, moments and QQ use the current
     * status, Sina always uses image mode 2, and unknown keywords do nothing.
     */
    override fun onclick(snsPlatform: SnsPlatform?, share_media: SHARE_MEDIA?) {
        when (snsPlatform?.mKeyword) {
            "wxcircle", "wechat", "qq" -> shareInfo(share_media, status)
            "sina" -> shareInfo(share_media, 2)
            "collect" -> shareCallBackListener?.shareCallBackCollect()
            "refresh" -> shareCallBackListener?.shareCallBackRefresh()
            "copyLink" -> {
                // Copies the stored linkUrl, which is the empty string if no entry point has set
                // it.
                ClipboardUtils.copyText(linkUrl)
                Toaster.show("已复制到剪贴板")
            }
            "sharecard" -> {
                // Opens the card window with the stored title, desc, link and card image, passing
                // this as its listener.
                SharePopupWindow().showFavWindow(mContext, null, this, title, desc, linkUrl, cardImgUrl)
            }
        }
    }


    /**
     * Entry point for a web share with an optional card and poster. A null, blank or "undefined"
     * title, content or image falls back through emptyDefaultResource, a blank posterImage falls
     * back to the launcher image, and status resets to link mode 1.
     */
    fun openShare(title: String?, content: String?, picUrl: String? = "", posterImage:String, link: String, cardImgUrl:String, function: CallBackFunction?) {
        this.cardImgUrl = cardImgUrl
        this.title = emptyDefaultResource(title, Constant.appName)
        this.desc = emptyDefaultResource(content, " ")
        this.linkUrl = link
        this.imgUrl = emptyDefaultResource(picUrl, Constant.ic_launcher_png)
        this.posterImage = emptyDefaultResource(posterImage, Constant.ic_launcher_png)
        this.function = function
        this.status = 1
        // Built from the resolved imgUrl, so the launcher-image default applies when picUrl was
        // blank.
        this.image = UMImage(mContext, imgUrl)

        // Every branch calls listenerShareBtn(shareType), so the panel depends only on shareType;
        // for example, shareType 4 shows the poster panel once posterImage has loaded.
        if(isDoman() && shareType == 1 && cardImgUrl != ""){
            listenerShareBtn(shareType)
        }else if (shareType == 2) {
            listenerShareBtn(shareType)
        } else {
            listenerShareBtn(shareType)
        }
    }

    /**
     * Returns defaultValue for null, the empty string or the literal text "undefined".
     * Whitespace-only text passes through unchanged, e.g. "  " stays "  ".
     */
    private fun emptyDefaultResource(content: String?, defaultValue: String): String {
        if (content == null || content.isEmpty() || content == "undefined") {
            return defaultValue
        }
        return content
    }

    /**
     * True when the stored linkUrl contains either of the two hard-coded host substrings anywhere
     * in the string, so it must run after linkUrl is assigned.
     */
    private fun isDoman(): Boolean = linkUrl.indexOf("app.newsportal.example") != -1|| linkUrl.indexOf("appdev.newsportal.example") != -1


    /**
     * Video-news share with the same defaulting as openShare, except that a null link becomes the
     * empty string; it then shows panel 5. It leaves function, cardImgUrl and posterImage
     * untouched.
     */
    fun openShareByNewsVideo(shareTitle: String?, content: String?, picUrl: String?, link: String?) {
        this.title = emptyDefaultResource(shareTitle, Constant.appName)
        this.desc = emptyDefaultResource(content, " ")
        this.linkUrl = link ?: ""
        this.imgUrl = emptyDefaultResource(picUrl, Constant.ic_launcher_png)
        this.status = 1
        this.image = UMImage(mContext, imgUrl)
        listenerShareBtn(5)
    }

    /**
     * Link share whose panel (type 3) offers only the three platform buttons.
     */
    fun openShareNotCard(shareTitle: String, content: String, picUrl: String, link: String) {
        this.title = emptyDefaultResource(shareTitle, Constant.appName)
        this.desc = emptyDefaultResource(content, " ")
        this.linkUrl = link
        this.imgUrl = emptyDefaultResource(picUrl, Constant.ic_launcher_png)
        this.status = 1
        this.image = UMImage(mContext, imgUrl)
        listenerShareBtn(3)
    }


    /**
     * Picture share that stores title and desc exactly as given, with no defaulting. Status 2
     * makes WeChat taps send the image with title+link text instead of a link card, and panel 2 is
     * shown.
     */
    fun openSharePic(url: String, title: String, desc: String, linkUrl: String) {
        this.title = title
        this.desc = desc
        this.linkUrl = linkUrl
        this.imgUrl = emptyDefaultResource(url, Constant.ic_launcher_png)
        this.status = 2
        this.image = UMImage(mContext, imgUrl)
        val thumb: UMImage? = UMImage(mContext, imgUrl)
        this.image?.setThumb(thumb)
        listenerShareBtn(2)
    }

    /**
     * Uses the bitmap as both image and thumb when it is present. Otherwise it falls back to the
     * imgUrl left by an earlier call, or to the launcher image if none was set. Panel 6 adds
     * SAVE_TO_PHONE, which saves this image's bitmap.
     */
    fun openShareBitmap(url: String, title: String, desc: String, bitmap: Bitmap?) {
        this.title = title
        this.desc = desc
        this.linkUrl = url
        this.status = 2
        if (bitmap != null) {
            this.image = UMImage(mContext, bitmap)
            val thumb: UMImage? = UMImage(mContext, bitmap)
            this.image?.setThumb(thumb)
        } else {
            if (imgUrl == "") {
                    this.imgUrl = Constant.ic_launcher_png
            }
            this.image = UMImage(mContext, imgUrl)
            val thumb: UMImage? = UMImage(mContext, imgUrl)
            this.image?.setThumb(thumb)
        }
        listenerShareBtn(6)
    }

    /**
     * Sends plain text straight to a WeChat chat through the WeChat SDK, bypassing Umeng, so no
     * result reaches umShareListener or the JS callback. Null or blank text returns before the
     * install check.
     */
    fun shareText(text: String?) {
        if (text.isNullOrBlank()) return
        val api = getApi(mContext)
        if (!api.isWXAppInstalled) {
            Toaster.show("请先安装微信")
            return
        }
        val textObject = WXTextObject()
        textObject.text = text

        val msg = WXMediaMessage()
        msg.mediaObject = textObject
        msg.description = text

        val req = SendMessageToWX.Req()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * Status resets to a web-card share for the panel; every direct share below passes its own type.
     */
    fun openOneShare(type: String, shareTitle: String, content: String, picUrl: String, link: String, function: CallBackFunction?) {
        this.status = 1
        this.title = emptyDefaultResource(shareTitle, Constant.appName)
        this.desc = emptyDefaultResource(content, " ")
        this.linkUrl = link
        this.imgUrl = emptyDefaultResource(picUrl, Constant.ic_launcher_png)
        // Stored so that the direct shares below report back through callBackJs.
        this.function = function
        this.image = UMImage(mContext, imgUrl)
        when (type) {
            "0" -> {
                // For type "0", shareType 1 opens a panel only when linkUrl contains one of the
                // hosts. With shareType 1 on any other link, or any shareType outside 1 to 3,
                // nothing is shown.
                if(isDoman() && shareType == 1){
                    listenerShareBtn(shareType)
                }else if (shareType == 2) {
                    listenerShareBtn(shareType)
                } else if(shareType == 3) {
                    listenerShareBtn(shareType)
                }
            }
            "1" -> shareInfo(SHARE_MEDIA.SINA, 2) // 新浪
            "2" -> Toaster.show("不支持QQ分享") // QQ
            "3" -> shareInfo(SHARE_MEDIA.WEIXIN, 1) // 微信
            "4" -> shareInfo(SHARE_MEDIA.WEIXIN_CIRCLE, 1) // 微信朋友圈
            else -> {
            }
        }
    }

    /**
     *  分享图片
     * @param bitmap 分享预览的缩略图
     */
    fun openOneSharePic(type: Int, shareTitle: String, content: String, bitmap: Bitmap?, link: String) {
        this.title = emptyDefaultResource(shareTitle, Constant.appName)
        this.desc = emptyDefaultResource(content, " ")
        this.linkUrl = link
        if (title == "") {
            title = Constant.appName
        }
        if (desc == "") {
            desc = " "
        }
        // With a null bitmap nothing is shared; only the stored fields change. Type 1 is chat, 2
        // moments, 3 Sina and 4 QQ, all in image mode 2; any other type does nothing.
        if (bitmap != null) {
            image = UMImage(mContext, bitmap)
            val thumb: UMImage? = UMImage(mContext, bitmap)
            image?.setThumb(thumb)
            when (type) {
                1 -> shareInfo(SHARE_MEDIA.WEIXIN, 2)
                2 -> shareInfo(SHARE_MEDIA.WEIXIN_CIRCLE, 2)
                3 -> shareInfo(SHARE_MEDIA.SINA, 2)
                4 -> shareInfo(SHARE_MEDIA.QQ, 2)
            }
        }
    }
    /**
     * Shows the share panel for the given type using the fields set by the calling entry point.
     */
    private fun listenerShareBtn(type: Int) {
        val share_media = arrayOf(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ)
        val config = ShareBoardConfig()
        //分享面板显示的位置
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM)
        //设置分享面板每一项选中状态shape样式
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
        //分享面板标题是否显示
        config.setTitleVisibility(false)
        
        config.setCancelButtonVisibility(false)

        // Types 2, 3, 5, 6 and 7 get fixed lists, any other unlisted type gets null, and type 1
        // depends on the card image.
        val dataList = when(type) {
            1 -> arrayListOf(
                    SharePopup.ShareEnum.WX,
                    SharePopup.ShareEnum.WX_FRIEND,
                    SharePopup.ShareEnum.SINA
                ).apply {
                // With a card image, panel 1 lists WX, WX_FRIEND, SINA, SHARE_CARD, COPY_LINK,
                // REFRESH, COLLECT and REPORT; without one, it drops SHARE_CARD and COLLECT.
                if(cardImgUrl.isNotEmpty()) {
                    add(SharePopup.ShareEnum.SHARE_CARD)
                }
                add(SharePopup.ShareEnum.COPY_LINK)
                add(SharePopup.ShareEnum.REFRESH)
                if(cardImgUrl.isNotEmpty()) {
                    add(SharePopup.ShareEnum.COLLECT)
                }
                add(SharePopup.ShareEnum.REPORT)
            }
            2 -> arrayListOf(
                SharePopup.ShareEnum.WX,
                SharePopup.ShareEnum.WX_FRIEND,
                SharePopup.ShareEnum.SINA,
                SharePopup.ShareEnum.REPORT,
                SharePopup.ShareEnum.COPY_LINK,
                SharePopup.ShareEnum.REFRESH
            )
            3 -> arrayListOf(
                SharePopup.ShareEnum.WX,
                SharePopup.ShareEnum.WX_FRIEND,
                SharePopup.ShareEnum.SINA
            )
            5 -> arrayListOf(
                SharePopup.ShareEnum.WX,
                SharePopup.ShareEnum.WX_FRIEND,
                SharePopup.ShareEnum.SINA,
                SharePopup.ShareEnum.REPORT,
                SharePopup.ShareEnum.COPY_LINK,
                SharePopup.ShareEnum.COLLECT
            )
            6 -> arrayListOf(
                SharePopup.ShareEnum.SAVE_TO_PHONE,
                SharePopup.ShareEnum.WX,
                SharePopup.ShareEnum.WX_FRIEND,
                SharePopup.ShareEnum.SINA
            )
            7 -> arrayListOf(
                SharePopup.ShareEnum.WX,
                SharePopup.ShareEnum.WX_FRIEND,
                SharePopup.ShareEnum.SINA,
                SharePopup.ShareEnum.COPY_LINK)
            else -> null
        }

        // Type 4 waits for Glide to deliver the poster bitmap, then passes the bitmap and its
        // width and height to NewsBottomSharePopup with its own three-button list. If the load
        // fails, onResourceReady is never called and no panel appears.
        if(type == 4) {
            // 海报图加载完成后再弹出底部分享面板
            object :SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    XPopup.Builder(mContext as Activity).asCustom(
                        NewsBottomSharePopup(mContext)
                            .setInfoData(title, posterImage, linkUrl, cardDate, resource, resource.width, resource.height)
                            .shareDataList(
                                arrayListOf(
                                    SharePopup.ShareEnum.WX,
                                    SharePopup.ShareEnum.WX_FRIEND,
                                    SharePopup.ShareEnum.SINA
                                )
                            )
                            .setButtonListener(this@ShareUtil)
                    ).show()
                }
            }.run {
                // run makes the anonymous target this, so into(this) registers it with Glide;
                // mContext!! throws for a null context.
                Glide.with(mContext!!).asBitmap().load(posterImage).into(this)
            }
        } else {
            // The font-size flag and support URL reach only this popup, and its taps return
            // through itemClick.
            XPopup.Builder(mContext as Activity).asCustom(
                SharePopup(mContext)
                    .shareDataList(dataList)
                    .setWebFontSupportUrl(webFontSupportUrl)
                    .setShowFontSizeSetting(showWebFontSizeSetting)
                    .setButtonListener(this)
            ).show()
        }


    }

    /**
     * Stores the share fields the same way openShareByNewsVideo does, then shows
     * ShareFullScreenPopup with the same six buttons as panel 5; taps return through itemClick.
     */
    fun listenerShareBtnByFullScreen(title: String?, content: String?, picUrl: String?, link: String?) {
        this.title = emptyDefaultResource(title, Constant.appName)
        this.desc = emptyDefaultResource(content, " ")
        this.linkUrl = link ?: ""
        this.imgUrl = emptyDefaultResource(picUrl, Constant.ic_launcher_png)
        this.status = 1
        this.image = UMImage(mContext, imgUrl)
        val share_media = arrayOf(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ)
        val config = ShareBoardConfig()
        //分享面板显示的位置
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM)
        //设置分享面板每一项选中状态shape样式
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
        //分享面板标题是否显示
        config.setTitleVisibility(false)
        config.setCancelButtonVisibility(false)
        val dataList = arrayListOf(
            SharePopup.ShareEnum.WX,
            SharePopup.ShareEnum.WX_FRIEND,
            SharePopup.ShareEnum.SINA,
            SharePopup.ShareEnum.REPORT,
            SharePopup.ShareEnum.COPY_LINK,
            SharePopup.ShareEnum.COLLECT
        )
        XPopup.Builder(mContext as Activity).asCustom(
            ShareFullScreenPopup(mContext)
                .shareDataList(dataList)
                .setButtonListener(this)
        ).show()

    }

    /**
     * Type 1 shares a UMWeb card with linkUrl as its target, title, desc and image as thumb. Any
     * other type shares image with the text title followed directly by linkUrl; e.g. title "A" and
     * link "b" give "Ab". Both paths report through umShareListener.
     */
    private fun shareInfo(share_media: SHARE_MEDIA?, type: Int) {
        if (type == 1) {
            val web = UMWeb(this.linkUrl)
            web.setTitle(title)
            web.setThumb(image)
            web.description = desc
            ShareAction(mContext as Activity)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(umShareListener)
                .share()
        } else {
            ShareAction(mContext as Activity)
                .setPlatform(share_media)
                .withMedia(image)
                .withText(title+this.linkUrl)
                .setCallback(umShareListener)
                .share()
        }
    }

    /**
     * Shows a toast and returns when WeChat is not installed. Otherwise it launches the mini
     * program named by the NewsInfo's originalId and path, just like the overload below.
     */
    fun openShareMin(newsInfo: NewsInfo) {
        val api = getApi(mContext)
        if (!api.isWXAppInstalled) {
            Toaster.show("请先安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = newsInfo.originalId // 填小程序原始id
        req.path = newsInfo.path // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

    /**
     * Same launch as the NewsInfo overload, taking the id and path as separate strings.
     */
    fun openShareMin(originalId: String, path: String) {
        val api = getApi(mContext)
        if (!api.isWXAppInstalled) {
            Toaster.show("请先安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = originalId // 填小程序原始id
        req.path = path // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

    /**
     * Parses dataJson into WXPayBusiness; malformed JSON makes Gson throw, and blank input or a
     * blank query returns early. The request is sent only when WeChat's supported API level
     * reaches the constant, with businessType defaulting to "requestMerchantTransfer"; otherwise
     * the user is told to upgrade.
     */
    fun openWxBusiness(dataJson: String?) {
        if (dataJson.isNullOrBlank()) return
        val business = Gson().fromJson(dataJson, WXPayBusiness::class.java)
        if (business.query.isNullOrBlank()) return
        val api = getApi(mContext)
        if (api.getWXAppSupportAPI() >= 671100211) {
            val req = WXOpenBusinessView.Req()
            req.businessType = business.businessType ?: "requestMerchantTransfer"
            req.query = business.query
            api.sendReq(req)
        } else {
            Toaster.show("请升级微信版本")
        }
    }

    /**
     * Same launch as openShareMin, using a fixed id and the run-step page path.
     */
    fun openWxStepMin() {
        val api = getApi(mContext)
        if (!api.isWXAppInstalled) {
            Toaster.show("请先安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER" // 填小程序原始id
        req.path = "pages/getRunStep/index" // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }


    /**
     * Fills a missing appId with the companion appId and a missing packageValue with "Sign=WXPay",
     * writing these defaults back into the passed WXPayReq. It then copies every field into a
     * WeChat PayReq; no result is handled here.
     */
    fun openPay(payReq: WXPayReq){
        val api = getApi(mContext)
        if (!api.isWXAppInstalled) {
            Toaster.show("请先安装微信")
            return
        }
        val req = PayReq()
        if (payReq.appId.isNullOrEmpty()) {
            payReq.appId = appId
        }
        if (payReq.packageValue.isNullOrEmpty()) {
            payReq.packageValue = "Sign=WXPay"
        }
        req.appId = payReq.appId
        req.packageValue = payReq.packageValue
        req.partnerId = payReq.partnerId
        req.prepayId = payReq.prepayId
        req.nonceStr = payReq.nonceStr
        req.timeStamp = payReq.timeStamp
        req.sign = payReq.sign
        api.sendReq(req)
    }

    /**
     * appId and packageValue are var so openPay can fill defaults in place; the other fields go to
     * PayReq unchanged.
     */
    data class WXPayReq(
        var appId: String?,
        val partnerId: String?,
        val nonceStr: String?,
        var packageValue: String?,
        val sign: String?,
        val prepayId: String?,
        val timeStamp: String?
    )

    /**
     * Gson target for openWxBusiness; a field missing from the JSON stays null.
     */
    class WXPayBusiness(val businessType:String?, val query:String?)

    /**
     * Answers the JS side with a JSON object, e.g. status 1 gives {"status":1}; nothing is sent
     * when no function is stored.
     */
    private fun callBackJs(status: Int) {
        val s = "{\"status\":" + status + "}"
        if (function != null) {
            function?.onCallBack(s)
        }
    }

    /**
     * Reports a save to the listener using SHARE_MEDIA.DOUBAN as the marker, which getChannel maps
     * to channelAlbum.
     */
    fun saveBitmap() {
        if (shareCallBackListener != null) {
            shareCallBackListener?.shareCallBack(SHARE_MEDIA.DOUBAN)
        }
    }

    /**
     * The JvmName keeps this setter's JVM signature apart from setShareType, which Kotlin
     * generates for the public shareType var.
     */
    @JvmName("applyShareType")
    fun setShareType(type: Int) {
        this.shareType = type
    }

    companion object {
        /**
         * Shared by getApi and by openPay's appId default.
         */
        val appId = "WX_APP_ID_PLACEHOLDER"

        /**
         * Creates a new IWXAPI on every call; !! throws if the factory returns null.
         */
        fun getApi(mContext: Context?): IWXAPI {
            return WXAPIFactory.createWXAPI(mContext, appId)!!
        }

        /**
         * DOUBAN maps to the album channel, and any unlisted platform falls back to the WeChat
         * chat channel.
         */
        fun getChannel(platform: SHARE_MEDIA): String {
            return when(platform) {
                SHARE_MEDIA.WEIXIN -> ZmyDataCollectionManager.channelWechat()
                SHARE_MEDIA.WEIXIN_CIRCLE -> ZmyDataCollectionManager.channelTimeLine()  //微信朋友圈
                SHARE_MEDIA.SINA -> ZmyDataCollectionManager.channelSina()
                SHARE_MEDIA.QQ -> ZmyDataCollectionManager.channelQq()
                SHARE_MEDIA.DOUBAN -> ZmyDataCollectionManager.channelAlbum()
                else -> ZmyDataCollectionManager.channelWechat()
            }
        }


        /**
         * Label for each platform; unlisted platforms give the empty string.
         */
        fun getBuriedChannel(platform: SHARE_MEDIA): String {
            return when(platform) {
                SHARE_MEDIA.WEIXIN -> "微信聊天"
                SHARE_MEDIA.WEIXIN_CIRCLE -> "微信朋友圈"
                SHARE_MEDIA.SINA -> "新浪"
                SHARE_MEDIA.QQ -> "举报"
                SHARE_MEDIA.DOUBAN -> "分享卡片"
                else -> ""
            }
        }
        /**
         * Converts a panel item to the platform used by getChannel and getBuriedChannel. REPORT
         * becomes QQ and SHARE_CARD becomes DOUBAN, so those entries stand for these items there,
         * and any other item becomes WEIXIN.
         */
        fun getChannelChange(platform: SharePopup.ShareEnum): SHARE_MEDIA {
            return when(platform) {
                SharePopup.ShareEnum.WX -> SHARE_MEDIA.WEIXIN
                SharePopup.ShareEnum.WX_FRIEND -> SHARE_MEDIA.WEIXIN_CIRCLE  //微信朋友圈
                SharePopup.ShareEnum.SINA -> SHARE_MEDIA.SINA
                SharePopup.ShareEnum.REPORT -> SHARE_MEDIA.QQ
                SharePopup.ShareEnum.SHARE_CARD -> SHARE_MEDIA.DOUBAN
                else -> SHARE_MEDIA.WEIXIN
            }
        }

        /**
         * Channel taken straight from a panel item. REPORT and SHARE_CARD both give the album
         * channel, and other unlisted items give WeChat chat.
         */
        fun getChannel2(platform: SharePopup.ShareEnum): String {
            return when(platform) {
                SharePopup.ShareEnum.WX -> ZmyDataCollectionManager.channelWechat()
                SharePopup.ShareEnum.WX_FRIEND -> ZmyDataCollectionManager.channelTimeLine()  //微信朋友圈
                SharePopup.ShareEnum.SINA -> ZmyDataCollectionManager.channelSina()
                SharePopup.ShareEnum.REPORT -> ZmyDataCollectionManager.channelAlbum()
                SharePopup.ShareEnum.SHARE_CARD -> ZmyDataCollectionManager.channelAlbum()
                else -> ZmyDataCollectionManager.channelWechat()
            }
        }

        /**
         * A blank kfUrl is replaced with the built-in URL. At or above the API threshold an SDK
         * request carries eid as corpId. Below it, kfUrl is UTF-8 URL-encoded into a weixin
         * profile URI and started with ACTION_VIEW; that path does nothing for a null context and
         * throws if no app handles the URI.
         */
        @Throws(UnsupportedEncodingException::class)
        fun gotoWechatCS(context: Context?, kfUrl: String?, eid: String?) {
            val api = getApi(context)
            var kfUrl = kfUrl
            if (kfUrl.isNullOrBlank()) {
                kfUrl = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER"
            }
            if (api.getWXAppSupportAPI() >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = eid //企业ID
                req.url = kfUrl //客服URL
                api.sendReq(req)
            } else {
                val uri = Uri.parse("weixin://biz/ww/profile/" + URLEncoder.encode(kfUrl, "UTF-8"))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context?.startActivity(intent)
            }
        }
    }

    /**
     * Notifies the listener of every tap before acting. Sina always uses image mode 2, WX and
     * WX_FRIEND follow status, and any item not listed does nothing more.
     */
    override fun itemClick(shareEnum: SharePopup.ShareEnum) {
        if (shareCallBackListener != null) {
            shareCallBackListener?.shareClickItem(shareEnum)
        }
        when(shareEnum) {
            SharePopup.ShareEnum.SINA -> this.shareInfo(SHARE_MEDIA.SINA, 2)
            SharePopup.ShareEnum.REPORT -> shareCallBackListener?.report()
            SharePopup.ShareEnum.WX -> this.shareInfo(SHARE_MEDIA.WEIXIN, status)
            SharePopup.ShareEnum.WX_FRIEND -> this.shareInfo(SHARE_MEDIA.WEIXIN_CIRCLE, status)
            SharePopup.ShareEnum.SHARE_CARD -> {
                // The poster popup gets no button listener, so its own taps never reach this
                // itemClick.
                XPopup.Builder(mContext).asCustom(
                    NewsSharePosterPopup(mContext!!)
                        .setInfoData(title, posterImage, linkUrl, cardDate)
                        .shareDataList(
                            arrayListOf(
                                SharePopup.ShareEnum.SAVE_TO_PHONE,
                                SharePopup.ShareEnum.WX,
                                SharePopup.ShareEnum.WX_FRIEND,
                                SharePopup.ShareEnum.SINA
                            )
                        )
                ).show()
            }
            SharePopup.ShareEnum.COPY_LINK -> {
                ClipboardUtils.copyText(linkUrl)
                Toaster.show("已复制到剪贴板")
            }
            // image!! and mContext!! throw if nothing was opened first. The file name is title
            // plus the current millisecond time, e.g. title "A" at time 123 gives "A123".
            SharePopup.ShareEnum.SAVE_TO_PHONE -> ImageSaver(mContext!!).saveImageToGallery(image!!.asBitmap(), title + System.currentTimeMillis())
            SharePopup.ShareEnum.COLLECT -> shareCallBackListener?.shareCallBackCollect()
            SharePopup.ShareEnum.REFRESH -> shareCallBackListener?.shareCallBackRefresh()
            else -> {

            }
        }
    }
}
