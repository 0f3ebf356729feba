/*
 * Hosts the newspaper screen in a view that is inflated once and cached in root, so later
 * onCreateView calls reuse it. Clicks travel from LisnetersBtn to this fragment and on to
 * NewsPaperFragmentJSON.clickUtil, and analytics page timing follows onResume and onPause.
 */
package com.bralevo.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.umeng.analytics.MobclickAgent
import com.bralevo.activity.R
import com.bralevo.activity.interfaces.LisneterClicktHandler
import com.bralevo.activity.json.NewsPaperFragmentJSON
import com.bralevo.activity.util.activityUtil.LisnetersBtn

class NewsPaperFragment : Fragment(), LisneterClicktHandler {

    private var newsPaperFragmentJSON: NewsPaperFragmentJSON? = null
    private var root: View? = null
    private val lisnetersBtn = LisnetersBtn()

    override fun onLisneterHandler(view: View, clickName: String, clickType: Int) {
        newsPaperFragmentJSON?.clickUtil(view,clickName,clickType)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cached root is detached from its previous parent before it is returned, because a
        // view that still has a parent cannot be added to a new container.
        if (root == null) {
            root = inflater.inflate(R.layout.newspaper_fragment, null)
            lisnetersBtn.setLisneterHandler(this)
            newsPaperFragmentJSON= NewsPaperFragmentJSON(lisnetersBtn)
            // Runs only on the first inflation, so the JSON helper is built once and keeps its
            // views across view recreations.
            newsPaperFragmentJSON?.initObject(requireActivity(),root)
        }

        (root?.parent as? ViewGroup)?.removeView(root)

        return root
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("NewsPaperFragment")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("NewsPaperFragment")
    }

}
