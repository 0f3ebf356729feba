/*
 * Shows the user's points detail. The header comes from the cached login info, a date picker
 * chooses which day to show, and a refresh layout loads the records. initView builds the UI, and
 * initListener wires up navigation and the loader. The showLoading call in onCreate starts the
 * first load, which calls onRefresh. That handler runs refreshData in a network scope tied to this
 * activity. Picking a date stores it in selectDate and starts a reload.
 */
package com.bralevo.activity.ui.shop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityIntegerDetailBinding
import com.bralevo.activity.ui.login.BindWXActivity
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.webUtil.WebStart
import java.util.ArrayList
import java.util.Calendar

class IntegerDetailActivity: BaseFragmentActivity() {
    lateinit var binding: ActivityIntegerDetailBinding
    var selectDate = ""
    companion object{
        fun start(context: Context?){
            context?.startActivity(Intent(context, IntegerDetailActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityIntegerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initListener()
        // This must come after initListener so the onRefresh handler is already registered when
        // loading starts.
        binding.refreshLayout.showLoading()
    }

    /**
     * @return Boolean true 未绑定微信
     */
    fun isNoBindWx(): Boolean{
        // When it returns true it has already opened the WeChat binding screen, so callers only
        // need to return.
        if(!Login.isBindWechat(this)){
            BindWXActivity.start(this)
            return true
        }
        return false
    }
    /**
     * 跳转指定URL
     */
    fun jumpUrlToWeb(url: String){
        if(isNoBindWx()){
            return
        }
        WebStart.start(this, url, "积分商城")
    }

    /**
     * 有数据 初始化UI
     */
    private fun initView(){
        val loginInfo = Login.getLoginInfo(this)
        ImageUtil(this).loadImage(loginInfo.head).circle().into(binding.imgHead)
        binding.txtName.text = loginInfo.nickName
        binding.txtInteger.text = loginInfo.pointNew
        // 日历以及点击事件
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar months are zero-based, so one is added for display; for example, MONTH 0 shows
        // as 1.
        binding.txtDate.text = "$year.${month+1}.$day"
        binding.datePicker.init(year, month, day) { _, y, m, d ->
            binding.txtDate.text = "$y.${m+1}.$d"
            // Uses y-m-d with no zero padding, so a single-digit month or day stays one digit.
            selectDate = "$y-${m+1}-$d"
            // 更新列表数据
            binding.datePickerBody.visibility = View.GONE
            // Hiding the picker overlay and calling showLoading reloads the list for the newly
            // chosen day.
            binding.refreshLayout.showLoading()
        }
        calendar.set(2023, Calendar.JUNE , 1 )
        // Limits the picker to the range from the fixed start date up to the current time.
        binding.datePicker.minDate = calendar.timeInMillis
        binding.datePicker.maxDate = System.currentTimeMillis()
        // 积分规则
        binding.txtRule.setOnClickListener {
            IntegerRuleActivity.start(it.context)
        }
        // 兑换积分
        binding.exchangeInteger.setOnClickListener {
            if(isNoBindWx()){
                return@setOnClickListener
            }
            jumpUrlToWeb(ShopFragment.SHOP_PATH)
        }
        // The list starts empty, and IntegerDetailModel is the only registered item type, bound to
        // item_integer_detail.
        binding.list.linear().setup {
            addType<IntegerDetailModel>(R.layout.item_integer_detail)
            onBind {        // each row shows the record's title, points and time
                val model = getModel<IntegerDetailModel>()
                findView<TextView>(R.id.txtTitle).text = model.title
                findView<TextView>(R.id.txtInteger).text = model.point
                findView<TextView>(R.id.txtTime).text = model.createdAt
            }
        }.setModels(ArrayList<IntegerDetailModel>())
    }

    /**
     * 初始化监听
     */
    private fun initListener(){
        binding.back.setOnClickListener { finish() }
        binding.txtRule.setOnClickListener { IntegerRuleActivity.start(it.context) }
        // 日期选择点击事件
        binding.btnCheckDate.setOnClickListener {
            binding.datePickerBody.visibility = View.VISIBLE
        }
        // Tapping the overlay hides the picker and leaves selectDate unchanged.
        binding.datePickerBody.setOnClickListener {
            binding.datePickerBody.visibility = View.GONE
        }

        // 加载
        binding.refreshLayout.setEmptyLayout(R.layout.activity_integer_detail_empty)
        binding.refreshLayout.onRefresh {
            // Passes both the activity and the refresh layout's receiver to refreshData, inside a
            // scope that is cancelled with the activity.
            scopeNetLife { refreshData(this@IntegerDetailActivity, this@onRefresh)  }
        }
    }

}
