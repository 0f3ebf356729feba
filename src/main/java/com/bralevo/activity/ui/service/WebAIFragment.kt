/*
 * Hosts the AI chat web page. When its view is created, it builds a WebViewFragment and gives it
 * an argument Bundle with post_cart and the page URL filled in. It then swaps that fragment into
 * fragmentContainer through the child FragmentManager.
 */
package com.bralevo.activity.ui.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bralevo.activity.R
import com.bralevo.activity.WebViewFragment
import com.bralevo.activity.databinding.FragmentMainAiBinding

class WebAIFragment : Fragment() {
    lateinit var binding: FragmentMainAiBinding
    lateinit var webViewFragment: WebViewFragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainAiBinding.inflate(inflater, container, false)
        webViewFragment = WebViewFragment()

        val bundle = Bundle()
        bundle.putString("post_cart", "20")
        // The other keys are set to empty strings instead of being left out, so getString on any
        // of them returns an empty string rather than null.
        bundle.putString("type", "")
        bundle.putString("title", "")
        bundle.putString("webUrl", "https://app.example/vue/activity-aichat/#/")
        bundle.putString("desc", "")
        bundle.putString("commentStatus", "")
        bundle.putString("commentCount", "")
        bundle.putString("likes", "")
        bundle.putString("channel", "")
        bundle.putString("newsId", "")
        bundle.putString("mobileUrl", "")
        bundle.putString("picUrl", "")
        bundle.putString("shareUrl", "")
        webViewFragment.arguments = bundle
        // Each onCreateView builds and commits a new fragment, which replaces whatever the
        // container currently holds.
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, webViewFragment)
            .commit()

        return binding.root
    }

}
