/*
 * Builds a user's comment home page: a pull-to-refresh list whose header row shows the signed-in
 * profile and whose other rows show the user's comments, each with nested sub-comment views.
 * onCreateView inflates the binding, reads the comment id from a JSON argument, subscribes to
 * profile-update events and then calls initView. initView wires the top bar, the refresh handler
 * and the two-type list adapter, then starts the first refresh. Comment rows delegate their
 * sub-comments to bindSubComments, which rebuilds them on every bind and routes replies and likes
 * through CommentNet.
 */
package com.bralevo.activity.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.alberia.payment.util.ext.getFloat
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.ixroren.http.bean.response.LoginResponse
import com.ixroren.http.bean.response.comment.MyCommentHome
import com.bralevo.activity.R
import com.bralevo.activity.UserSettingActivity
import com.bralevo.activity.databinding.FragmentItemMainPageMyCommentBinding
import com.bralevo.activity.databinding.FragmentItemMainPageMyCommentHeadBinding
import com.bralevo.activity.databinding.FragmentMainPageMyCommentBinding
import com.bralevo.activity.net.CommentNet
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.webUtil.WebStart
import com.ixroren.http.api.Api
import com.ixroren.http.api.ProductionApi
import com.bralevo.activity.view.SubCommentView
import com.bralevo.activity.view.TopBarView
import com.bralevo.activity.viewmodel.BusType

class MyCommentMainPageFragment : Fragment() {
    companion object{
        const val KEY_COMMENT_BEAN="KEY_COMMENT_BEAN"
    }
    lateinit var binding: FragmentMainPageMyCommentBinding

    var page = 1
    val dataList = arrayListOf<Any>()
    /**
     * Set from the argument's JSON when it parses; if the argument is absent or parsing throws, it
     * keeps its initial value.
     */
    var commentId:Int?=205512

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainPageMyCommentBinding.inflate(inflater, container, false)

        // A malformed JSON string throws inside fromJson; the empty catch lets the view still be
        // created with the previous commentId.
        try {
            arguments?.getString(KEY_COMMENT_BEAN)?.let {
                // json 转评论，取其 id
                commentId=  Gson().fromJson(it,MyCommentHome.MyCommentHomeList::class.java).id
            }

        } catch (e: Exception) {

        }


        // Observing with this fragment as owner ties the subscription to its lifecycle; each
        // profile update re-runs the refresh so the header row can show the edited data.
        AppInfoManager.appInfoViewModel.appBus.observe(BusType.UPDATE_USER_PROFILE, this) {
            binding.refresh.refresh()
        }

        initView()

        return binding.root
    }

    private fun initView() {
        // Back only closes the host when the context is an Activity; otherwise the call does
        // nothing beyond the default back.
        binding.topBar.setCustomListener(object : TopBarView.OnCustomListener{
            override fun back() {
                super.back()
                var context = context
                if (context is Activity){
                    context.finish()
                }
            }
        })

            // The finally block stops the refresh indicator whether the network scope completes or
            // fails.
            binding.refresh.onRefresh {
                scopeNetLife {
                    // The header row is the user, the rows below are the user's comments.
                    val home = Get<MyCommentHome>(ProductionApi.myCommentHome).await()
                    binding.list.models = listOfNotNull<Any>(home.user) + home.list.orEmpty()
                } finally {
                    binding.refresh.finish()
                }
            }

        // Rows are typed by model class, and each layout id doubles as the itemViewType that
        // onBind and onClick switch on.
        binding.list.linear()
            .setup {
                addType<LoginResponse>(R.layout.fragment_item_main_page_my_comment_head)
                addType<MyCommentHome.MyCommentHomeList>(R.layout.fragment_item_main_page_my_comment)

                onBind {
                    when (itemViewType) {
                        R.layout.fragment_item_main_page_my_comment_head -> {
                            val mBinding: FragmentItemMainPageMyCommentHeadBinding =
                                getBinding()
                            val model = getModel<LoginResponse>()
                            // A new rounded drawable is built on every bind; its corner radius
                            // comes from the dp_4 dimension.
                            val shakeColor = GradientDrawable()
                            shakeColor.setColor(Color.parseColor("#FFE5E3"))
                            shakeColor.cornerRadius = R.dimen.dp_4.getFloat
                            mBinding.goFillOut.background = shakeColor

                            mBinding.textUsername.text =  model.nickName
                            // Visibility is set on every bind because rows are recycled: the edit
                            // prompt shows by default and is hidden only when the profile text is
                            // non-blank.
                            mBinding.imagePencilLine.visibility=View.VISIBLE
                            mBinding.goFillOut.visibility=View.VISIBLE
                            mBinding.goFillChange.visibility=View.GONE
                            mBinding.textPersonalProfile.text = ""
                            if(!model.personal_profile.isNullOrBlank()){
                                mBinding.textPersonalProfile.text = model.personal_profile
                                mBinding.imagePencilLine.visibility=View.GONE
                                mBinding.goFillOut.visibility=View.GONE
                                mBinding.goFillChange.visibility=View.VISIBLE
                            }

                            // The avatar is cropped to a circle and loaded into the same view it
                            // was built from.
                            ImageUtil(mBinding.imageHead)
                                .loadImage(model.head)
                                .circle()
                                .into(mBinding.imageHead)
                        }

                        R.layout.fragment_item_main_page_my_comment -> {

                            val mBinding: FragmentItemMainPageMyCommentBinding =
                                getBinding()
                            val model = getModel<MyCommentHome.MyCommentHomeList>()

                            ImageUtil(mBinding.imageHead)
                                .loadImage(model.head)
                                .circle()
                                .into(mBinding.imageHead)

                            val shakeColor = GradientDrawable()
                            shakeColor.setColor(Color.parseColor("#FFE5E3"))
                            shakeColor.cornerRadius = R.dimen.dp_4.getFloat
                            mBinding.originalTag.background = shakeColor

                            mBinding.textContent.text =  model.content

                            mBinding.textUsername.text = model.nick_name

                            mBinding.textStatus.text = model.status_text

                            mBinding.textTime.text =  model.create_time

                            mBinding.textOriginal.text =  model.title

                            // Status 1 gets a blue border and text; any other value gets red.
                            when(model.status){
                                1->{
                                    mBinding.textStatus.setBorderColor(Color.parseColor("#478AFF"))
                                    mBinding.textStatus.setTextColor(Color.parseColor("#478AFF"))
                                }
                                else->{
                                    mBinding.textStatus.setBorderColor(Color.RED)
                                    mBinding.textStatus.setTextColor(Color.RED)
                                }
                            }

                            // Sub-comments are rebuilt here, after the main fields are bound.
                            bindSubComments(mBinding, model)



                        }

                    }
                }

                // One handler serves both ids; each branch also checks the row type, so an id acts
                // only inside the row layout it belongs to.
                onClick(R.id.originalBody, R.id.personalProfileClick) {

                    when (it) {
                        R.id.originalBody -> {
                            when (itemViewType) {
                                R.layout.fragment_item_main_page_my_comment -> {

                                    // The loading indicator is shown and a reward-point update is
                                    // triggered before navigating.
                                    LoadingUtil.show(context)

                                    // 触发更新用户种子币
                                    AppInfoManager.appInfoViewModel.upDataUserRewardPoint()


                                    // A null advertising_id is passed on as an empty string.
                                    goAdDetailsActivity(getModel<MyCommentHome.MyCommentHomeList>().advertising_id?:"")

                                }
                            }
                        }

                        R.id.personalProfileClick -> {
                            when (itemViewType) {
                                R.layout.fragment_item_main_page_my_comment_head -> {

                                    // getModelOrNull returns null when the row's model is not a
                                    // LoginResponse, so the edit screen opens only from the header
                                    // row.
                                    getModelOrNull<LoginResponse>()?.run {
                                        context.startActivity(
                                            Intent(context, UserSettingActivity::class.java)
                                        )

                                    }

                                }
                            }
                        }
                    }
                }


            }

            // Starts the first load once the adapter is ready to take data.
            binding.refresh.refresh()

    }

    /**
     * Rebuilds a comment row's sub-comment views from scratch. If there is no context or
     * sub_comments is null, the container is left empty. Each SubCommentView gets a last-item
     * flag, a reply callback and a like callback.
     */
    fun bindSubComments(
        commentBinding: FragmentItemMainPageMyCommentBinding,
        comment: MyCommentHome.MyCommentHomeList
    ) {

        // Clearing first stops a recycled row from piling its old sub-comments on top of the new
        // ones.
        commentBinding.subCommentList.removeAllViews()

        val subCommentList = comment.sub_comments
        getContext()?.let { con ->

            subCommentList?.forEachIndexed { index, item ->
                val subCommentView = SubCommentView(con)

                // The flag is true only for the final item: with 3 sub-comments, only index 2 gets
                // true.
                subCommentView.setData(item, (index == subCommentList.size - 1), {

                    // A reply opens the comment dialog under the parent's info_id, addressed to
                    // this sub-comment's id.
                    CommentNet.showCommentDialog(
                        con,
                        viewLifecycleOwner,
                        comment.info_id.toString(),
                        item.id.toString()
                    )

                }, {

                    LoadingUtil.show(con)
                    // A like sends this sub-comment's id, and the view is invalidated when the
                    // request succeeds.
                    CommentNet.likeComment(
                        viewLifecycleOwner,
                        item.id.toString(),
                        { subCommentView.invalidate() },
                        catch = { _ -> }
                    )


                })
                // Views are appended in list order, so they appear in the same order as
                // sub_comments.
                commentBinding.subCommentList.addView(subCommentView)
            }
        }


    }



    /**
     * Opens the advert's page in the web screen; the loading shown before the tap closes here.
     */
    private fun goAdDetailsActivity(advertisingId: String) {
        LoadingUtil.smartDismiss()
        if (advertisingId.isNotEmpty()) {
            WebStart.start(context, Api.url("/mobile/advert/$advertisingId.html"))
        }
    }
}
