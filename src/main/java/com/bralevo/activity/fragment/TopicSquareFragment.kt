/*
 * Shows a searchable topic list with pull-to-refresh. onCreateView registers the view model
 * observer, sets up the views and adapter, attaches the refresh listener and then starts a
 * refresh. Every refresh, load-more or search asks the view model for data, and the observer puts
 * successful results into the adapter. A search stores the typed text in the view model before it
 * refreshes.
 */
package com.bralevo.activity.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bralevo.activity.adapter.TopicSquareListAdapter
import com.bralevo.activity.databinding.FragmentTopicSquareBinding
import com.bralevo.activity.util.KeyboardUtils
import com.bralevo.activity.view.TopBarView
import com.bralevo.activity.viewmodel.TopicSquareViewModel

class TopicSquareFragment : Fragment() {

    lateinit var binding: FragmentTopicSquareBinding
    lateinit var viewModel: TopicSquareViewModel
    lateinit var topicSquareListAdapter: TopicSquareListAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopicSquareBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so every callback here uses the same view model.
        viewModel = ViewModelProvider(this)[TopicSquareViewModel::class.java]
        initObserver()
        initView()
        initListener()
        // 触发请求
        binding.refresh.autoRefresh()
        return binding.root
    }

    private fun initListener() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.requestListData()
            }

            // Load-more makes the same call as refresh.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.requestListData()
            }
        })
    }

    private fun initObserver() {
        viewModel.listData.observe(viewLifecycleOwner) {
            // Both spinners stop on every result, success or not, so a failed request still ends
            // the refresh.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()

            // Only code 1 changes anything; the whole list is replaced, and load-more is switched
            // off afterwards even when data is null.
            if (it.code == 1) {
                if (it.data != null) {
                    topicSquareListAdapter.datas = it.data!!
                    topicSquareListAdapter.notifyDataSetChanged()
                }
                binding.refresh.setNoMoreData(true)
            }
        }
    }

    private fun initView() {
        binding.topBar.setCustomListener(object : TopBarView.OnCustomListener {
            override fun back() {
                super.back()
                // Closes the host only when the context is an Activity.
                if (context is Activity) {
                    (context as Activity).finish()
                }
            }
        })

        binding.edit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                KeyboardUtils.hideSoftInput(binding.edit)
            }
        }

        //点击EditText 弹出键盘
        binding.edit.setOnClickListener {
            KeyboardUtils.showSoftInput(binding.edit)
        }

        //点击ImageView 收起键盘
        binding.searchImage.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.edit)
        }

        // Returns true for every action, so the keyboard's other actions are consumed as well;
        // only search reloads the list.
        binding.edit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val topic = binding.edit.text.toString()
                viewModel.search = topic
                binding.refresh.autoRefresh()
                KeyboardUtils.hideSoftInput(binding.edit)
            }
            true
        }
        // Created here, after initObserver has registered the observer that uses it.
        topicSquareListAdapter = TopicSquareListAdapter(arrayListOf())
        binding.list.adapter = topicSquareListAdapter

    }
}
