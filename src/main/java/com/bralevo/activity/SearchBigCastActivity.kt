/*
 * Runs a search screen over a list handled by BigCastJSON, with refresh state driven by
 * RecycleViewRefreshUtil. That helper reports back through refreshHandler: a type 3 call binds the
 * search views, registers click and network handlers and creates BigCastJSON, while types 1 and 2
 * ask it to issue a request with the current search text. Network results, follow callbacks and
 * clicks are all forwarded to BigCastJSON, which stays null until the type 3 setup has run, so
 * these calls do nothing before then.
 */
package com.bralevo.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.interfaces.BigCastAttentHandler
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.interfaces.RecycleViewRefreshUtilHandler
import com.bralevo.activity.json.BigCastJSON
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.PixelConversionUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.RecycleViewRefreshUtil

class SearchBigCastActivity : BaseActivity(), LisneterClicktHandler, RecycleViewRefreshUtilHandler, HttpsUtilHandler, BigCastAttentHandler {

    private val activityType = 4
    /**
     * Row index of the last follow action; it stays -1 until onAttentHandler runs, so earlier
     * responses carry -1.
     */
    private var position = -1
    private var search_edit_text: EditText? = null

    private val httpsUtil = HttpsUtil()
    private val lisnetersBtn = LisnetersBtn()
    private var bigCastJSON: BigCastJSON? = null

    override fun onData(data: String, status: Int, type: Int) {
        // The position is read when the response arrives, so if two follow taps overlap, both
        // responses see the later index.
        bigCastJSON?.requestUtil(data, status, type, position)
    }

    override fun onAttentHandler(position: Int, id: String) {
        this.position = position
        bigCastJSON?.btnListener(id)
    }

    override fun refreshHandler(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?,
                                load_viewstub: ViewStub?, type: Int) {
        init(main_news_list, failed_bg_btn, load_viewstub, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        // The search field is passed so the click handling can read or change the typed text.
        bigCastJSON?.clickUtil(view, null, this,
                clickName, clickType, "", search_edit_text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            fixOrientation()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_bigcast)
        setStateBg(this, Color.parseColor("#FFFFFF"))

        // The helper calls back into refreshHandler, which routes every refresh type to init.
        val util = RecycleViewRefreshUtil(this, null)
        util.setRefreshUtilHandler(this)
        util.initObject()

    }

    private fun init(main_news_list: XRecyclerView?, failed_bg_btn: ImageView?, load_viewstub: ViewStub?, type: Int) {

        // Types 1 and 2 rely on bigCastJSON from an earlier type 3 call; before that the safe call
        // does nothing.
        if (type == 1 || type == 2) {
            bigCastJSON?.initRequest(this, search_edit_text, type, "")
        } else if (type == 3) {
            AssignShared.saveBooleanShared(applicationContext, true, 4)
            val search_layout = findViewById<LinearLayout>(R.id.search_layout)
            val main_imageview_bg = findViewById<ImageView>(R.id.main_imageview_bg)
            val search_text_btn = findViewById<TextView>(R.id.search_text_btn)
            search_edit_text = findViewById(R.id.search_edit_text)

            httpsUtil.setHttpsUtilHandler(this)
            lisnetersBtn.setLisneterHandler(this)
            search_edit_text?.setOnClickListener(lisnetersBtn)
            main_imageview_bg.setOnClickListener(lisnetersBtn)
            search_text_btn.setOnClickListener(lisnetersBtn)
            failed_bg_btn?.setOnClickListener(lisnetersBtn)

            search_layout.visibility = View.VISIBLE
            search_edit_text?.visibility = View.VISIBLE
            search_text_btn.visibility = View.VISIBLE
            // A margin of 13 dp converted to pixels is applied left, top and bottom with no right
            // margin, replacing the image view's layout params.
            val paddingPix = PixelConversionUtil.dip2px(applicationContext, 13f)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(paddingPix, paddingPix, 0, paddingPix)
            main_imageview_bg.layoutParams = layoutParams
            main_imageview_bg.setImageResource(R.mipmap.back_white)

            // Created after the views and listeners are set up so it receives the found views; the
            // input, editor action and text listeners are then attached to the same search field.
            bigCastJSON = BigCastJSON(this, httpsUtil,
                    main_news_list, failed_bg_btn, load_viewstub, activityType, "")
            bigCastJSON?.startInput(search_edit_text)
            bigCastJSON?.onEditorActionListener(this, search_edit_text, "")
            bigCastJSON?.onTextChangedListener(search_edit_text)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 re-runs the request as type 1 with the current search text.
        if (requestCode == 1) {
            bigCastJSON?.initRequest(this, search_edit_text, 1, "")
        }

    }

}
