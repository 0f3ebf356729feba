/*
 * Keeps the text, image and links that a web page will share, and passes share actions on to a
 * ShareUtil and a WebHandlerUtil. The state is filled from several places: screen arguments,
 * pictorial info, news status, the page title and JS bridge payloads read by the injected parser.
 * Later writes replace earlier ones, except where an update method skips null or empty values.
 * bindShareUtil must run before any open method, because each one does nothing while no ShareUtil
 * is bound, and clear returns to that state. The providers are read at call time, so the url, news
 * id and type used are the ones current at the moment of sharing.
 */
package com.bralevo.activity.util.webUtil

import android.content.Context
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.ixroren.http.bean.response.web.NewsStatusResponse
import com.bralevo.activity.Constant
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.ShareCallBackListener
import com.bralevo.activity.json.CommentJSON
import com.bralevo.activity.popupwindow.SharePopup
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.DataBuriedUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.ZmyDataCollectionManager
import com.bralevo.activity.util.shareOrAuth.ShareUtil

internal class WebShareDelegate(
    private val context: Context,
    private val parseBridgePayload: (String?) -> WebCallBackUtil.BridgePayload,
    private val currentWebUrlProvider: () -> String,
    private val webHandlerUtilProvider: () -> WebHandlerUtil?,
    private val commentJsonProvider: () -> CommentJSON?,
    private val newsIdProvider: () -> String,
    private val typeProvider: () -> String?,
    private val skipTypeBtnProvider: () -> Int,
) {

    /**
     * Null until bindShareUtil runs and again after clear; the open methods do nothing while it is
     * null.
     */
    private var shareUtil: ShareUtil? = null
    /**
     * Stored so that a ShareUtil bound later, and each header share, gets the latest card.
     */
    private var shareCardDate: NewsStatusResponse.CardDate? = null
    private var title = ""
    private var webTitle = ""
    private var desc = ""
    private var picUrl = ""
    private var posterImage = ""
    /**
     * When it is not blank, it replaces the current web url in getShareUrl.
     */
    private var bridgeShareUrl = ""
    /**
     * Read only by the pictorial branch of openHeaderShare.
     */
    private var pictorialShareUrl = ""

    /**
     * Builds a new ShareUtil on every call, seeded with the card known so far; later cards reach
     * it through updateFromNewsStatus.
     */
    fun bindShareUtil(listener: ShareCallBackListener) {
        shareUtil = ShareUtil(context).apply {
            setShareCardInfo(shareCardDate)
            setShareCallBackListener(listener)
            setShowWebFontSizeSetting(true)
        }
    }

    fun updateFromArguments(title: String, desc: String?) {
        // The title is always overwritten, even with an empty string, while an empty or null desc
        // keeps the earlier one.
        this.title = title
        if (!desc.isNullOrEmpty()) {
            this.desc = desc
        }
    }

    fun updatePictorialShareInfo(picUrl: String?, shareUrl: String?) {
        if (!picUrl.isNullOrEmpty()) {
            this.picUrl = picUrl
        }
        if (!shareUrl.isNullOrEmpty()) {
            this.pictorialShareUrl = shareUrl
        }
    }

    fun updateFromNewsStatus(cardDate: NewsStatusResponse.CardDate?, posterImage: String?) {
        // Stored even when null, which drops any earlier card.
        shareCardDate = cardDate
        if (!posterImage.isNullOrEmpty()) {
            this.posterImage = posterImage
        }
        shareUtil?.setShareCardInfo(cardDate)
    }

    fun updateWebTitle(title: String?) {
        webTitle = title.orEmpty()
    }

    fun updateBridgeShareInfo(info: String?) {
        // All four fields are overwritten without checks, so an empty field in the payload clears
        // the earlier value.
        val bridgePayload = parseBridgePayload(info)
        title = bridgePayload.newsInfo.post_title
        desc = bridgePayload.newsInfo.post_content
        bridgeShareUrl = resolveShareLink(bridgePayload.newsInfo)
        picUrl = WebCallBackUtil.resolveShareImage(bridgePayload.newsInfo)
    }

    fun openWechatMini(info: String?) {
        val bridgePayload = parseBridgePayload(info)
        shareUtil?.openShareMin(bridgePayload.newsInfo)
    }

    fun openBridgeShare(info: String?, function: CallBackFunction) {
        val newsInfo = parseBridgePayload(info).newsInfo
        // A share picture link is built only when the payload has an id; otherwise an empty string
        // is passed.
        val sharePic = if (newsInfo.id.isNotEmpty()) {
            Constant.sharePicUrl + newsInfo.id
        } else {
            ""
        }
        shareUtil?.openShare(
            newsInfo.post_title,
            newsInfo.post_content,
            newsInfo.item_small_pic,
            newsInfo.item_small_pic,
            resolveShareLink(newsInfo),
            sharePic,
            function,
        )
    }

    fun openBridgeOneShare(info: String?, function: CallBackFunction) {
        val newsInfo = parseBridgePayload(info).newsInfo
        shareUtil?.openOneShare(
            newsInfo.post_type,
            newsInfo.post_title,
            newsInfo.post_content,
            newsInfo.item_small_pic,
            resolveShareLink(newsInfo),
            function,
        )
    }

    fun openBridgeShareBitmap(info: String?) {
        val newsInfo = parseBridgePayload(info).newsInfo
        shareUtil?.openShareBitmap(
            resolveShareLink(newsInfo),
            newsInfo.post_title,
            newsInfo.post_content,
            WebCallBackUtil.base64ToBitmap(newsInfo.img),
        )
    }

    fun openHeaderShare() {
        shareUtil?.apply {
            setWebFontSupportUrl(currentWebUrlProvider())
            val shareUrl = getShareUrl()
            val desc = getShareDesc()
            // The type check and the marker position decide whether the link is rebuilt as an
            // e-paper address from the part after the marker.
            val index = shareUrl.indexOf("paper-news/view/")
            val shareDesc: String
            val finalShareUrl = if (typeProvider() == "-999" && index != -1) {
                // Newspaper pages are shared through the e-paper address
                val substring = shareUrl.substring(index + 15)
                val paperUrl = "http://edition.city-media.example/#paper$substring"
                // In the e-paper case, an empty description falls back to the e-paper link itself.
                shareDesc = if (desc.isEmpty()) paperUrl else desc
                paperUrl
            } else {
                // The share type depends only on whether a news id exists: 2 without one, 1 with
                // one.
                if (newsIdProvider().isEmpty()) {
                    setShareType(2)
                } else {
                    setShareType(1)
                }
                shareDesc = desc
                shareUrl
            }

            // Pictorial pages use the pictorial link and skip re-applying the stored card.
            if (typeProvider() == "888888" && skipTypeBtnProvider() == 1 && pictorialShareUrl.isNotEmpty()) {
                webHandlerUtilProvider()?.headerShare(
                    this,
                    getShareTitle(),
                    shareDesc,
                    picUrl,
                    posterImage,
                    pictorialShareUrl,
                    newsIdProvider(),
                )
            } else {
                // Re-applies the stored card so that the share shows the latest news status.
                setShareCardInfo(shareCardDate)
                webHandlerUtilProvider()?.headerShare(
                    this,
                    getShareTitle(),
                    shareDesc,
                    picUrl,
                    posterImage,
                    finalShareUrl,
                    newsIdProvider(),
                )
            }
        }
    }

    fun openBottomShare() {
        shareUtil?.apply {
            // The bottom share always uses type 4 and never applies the e-paper rewrite.
            setShareType(4)
            setWebFontSupportUrl(currentWebUrlProvider())
            webHandlerUtilProvider()?.headerShare(
                this,
                getShareTitle(),
                getShareDesc(),
                picUrl,
                posterImage,
                getShareUrl(),
                newsIdProvider(),
            )
        }
    }

    fun onShareClickItem(platform: SharePopup.ShareEnum) {
        val newsId = newsIdProvider()
        // Reports the click twice: once with the user's open id and channel, and once as an event
        // with the fixed content label "文章".
        ZmyDataCollectionManager.shareArticle(newsId, Login.getUserOpenId(context), ShareUtil.getChannel2(platform))
        DataBuriedUtil.Um_Event_ContentShare(
            context,
            newsId,
            "文章",
            ShareUtil.getBuriedChannel(ShareUtil.getChannelChange(platform)),
        )
    }

    fun onShareSuccess(platform: SHARE_MEDIA) {
        // Share points are requested only when the page has a news id.
        if (newsIdProvider().isNotEmpty()) {
            webHandlerUtilProvider()?.sharePoint(
                context,
                commentJsonProvider(),
                newsIdProvider(),
            )
        }
    }

    /**
     * Fallback order, for example: title "" and webTitle "Home" give "Home"; if both are empty,
     * the share url becomes the title.
     */
    fun getShareTitle(): String = when {
        title.isNotEmpty() -> title
        webTitle.isNotEmpty() -> webTitle
        else -> getShareUrl()
    }

    fun getShareUrl(): String {
        // ifBlank treats a bridge url of only whitespace as missing.
        return bridgeShareUrl.ifBlank { currentWebUrlProvider() }
    }

    fun getShareDesc(): String = desc

    fun getShareImage(): String = picUrl

    fun clear() {
        // Only the ShareUtil is dropped; the collected text and links stay for a later
        // bindShareUtil.
        shareUtil = null
    }

    private fun resolveShareLink(newsInfo: NewsInfo): String {
        // Combines the news item with the string that AssignShared returns for 8.
        return WebCallBackUtil.resolveShareLink(
            newsInfo,
            AssignShared.fetchStringShared(context, 8),
        )
    }
}
