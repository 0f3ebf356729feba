/*
 * Home's video sub-tab: a row of audiovisual categories from the backend above a container that
 * shows one MainVideoFragment2 per category. Each category's fragment is created on its first
 * selection and afterwards hidden or shown, so its feed and player state survive switching.
 */
package com.bralevo.activity.ui.video

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.video.VideoTitleItem
import com.bralevo.activity.R
import com.bralevo.activity.databinding.FragmentMainVideo3Binding
import com.bralevo.activity.databinding.ItemVideoTitleBinding

class MainVideoFragment3 : Fragment() {

    lateinit var binding: FragmentMainVideo3Binding

    /**
     * Position of the selected category in titleList.
     */
    var titleSelectPosition = 0

    /**
     * The category fragment on show, and every category fragment made so far by category id.
     */
    private var currentFragment: Fragment? = null
    private val categoryFragments = HashMap<Int, Fragment>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainVideo3Binding.inflate(inflater, container, false)
        initTitleList()
        requestTitleList()
        return binding.root
    }

    /**
     * The home fragment forwards its own hide and show here; the category on show is told in turn,
     * so its player pauses and resumes with the tab.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        currentFragment?.onHiddenChanged(hidden)
    }

    private fun initTitleList() {
        binding.titleList.linear(RecyclerView.HORIZONTAL).setup {
            addType<VideoTitleItem>(R.layout.item_video_title)
            onBind {
                val itemBinding = getBinding<ItemVideoTitleBinding>()
                itemBinding.title.text = getModel<VideoTitleItem>().title
                if (modelPosition == titleSelectPosition) {
                    itemBinding.indicator.visibility = View.VISIBLE
                    itemBinding.title.setTextColor(Color.parseColor("#ED1C25"))
                    itemBinding.title.typeface = Typeface.DEFAULT_BOLD
                } else {
                    itemBinding.indicator.visibility = View.INVISIBLE
                    itemBinding.title.setTextColor(Color.parseColor("#232323"))
                    itemBinding.title.typeface = Typeface.DEFAULT
                }
            }
            onClick(R.id.itemView) {
                val lastTitleSelectPosition = titleSelectPosition
                titleSelectPosition = modelPosition
                notifyItemChanged(lastTitleSelectPosition)
                notifyItemChanged(titleSelectPosition)
                showCategory(getModel())
            }
        }.models = arrayListOf()
    }

    private fun requestTitleList() {
        scopeNetLife {
            val list = Get<List<VideoTitleItem>>(ProductionApi.apiPlusAudiovisualCategories).await()
            binding.titleList.models = list
            list.getOrNull(titleSelectPosition)?.let { showCategory(it) }
        }.catch {
            Toaster.show(it.message)
        }
    }

    private fun showCategory(item: VideoTitleItem) {
        val categoryId = item.id ?: 0
        val transaction = childFragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        childFragmentManager.fragments
            .filter { it.tag?.startsWith("category_") == true }
            .forEach { transaction.hide(it) }
        var fragment = categoryFragments[categoryId]
            ?: childFragmentManager.findFragmentByTag("category_$categoryId")
        if (fragment == null) {
            fragment = MainVideoFragment2().apply {
                arguments = Bundle().apply {
                    putInt(MainVideoFragment2.KEY_CATEGORY_ID, categoryId)
                    putString(MainVideoFragment2.KEY_CATEGORY_NAME, item.title)
                }
            }
            categoryFragments[categoryId] = fragment
            transaction.add(R.id.fragmentContainer, fragment, "category_$categoryId")
        } else {
            categoryFragments[categoryId] = fragment
            transaction.show(fragment)
        }
        transaction.commit()
        currentFragment = fragment
    }
}
