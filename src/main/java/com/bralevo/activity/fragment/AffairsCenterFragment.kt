/*
 * Hosts a BridgeWebView page whose URL and mode come from the fragment arguments. onCreateView
 * inflates the layout once and caches it in root, so later calls reuse the same views and web
 * page. init looks up the views, builds ShareUtil and WebCallBackUtil, and registers the fragment
 * as the web view's handler. Page-load, progress and click events then come back through the
 * handler methods and are delegated to AffairFragmentUtil along with the cached views. Calls from
 * the JavaScript bridge arrive in webCallBack and go to WebCallBackUtil.
 */
package com.bralevo.activity.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.github.lzyzsd.jsbridge.interfaces.CallBackFunction
import com.github.lzyzsd.jsbridge.interfaces.WebViewHandler
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.bean.SHARE_MEDIA
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.ShareCallBackListener
import com.bralevo.activity.util.LazyFragment
import com.bralevo.activity.util.activityUtil.AffairFragmentUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.util.webUtil.WebCallBackUtil
import com.bralevo.activity.util.webUtil.WebGetinfo

class AffairsCenterFragment() : LazyFragment(), WebViewHandler, LisneterClicktHandler, WebGetinfo.WebCallBackListener, ShareCallBackListener {

    private var mContext: Context? = null

    /**
     * Read from the arguments once in onCreateView; getString can return null, so all three are
     * nullable.
     */
    private var colunmUrl: String? = ""
    private var colunmType: String? = ""
    private var colunmName: String? = ""

    private var root: View? = null
    private var relative_layout: RelativeLayout? = null
    private var affaris_web: BridgeWebView? = null
    private var progress_bar: ProgressBar? = null
    private var load_viewstub: ViewStub? = null
    private var failed_bg_btn: ImageView? = null

    private val lisnetersBtn by lazy {
        LisnetersBtn()
    }

    private val affairFragmentUtil by lazy {
        AffairFragmentUtil()
    }

    private var webCallBackUtil: WebCallBackUtil? = null
    private var shareUtil: ShareUtil? = null
    /**
     * Set just before init and lazyLoad run, so a lazyLoad call made before the view exists skips
     * its body.
     */
    private var isPrepared: Boolean = false

    override fun webCallBack(type: Int, info: String?, function: CallBackFunction) {
        // A null info becomes an empty string before it reaches WebCallBackUtil. webCallBackUtil
        // stays null until init finishes, so earlier calls are dropped.
        webCallBackUtil?.otherUtil(mContext, type, info ?: "", function, null, null)
    }

    override fun onHideCustomView() {
    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {

    }

    override fun shareCallBack(platform: SHARE_MEDIA) {

    }

    override fun webDownHandler(url: String) {
    }

    override fun webClientHandler(type: Int, url: String) {
        // Receives the client event type and URL and lets AffairFragmentUtil update the layout,
        // the web view and the retry button.
        affairFragmentUtil.clientHandler(mContext, relative_layout, affaris_web, failed_bg_btn, type, url)
    }

    override fun webProgressHandler(progress: Int) {
        affairFragmentUtil.progressHandler(load_viewstub, progress_bar, progress)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        // Clicks on failed_bg_btn arrive through lisnetersBtn; the util gets the web view and
        // loading stub so it can act on both.
        affairFragmentUtil.clickUtil(clickName, clickType, affaris_web, failed_bg_btn, load_viewstub)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates and initialises; every later call returns the cached root
        // with its existing web page.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_webview, null)

            mContext = activity
            val arguments = arguments

            // Without arguments, the URL falls back to Constant.httpHeader + domainName +
            // serviceUrl, and the type and name become empty strings.
            colunmUrl = if (arguments != null) arguments.getString("colunmUrl")
                    else (Constant.httpHeader + Constant.domainName + Constant.serviceUrl)
            colunmType = if (arguments != null) arguments.getString("colunmType") else ""
            colunmName = if (arguments != null) arguments.getString("colunmName") else ""

            isPrepared = true

            init()
            lazyLoad()
        }

        // A cached root may still be attached to the container from a previous call, so it is
        // detached before being returned.
        val parent = root?.parent as? ViewGroup
        parent?.removeView(root)
        return root
    }

    override fun lazyLoad() {
        if (isPrepared) {
            isVisible as Boolean
        }
    }

    private fun init() {
        relative_layout = root?.findViewById(R.id.relative_layout)
        affaris_web = root?.findViewById(R.id.affaris_web)
        progress_bar = root?.findViewById(R.id.progress_bar)
        load_viewstub = root?.findViewById(R.id.load_viewstub)
        failed_bg_btn = root?.findViewById(R.id.failed_bg_btn)

        lisnetersBtn.setLisneterHandler(this)
        failed_bg_btn?.setOnClickListener(lisnetersBtn)

        // ShareUtil must exist before WebCallBackUtil is constructed below, because that
        // constructor receives shareUtil; reversing the order would pass null.
        openShareUtil()
        affairFragmentUtil.initObject(root, progress_bar, load_viewstub)

        affaris_web?.setWebViewHandler(this)
        affaris_web?.setDefaultHandler(DefaultHandler())

        // A colunmType of "1" opens the page in web view mode 3. Any other value, including null
        // or empty, uses mode 1.
        if (colunmType == "1") {
            affaris_web?.initWebView(colunmUrl, 3)
        } else {
            affaris_web?.initWebView(colunmUrl, 1)
        }

        // Links JavaScript calls from affaris_web to this fragment's webCallBack.
        WebGetinfo(affaris_web).setWebCallBackListener(this)
        webCallBackUtil = WebCallBackUtil(mContext, shareUtil, null)
    }

    private fun openShareUtil() {
        // Uses mContext, so it must run after onCreateView has set mContext.
        shareUtil = ShareUtil(mContext)
        shareUtil?.setShareCallBackListener(this)
    }

    override fun fileCallbackHandler(showFileCallback: ValueCallback<Array<Uri>>?, openFileValueCallback: ValueCallback<Uri>?) {

    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("AffairsCenterFragment") //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("AffairsCenterFragment")
    }
}
