/*
 * Shows a searchable, refreshable list. The fragment inflates its binding, wires the search field,
 * and registers itself with a RecycleViewRefreshUtil whose refreshHandler calls are passed to
 * init. A type 3 call creates the ActivityItemFragmentJSON that owns the list, the retry button
 * and the loading stub, and types 1 and 2 then re-request through it. Clicks from LisnetersBtn and
 * responses from HttpsUtil come back through onLisneterHandler and onData and are forwarded to
 * that same object. Until type 3 has run, every forward and every search does nothing, because the
 * object is still null.
 */
package com.bralevo.activity.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.view.ViewStub
import androidx.fragment.app.Fragment
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.umeng.analytics.MobclickAgent
import com.bralevo.activity.databinding.ActivityItemFragmentBinding
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.RecycleViewRefreshUtilHandler
import com.bralevo.activity.json.ActivityItemFragmentJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.KeyboardUtils
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

class ActivityItemFragment : Fragment(), LisneterClicktHandler, RecycleViewRefreshUtilHandler, HttpsUtilHandler {
    private val lisnetersBtn by lazy {
        LisnetersBtn()
    }

    /**
     * One HttpsUtil lives as long as the fragment; init registers this fragment as its result
     * handler and hands it to each ActivityItemFragmentJSON it builds.
     */
    private val httpsUtil = HttpsUtil()
    private lateinit var binding: ActivityItemFragmentBinding

    private var mContext: Context? = null
    private var activityItemFragmentJSON: ActivityItemFragmentJSON? = null

    /**
     * Responses from httpsUtil arrive here with their status and request type and are passed on
     * unchanged.
     */
    override fun onData(data: String, status: Int, type: Int) {
        activityItemFragmentJSON?.requestResult(data, status, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        activityItemFragmentJSON?.clickUtil(view, clickName, clickType)
    }

    override fun refreshHandler(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?, type: Int
    ) {
        init(main_news_list, failed_bg_btn, load_viewstub, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = this.arguments
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflated without a parent container, and the same root is returned from onCreateView.
        binding = ActivityItemFragmentBinding.inflate(this.layoutInflater)
        mContext = this.activity

        initListener()

        // The util is built around the inflated root and told to call back into refreshHandler, so
        // initObject runs only after binding exists.
        RecycleViewRefreshUtil(null, binding.root).run {
            setRefreshUtilHandler(this@ActivityItemFragment)
            initObject()
        }

        // If the root is still attached to an earlier parent, it is detached so the fragment
        // manager can attach it again.
        val parent = binding.root.parent as? ViewGroup
        parent?.removeView(binding.root)
        return binding.root
    }

    private fun initListener() {
        // Losing focus closes the keyboard for whichever view lost it.
        binding.edit.setOnFocusChangeListener { view, isFocus ->
            if (!isFocus) {
                KeyboardUtils.hideSoftInput(view)
            }
        }

        binding.searchImage.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.edit)

            // The typed text is stored before initRequest(1), the same call that the type 1
            // refresh path makes.
            activityItemFragmentJSON?.search = binding.edit.text.toString()
            activityItemFragmentJSON?.initRequest(1)
        }

        binding.edit.setOnEditorActionListener { _, actionId, _ ->
            // 3 is the IME search action
            if (actionId == 3) {

                activityItemFragmentJSON?.search = binding.edit.text.toString()
                activityItemFragmentJSON?.initRequest(1)

                KeyboardUtils.hideSoftInput(binding.edit)
            }
            // Returns true for every action, so the editor treats all IME actions as handled, not
            // only search.
            true
        }
    }

    /**
     * Types 1 and 2 map straight to initRequest with the same number, and any value other than 1
     * to 3 does nothing. Type 3 wires the retry button through lisnetersBtn back to
     * onLisneterHandler and inflates the loading stub. It then replaces any previous
     * ActivityItemFragmentJSON with a new one and calls listenerView on it.
     */
    private fun init(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?, type: Int
    ) {
        if (type == 1) {
            activityItemFragmentJSON?.initRequest(1)
        } else if (type == 2) {
            activityItemFragmentJSON?.initRequest(2)
        } else if (type == 3) {
            httpsUtil.setHttpsUtilHandler(this)

            lisnetersBtn.setLisneterHandler(this)
            failed_bg_btn?.setOnClickListener(lisnetersBtn)

            load_viewstub?.inflate()

            activityItemFragmentJSON = ActivityItemFragmentJSON(mContext, httpsUtil, main_news_list, failed_bg_btn, load_viewstub)
            activityItemFragmentJSON?.listenerView()
        }
    }

    override fun onResume() {
        super.onResume()
        // onPageStart here and onPageEnd in onPause must use the same page name for Umeng to pair
        // them.
        MobclickAgent.onPageStart("ActivityItemFragment") //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("ActivityItemFragment")
    }
}
