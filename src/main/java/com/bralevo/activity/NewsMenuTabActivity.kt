/*
 * Shows a newspaper menu page with two tab labels and a search box, and passes almost all of its
 * work to NewsMenuTabUtil. onCreate reads the columnName extra, looks up the views, builds a
 * HeadLayoutUtil and a NewsMenuTabUtil from them, and registers this activity as the handler of
 * both HttpsUtil and LisnetersBtn. Network replies arrive in onData and tab clicks arrive in
 * onLisneterHandler, and both are forwarded unchanged, so NewsMenuTabUtil owns the request and
 * click logic. A search starts from the keyboard action or the button, sends the box text to the
 * same object and then hides the keyboard.
 */
package com.bralevo.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.bralevo.activity.databinding.ActivityNewsTabBinding
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.HttpsUtil
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.KeyboardUtils
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.HeadLayoutUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.activityUtil.NewsMenuTabUtil

/*
* 报纸列表总菜单
* */
class NewsMenuTabActivity : BaseFragmentActivity(), LisneterClicktHandler, HttpsUtilHandler {
    private lateinit var binding: ActivityNewsTabBinding
    private val lisnetersBtn = LisnetersBtn()
    private val httpsUtil = HttpsUtil()
    /**
     * This stays null until onCreate builds it, so the safe calls below ignore any callback that
     * arrives earlier.
     */
    private var newsMenuTabUtil: NewsMenuTabUtil? = null

    /**
     * initView looks these up and onCreate hands them to NewsMenuTabUtil.
     */
    private var news_menu_layout: LinearLayout? = null
    private var news_tab_text1: TextView? = null
    private var news_tab_text2: TextView? = null
    private var view_id: View? = null

    /**
     * This comes from the launching intent's "columnName" extra and is null when the extra is
     * absent; it is passed as is to HeadLayoutUtil.
     */
    private var columnName: String? = null
    override fun onData(data: String, status: Int, type: Int) {
        // Every HttpsUtil reply lands here because onCreate makes this activity its handler;
        // status and type are passed through for NewsMenuTabUtil to interpret.
        newsMenuTabUtil?.requestResult(data, status, type)
    }

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        // Tab clicks reach here through LisnetersBtn, which initView attaches to both tab labels.
        newsMenuTabUtil?.clickUtil(clickName, clickType)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs only on API level 26 exactly, and before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            this.fixOrientation();
        }
        super.onCreate(savedInstanceState)
        binding = ActivityNewsTabBinding.inflate(layoutInflater)
        val view = binding.root;
        setContentView(view);

        setStateBg(this, Color.parseColor("#FFFFFF"))
        BarUtils.setStatusBarLightMode(this, true)
        // initView must run first, because it fills columnName and the view fields that the next
        // two constructors read.
        initView()
        val headLayoutUtil = HeadLayoutUtil(this, lisnetersBtn, columnName, 13)
        // The handler is set before NewsMenuTabUtil is created, so any request sent from its
        // constructor already reports to onData.
        httpsUtil.setHttpsUtilHandler(this)
        newsMenuTabUtil =
            NewsMenuTabUtil(
                this,
                headLayoutUtil,
                httpsUtil,
                news_menu_layout,
                view_id,
                news_tab_text1,
                news_tab_text2
            )

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the box holds text; null or empty text hides it.
                binding.imgClean.visibility =
                    if (s != null && s.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // 监听搜索事件
        binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            false
        }
        // 清空搜索内容
        binding.imgClean.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides the clear icon again.
            binding.searchEditText.text.clear()
        }

        binding.searchTextBtn.setOnClickListener {
            search()
        }
    }

    /**
     * The raw text is sent even when it is empty, and the keyboard closes afterwards.
     */
    private fun search() {
        val content = binding.searchEditText.text.toString()
        newsMenuTabUtil?.search(content)
        KeyboardUtils.hideSoftInput(binding.searchEditText)
    }

    private fun initView() {
        columnName = intent.getStringExtra("columnName")
        view_id = this.findViewById(R.id.view_id)
        news_menu_layout = this.findViewById(R.id.news_menu_layout)
        news_tab_text1 = this.findViewById(R.id.news_tab_text1)
        news_tab_text2 = this.findViewById(R.id.news_tab_text2)
        // The first tab starts in a different text color from the second.
        news_tab_text1?.setTextColor(Color.parseColor("#E44740"))
        news_tab_text2?.setTextColor(Color.parseColor("#505050"))
        // A single LisnetersBtn serves both tabs and reports every click back through
        // onLisneterHandler.
        lisnetersBtn.setLisneterHandler(this)
        news_tab_text1?.setOnClickListener(lisnetersBtn)
        news_tab_text2?.setOnClickListener(lisnetersBtn)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 按下的如果是BACK，关闭页面
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled, and PermissionUtil receives the grant results along with
        // AlberiaApplication.status.
        if (requestCode == 1) {
            PermissionUtil.permissionsResult(this, grantResults, AlberiaApplication.status)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets the Umeng share SDK complete share or login flows that went
        // through other activities.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    // 进入
    override fun onResume() {
        super.onResume()
        // This pairs with onPause so Umeng analytics can count the time spent on this page.
        MobclickAgent.onResume(this)
    }

    // 停止
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
}
