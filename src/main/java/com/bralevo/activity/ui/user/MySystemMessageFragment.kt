/*
 * Shows the user's system messages in a paged list: the fragment inflates its layout, then sets an
 * empty layout, a refresh handler and a linear list adapter before starting the first load.
 */
package com.bralevo.activity.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentMyMessageActivityBinding

class MySystemMessageFragment : Fragment() {

    var page = 1
    val dataList = arrayListOf<Any>()

    lateinit var binding: FragmentMyMessageActivityBinding
    /**
     * binding is assigned before initView runs because initView reads binding.refresh and
     * binding.list, and reading a lateinit field before assignment throws.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding = FragmentMyMessageActivityBinding.inflate(inflater, container, false)

        initView()

        return binding.root
    }

    /**
     * Handler and list setup come first, so both are in place when showLoading starts loading.
     */
    private fun initView() {
        // 空布局
        binding.refresh.setEmptyLayout(R.layout.empty_my_message_system)

        // PageRefreshLayout 上拉加载、下拉刷新的回调
        binding.refresh.onRefresh(MySystemRefreshHandler)

        // 设置布局管理器和 setup 条目
        binding.list.linear().setup(MySystemMessageSetup)

        // 自动显示加载框并自动触发第一页的数据加载
        binding.refresh.showLoading()
    }
}
