/*
 * Shows SubscriptionAccountInfoResponse items in a five-column grid inside a refresh layout, with
 * a back button that closes the screen. onCreate makes the window draw behind a transparent status
 * bar, inflates the view binding, sets up the grid and listeners, and then puts the refresh layout
 * into its loading state.
 */
package com.bralevo.activity.ui.zs_hao

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scope
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoListResponse
import com.ixroren.http.bean.response.zs_hao.SubscriptionAccountInfoResponse
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityZsHaoListlBinding

class ZSHaoListActivity : BaseFragmentActivity() {
    lateinit var binding: ActivityZsHaoListlBinding
    companion object {
        /**
         * Does nothing when context is null; otherwise it starts the screen without extras.
         */
        fun start(context: Context?) {
            if (context != null) {
                context!!.startActivity(Intent(context, ZSHaoListActivity::class.java))
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate so that content lays out under the status bar,
        // and the next line makes that bar transparent.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityZsHaoListlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initListener()
        binding.refreshLayout.showLoading()
    }

    private fun initView() {
        // grid(5) gives five columns per row, and models starts as an empty list, so the grid is
        // blank until models is replaced.
        binding.list.grid(5).setup {
            addType<SubscriptionAccountInfoResponse>(R.layout.item_zs_hao_lsit)
            onCreate {

            }

            onBind {
                // Only one item type is registered, so this check matches every bound row, and
                // each row's name view is forced visible.
                if (itemViewType == R.layout.item_zs_hao_lsit){
                    var data:SubscriptionAccountInfoResponse = getModel<SubscriptionAccountInfoResponse>()
                    findView<TextView>(R.id.name).visibility = View.VISIBLE
                    findView<TextView>(R.id.name).text = data.name
                }
            }
            onClick(R.id.itemView) {
                ZSHaoMainActivity.start(context, getModel<SubscriptionAccountInfoResponse>().id)
            }
        }.models = arrayListOf<SubscriptionAccountInfoResponse>()
    }

    private fun initListener() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.refreshLayout.onRefresh {
            scope {
                val data = Get<SubscriptionAccountInfoListResponse>(Api.url(ProductionApi.zshSubscriptionAccountInfoList)).await()
                addData(data.subscriptionAccounts) { false }
            }
        }
    }
}
