/*
 * Builds a web address from a typed base URL plus editable key/value rows, previews it live and
 * opens it through WebStart. Each row's model is edited in place by its text watchers, and every
 * edit to the base URL or to a row calls webUrlShow, which rebuilds the preview through addParams.
 * The adapter's model list is the only store of parameters, and addParams reads it each time. The
 * Open button runs the same addParams step on the typed URL before starting the page, so the
 * preview and the opened address match.
 */
package com.bralevo.activity.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityDebugWebOptionBinding
import com.bralevo.activity.databinding.ActivityDebugWebOptionParamsItemBinding
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.webUtil.WebStart

class DebugWebOptionActivity : BaseFragmentActivity() {

    companion object {
        fun startActivity(context: Context?) {
            context?.startActivity(Intent(context, DebugWebOptionActivity::class.java))
        }
    }

    private lateinit var binding: ActivityDebugWebOptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are set before super.onCreate so the window draws under a transparent status bar;
        // the layout's statusBar view is then handed to BarUtils.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityDebugWebOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BarUtils.setStateBarHeight(binding.statusBar)
        BarUtils.setStatusBarLightMode(this, true)
        binding.back.setOnClickListener { finish() }

        // Only afterTextChanged does work, so the preview refreshes once per edit of the base URL.
        binding.webUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                webUrlShow()
            }
        })
        // Rows are bound to ParamsItem models, and the watchers below write into the same model
        // object, so addParams sees the latest text without a separate save step.
        binding.paramsList.linear().setup {
            addType<ParamsItem>(R.layout.activity_debug_web_option_params_item)
            onBind {
                val model = getModel<ParamsItem>()
                val binding = getBinding<ActivityDebugWebOptionParamsItemBinding>()
                (binding.key.getTag(R.id.key) as? TextWatcher)?.let { binding.key.removeTextChangedListener(it) }
                (binding.value.getTag(R.id.value) as? TextWatcher)?.let { binding.value.removeTextChangedListener(it) }
                binding.key.setText(model.key)
                binding.value.setText(model.value)
                binding.del.setOnClickListener {
                    // The copy is taken before removal so that undo reinserts a row holding the
                    // key and value as they were at deletion.
                    val data = model.copy()
                    val position = modelPosition
                    mutable.remove(model)
                    notifyItemRemoved(position)
                    webUrlShow()
                    binding.root.showUndo("已删除 ${data.key}:${data.value}") {
                        mutable.add(position, data)
                        notifyItemInserted(position)
                        webUrlShow()
                    }
                }
                val keyWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The model is updated before webUrlShow because addParams reads the keys
                        // from the models, not from the views.
                        model.key = s.toString()
                        webUrlShow()
                    }
                }
                binding.key.addTextChangedListener(keyWatcher)
                binding.key.setTag(R.id.key, keyWatcher)
                val valueWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        model.value = s.toString()
                        webUrlShow()
                    }
                }
                binding.value.addTextChangedListener(valueWatcher)
                binding.value.setTag(R.id.value, valueWatcher)
            }
        }.models = mutableListOf(ParamsItem("", ""))
        // Each tap appends one more empty row, which likewise adds nothing until its key is filled
        // in.
        binding.addParams.setOnClickListener {
            binding.paramsList.bindingAdapter.addModels(
                mutableListOf(ParamsItem("", "")), true
            )
        }
        binding.open.setOnClickListener {
            var webUrl = binding.webUrl.text.toString()
            // A blank address stops here with a toast. webUrlShow instead turns a blank address
            // into "" and still previews the parameters.
            if (webUrl.isBlank()) {
                Toaster.show("请输入网页地址")
                return@setOnClickListener
            }
            webUrl = addParams(webUrl)
            WebStart.start(this, webUrl)
        }
        binding.itemView1.setText("打开指定网页")
        binding.itemView1.setDetailText("点击选择")
        binding.itemView1.setOnClickListener {
            XPopup.Builder(this).asCenterList(
                "选择打开的网页",
                arrayOf(
                    "https://demo.example/html/m1/index.html",
                )
            ) { _, text ->
                binding.webUrl.setText(text)
            }.show()
        }
        binding.itemView2.setText("查看当前桥接白名单")
        binding.itemView2.setDetailText("点击查看")
        binding.itemView2.setOnClickListener {
            XPopup.Builder(this).asCenterList(
                "选择打开的网页",
                arrayOf(
                    "https://demo.example/html/m1/index.html",
                )
            ) { _, text ->
                binding.webUrl.setText(text)
            }.show()
        }
    }

    /**
     * A whitespace-only base becomes "", so a row with key a and value 1 previews as "?a=1".
     */
    fun webUrlShow() {
        var webUrl = binding.webUrl.text.toString()
        if (webUrl.isBlank()) {
            webUrl = ""
        }
        webUrl = addParams(webUrl)
        binding.webUrlShow.setText(webUrl)
    }

    // Appends every parameter with a non-blank key to the url as a query entry
    private fun addParams(webUrl: String): String {
        var webUrl = webUrl
        // The cast relies on ParamsItem being the only type registered with this adapter.
        val paramsList = binding.paramsList.models as List<ParamsItem>
        val list = paramsList.filter {
            it.key.isNotBlank()
        }
        for (item in list) {
            webUrl += if (webUrl.contains("?")) {
                "&"
            } else {
                "?"
            }
            webUrl += item.key + "=" + item.value
        }
        return webUrl
    }
}
