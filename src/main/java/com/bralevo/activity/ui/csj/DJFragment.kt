package com.bralevo.activity.ui.csj

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cn.alberia.payment.util.ext.getGet
import cn.alberia.payment.util.ext.getGetFloat

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.ixroren.http.api.ProductionApi
import com.ixroren.http.bean.response.video.DJSignInfo
import com.ixroren.http.bean.response.video.DJTitleItemInfo
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.databinding.FragmentDjBinding
import com.bralevo.activity.ui.zs_hao.ZSHaoListActivity
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.CenterLayoutManager
import com.bralevo.activity.util.DeviceInfoUtil

/**
 * Hosts a drama page: it signs in to DJXSdk, loads category titles into a scrolling title row and
 * a mirrored four-column panel, then fills a three-column drama grid for the chosen category and a
 * two-column watch-history grid.
 */
class DJFragment: Fragment() {

    /**
     * Assigned in onCreateView before initView runs; every other method reads views through it.
     */
    lateinit var binding: FragmentDjBinding
    var mySubscribeRefreshLayout: PageRefreshLayout? = null

    /**
     * One index shared by titleList and moreTitleList; both receive the same title list, so one
     * position means the same category in each.
     */
    var titleSelectPosition = 0
    /**
     * Read once when the fragment is constructed and sent as device_id with the title request.
     */
    var deviceId = DeviceInfoUtil.getDeviceMark(AlberiaApplication.alberiaApplication)

    /**
     * Category ids of the selected title, copied from its item on click; getIdsParams turns them
     * into the query string for the drama page request.
     */
    var requestPageIds: List<Int>? = arrayListOf()

    /**
     * initView must run before requestSign, because the sign-in callbacks set models on lists that
     * initView has set up. A change in login state signs in again, which reloads titles and data.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDjBinding.inflate(inflater, container, false)

        initView()

        requestSign()
        val initialLoginState = AppInfoManager.appInfoViewModel.loginState.value
        var firstLoginDispatch = true
        AppInfoManager.appInfoViewModel.loginState.observe(viewLifecycleOwner){
            // The first dispatch repeats the current state, for which sign-in has already started.
            val repeated = firstLoginDispatch && initialLoginState != null && it == initialLoginState
            firstLoginDispatch = false
            if (!repeated) {
                requestSign()
            }
        }

        return binding.root
    }

    /**
     * Runs after the SDK login answers, whether it signed in or not (DJFragmentSignCallback on an
     * error). On success it chains into requestData; any failure shows the refresh layout's empty
     * state.
     */
    internal fun requestTitle(){
        scopeNetLife {
            val list = Get<List<DJTitleItemInfo>>(ProductionApi.dramaTypeList){
                setClient(DJClient.CSJClient)
                param("device_id", deviceId)
            }.await()

            // Both lists get the same list object, so the shared titleSelectPosition indexes both.
            binding.titleList.models = list
            binding.moreTitleList.models = list

            requestData()
        }.catch {
            binding.refresh.showEmpty()
        }
    }

    /**
     * Starts the chain: sign, then SDK login, then titles, then drama data. With a null or empty
     * sign nothing further happens and no empty state is shown; a login error is logged and the
     * titles still load from the backend.
     */
    private fun requestSign(){
        scopeNetLife {
            val djSignInfo = Get<DJSignInfo>(ProductionApi.dramaSign){
                setClient(DJClient.CSJClient)
            }.await()

            if(djSignInfo.sign?.isNotEmpty() == true) {
                DJXSdk.service().login(djSignInfo.sign, object : IDJXService.IDJXCallback<Any?> {
                    override fun onSuccess(data: Any?, others: DJXOthers) {
                        L.e("LoginResultCallback", "打印授权成功")
                        requestTitle()
                    }

                    override fun onError(djxError: DJXError) {
                        L.e("LoginResultCallback", "打印授权失败")
                        DJFragmentSignCallback(this@DJFragment).onError(djxError)
                    }
                })
            }
        }.catch {
            binding.refresh.showEmpty()
        }
    }

    /**
     * For ids [3, 7] this returns "?category_id[]=3&category_id[]=7". When requestPageIds is null
     * or empty it returns "?" alone.
     */
    fun getIdsParams(): String {
        val params = StringBuilder("?")

        requestPageIds?.forEachIndexed { index, categoryId ->
            if (index != 0) {
                // The separator goes before every id except the first, so the query has no
                // trailing "&".
                params.append("&")
            }
            params.append("category_id[]=$categoryId")
        }

        return params.toString()
    }

    /**
     * Called on every refresh and on resume. On success it replaces historyList's models with the
     * SDK result; errors leave the old list in place.
     */
    fun getHistory(){
        DJXSdk.service()?.getDramaHistory(1, 2, object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onSuccess(dataList: List<DJXDrama>?, others: DJXOthers?) {
                binding.historyList.models = dataList
                binding.historyList.adapter?.notifyDataSetChanged()
            }

            override fun onError(djxError: DJXError) {

            }
        })
    }

    /**
     * Called after titles load and after each title click. The refresh block calls getIdsParams
     * when it runs, so it always uses the current requestPageIds; refreshing() at the end starts
     * it at once.
     */
    fun requestData(){
        binding.refresh.setEnableAutoLoadMore(false)
        binding.refresh.onRefresh {
            getHistory()

            val ids = requestPageIds
            scopeNetLife {
                // The query string is appended to the path by hand, not passed as params, so
                // repeated category_id[] keys can be sent.
                val list = Get<List<DJModelHomeTabVideo>>("${ProductionApi.dramaFirstPage}${getIdsParams()}")
                    .await()

                // A response for a category that is no longer selected is dropped.
                if (ids != requestPageIds) return@scopeNetLife

                binding.list.models = list

                // Both calls act on the refresh layout that owns this block; they run only when
                // the request succeeds.
                stopRefresh()
                showContent()
            }.catch {
                if (ids == requestPageIds) {
                    stopRefresh()
                    showEmpty()
                }
            }
        }

        binding.refresh.refreshing()
    }

    /**
     * Reloads history and the drama grid each time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        getHistory()

        binding.refresh.refreshing()
    }

    fun changeMoreTitleList(){
        // Flips the panel: gone becomes visible and visible becomes gone.
        binding.moreTitleBody.isVisible = binding.moreTitleBody.isGone

        if(binding.moreTitleBody.isVisible){
            // The more arrow turns 180 degrees while the panel is open and goes back to 0 when it
            // closes.
            binding.more.rotation = 180f
        } else {
            binding.more.rotation = 0f
        }
    }

    /**
     * The drawables built here are created once and shared by every bound row, not rebuilt per
     * item.
     */
    private fun initView(){
        val colorValue = Color.parseColor("#EEEEEE")
        val moreTitleListBg = GradientDrawable()
        moreTitleListBg.setColor(colorValue)
        val smallR = getGetFloat(R.dimen.dp_6)
        val bigR = getGetFloat(R.dimen.dp_12)
        // cornerRadii takes x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so only the bottom corners get the larger radius.
        moreTitleListBg.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, bigR, bigR, bigR, bigR)
        binding.moreTitleList.background = moreTitleListBg

        val coverBg = GradientDrawable()
        val checkBg = GradientDrawable()
        // With BOTTOM_TOP the first color sits at the bottom and fades to transparent at the top.
        coverBg.setColors(intArrayOf(Color.parseColor("#101010"), Color.parseColor("#00000000")))
        coverBg.orientation = GradientDrawable.Orientation.BOTTOM_TOP
        coverBg.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, smallR, smallR, smallR, smallR)
        checkBg.setColor(Color.WHITE)
        checkBg.setCornerRadius(smallR)
        val normalBg = GradientDrawable()
        normalBg.setColor(Color.parseColor("#6D79F6"))
        // Only the top-right and bottom-left corners are rounded here.
        normalBg.cornerRadii = floatArrayOf(0f, 0f, smallR, smallR, 0f, 0f, smallR, smallR)

        binding.more.setOnClickListener {
            changeMoreTitleList()
        }
        binding.moreTitleBody.setOnClickListener {
            changeMoreTitleList()
        }

        binding.titleList.layoutManager
        binding.titleList.setup {
            addType<DJTitleItemInfo>(R.layout.item_fragment_dj_title)

            // Selection is worked out again on every bind from the shared index, so rebinding
            // a row is enough to update its look.
            onBind(TitleOnBind(this@DJFragment))

            onClick(R.id.itemView, R.id.btn){
                val item = getModel<DJTitleItemInfo>()

                // The old index is kept before it is overwritten, so both the deselected row and
                // the newly selected row rebind.
                val lastTitleSelectPosition = titleSelectPosition

                titleSelectPosition = modelPosition

                notifyItemChanged(lastTitleSelectPosition)
                notifyItemChanged(titleSelectPosition)

                // Must be set before requestData, whose refresh block reads it through
                // getIdsParams.
                requestPageIds = item.ids

                (binding.titleList.layoutManager as CenterLayoutManager).smoothScrollToPosition(binding.titleList, RecyclerView.State(), titleSelectPosition)

                // The mirror grid shares the index, so its two affected rows are rebound too to
                // keep both lists in step.
                binding.moreTitleList.bindingAdapter.notifyItemChanged(lastTitleSelectPosition)
                binding.moreTitleList.bindingAdapter.notifyItemChanged(titleSelectPosition)

                requestData()
            }
        }.models = arrayListOf()

        // Four columns; same selection flow as titleList, but it rebinds titleList's rows as the
        // mirror.
        binding.moreTitleList.grid(4, RecyclerView.VERTICAL).setup {
            addType<DJTitleItemInfo>(R.layout.item_fragment_dj_more_title)

            onBind(MoreTitleOnBind(this@DJFragment))

            onClick(R.id.itemView, R.id.btn){
                val item = getModel<DJTitleItemInfo>()

                val lastTitleSelectPosition = titleSelectPosition

                titleSelectPosition = modelPosition

                notifyItemChanged(lastTitleSelectPosition)
                notifyItemChanged(titleSelectPosition)

                requestPageIds = item.ids

                (binding.titleList.layoutManager as CenterLayoutManager).smoothScrollToPosition(binding.titleList, RecyclerView.State(), titleSelectPosition)

                binding.titleList.bindingAdapter.notifyItemChanged(lastTitleSelectPosition)
                binding.titleList.bindingAdapter.notifyItemChanged(titleSelectPosition)

                requestData()
            }
        }.models = arrayListOf()

        // Three columns of dramas; a tap passes the bound model to DJHelp.startDetailActivity.
        binding.list.grid(3, RecyclerView.VERTICAL).setup {
            addType<DJModelHomeTabVideo>(R.layout.item_fragment_dj_list)

            onBind {
                val item = getModel<DJModelHomeTabVideo>()

                findView<View>(R.id.cover).background = coverBg

                findView<ScaleImageView>(R.id.cover).setImageURI(item.cover)

                // The count is shown as a literal string around item.dun.
                findView<TextView>(R.id.size).text = "共${item.dun}剧"
                findView<TextView>(R.id.title).text = item.title
            }

            onClick(R.id.body) {
                DJHelp.startDetailActivity(this@DJFragment, getModel())
            }
        }.models = arrayListOf()

        // Two columns of history items from the SDK; the shared drawables give each row its outer
        // and inner background.
        binding.historyList.grid(2, RecyclerView.VERTICAL).setup {
            addType<DJXDrama>(R.layout.item_fragment_dj_history_list)

            onBind {
                val item = getModel<DJXDrama>()

                findView<View>(R.id.bgOut).background = normalBg
                findView<View>(R.id.bgIn).background = checkBg

                findView<ScaleImageView>(R.id.cover).setImageURI(item.coverImage)

                findView<TextView>(R.id.size).text = "共${item.episodeCnt}剧"
                findView<TextView>(R.id.title).text = item.title
            }

            onClick(R.id.body) {
                // A tap opens ZSHaoListActivity, not the drama that was tapped.
                startZSHListActivity(context)
            }
        }.models = arrayListOf()
    }
    /**
     * With a null context nothing is started.
     */
    fun startZSHListActivity(mContext: Context?) {
        if (mContext != null) {
            ZSHaoListActivity.start(mContext)
        }
    }
}
