/*
 * Shows the comments for one news item in a pull-to-refresh list, with a bottom bar for posting a
 * new top-level comment. onCreate reads the news id from the intent, sets up the status bar, the
 * bottom bar, the refresh callback and the row binding, then starts loading. Reply and like
 * callbacks change the row's MyCommentHomeList in place and call notifyItemChanged, so onBind
 * draws the row again from the updated model. The login-state observer redraws the header avatar
 * and refreshes the list, so the data follows the current user.
 */
package com.bralevo.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.alberia.payment.util.ext.get
import cn.alberia.payment.util.ext.getFloat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.tencent.gaya.framework.tools.TextUtils
import com.ixroren.http.bean.response.comment.MyCommentHome
import com.ixroren.http.bean.response.comment.MyCommentHome.MyCommentHomeList
import com.bralevo.activity.databinding.ActivityComment2Binding
import com.bralevo.activity.databinding.ActivityCommentItemBinding
import com.bralevo.activity.databinding.IncludeWebviewBottomCommentBinding
import com.bralevo.activity.net.CommentNet
import com.bralevo.activity.popupwindow.LoadingUtil
import com.bralevo.activity.util.AppInfoManager
import com.bralevo.activity.util.ImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.webUtil.WebStart
import com.bralevo.activity.view.SubCommentView

/**
 * 评论列表
 */
class CommentList2Activity : BaseActivity() {
    /**
     * Assigned in onCreate before anything reads it; the row binder below declares its own local
     * binding of the same name, which hides this field inside onBind.
     */
    lateinit var binding: ActivityComment2Binding
    /**
     * Stays empty until initNewsId runs; every comment dialog opened from this screen sends this
     * value.
     */
    var newsId = ""

    companion object {
        /**
         * Puts the id under the "newsId" extra, the same key that initNewsId reads back.
         */
        fun start(context: Context, newsId:String) {
            val intent = Intent(context, CommentList2Activity::class.java)
            intent.putExtra("newsId", newsId)
            context.startActivity(intent)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // lifecycle
    ///////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags and the transparent colour are set before super.onCreate so the content
        // is laid out under a see-through status bar; light mode then draws dark status icons over
        // the light page.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this,true)
        binding = ActivityComment2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Binds the included bottom-bar layout from the root view that setContentView already
        // attached, so no second inflation happens.
        val bottomBinding= IncludeWebviewBottomCommentBinding.bind(binding.root)
        bottomBinding.layoutBottomLayout.visibility = View.VISIBLE
        bottomBinding.layoutBottomLayout.setOnClickListener {
            // Does nothing unless the user is logged in; a posted comment is inserted at index 0
            // and the list scrolls up so it can be seen.
            if (Login.isLogin(this)) CommentNet.showCommentDialog(this, this, newsId, null, { newComment: MyCommentHomeList ->
                binding.list.bindingAdapter.addModels(mutableListOf(newComment), index = 0)
                binding.list.smoothScrollToPosition(0)
            }, null)
        }

         initNewsId()
        binding.topBar.binding.mainHeaderText1.text = "评论"

        // scopeNetLife ties the request to this activity's lifecycle, so a pull started here is
        // dropped when the screen goes away.
        binding.refresh.onRefresh {
            scopeNetLife {
                loadComments(context, this@CommentList2Activity)
            }
        }
        binding.list.linear().setup{
            addType<MyCommentHome.MyCommentHomeList>(R.layout.activity_comment_item)
            onBind {
                var mModel = getModel<MyCommentHome.MyCommentHomeList>()
                val binding: ActivityCommentItemBinding
                // The binding is cached on the view holder, so bind() runs once per holder and
                // recycled holders reuse it.
                if (viewBinding == null) {
                    binding = ActivityCommentItemBinding.bind(itemView)
                    viewBinding = binding
                } else {
                    binding = viewBinding as ActivityCommentItemBinding
                }
                val models = this@setup.models
                if (models != null) {
                    val size = models.size
                    // Hides the divider only under the final row: with 5 models, position 4 hides
                    // it and positions 0 to 3 show it.
                    if (modelPosition == size - 1) {
                        binding.commentItemLine.visibility = View.GONE
                    } else {
                        binding.commentItemLine.visibility = View.VISIBLE
                    }
                } else {
                    binding.commentItemLine.visibility = View.VISIBLE
                }

                // The reward badge needs both the rewarded flag and a non-empty amount; otherwise
                // imgRewarded is hidden.
                if(mModel.is_rewarded == true && !TextUtils.isEmpty(mModel.reward_amount)) {
                    var drawable =
                        GradientDrawable().apply {
                            orientation = GradientDrawable.Orientation.LEFT_RIGHT
                            colors = intArrayOf(
                                Color.parseColor("#FF7B53"),
                                Color.parseColor("#FF3A4B")
                            )
                            // The radii come in pairs for top-left, top-right, bottom-right and
                            // bottom-left, so only the top-right corner is rounded, by the dp_10
                            // dimension.
                            cornerRadii = floatArrayOf(
                                0f, 0f,
                                R.dimen.dp_10.getFloat,
                                R.dimen.dp_10.getFloat,
                                0f, 0f,
                                0f, 0f
                            )
                        }
                    binding.bgRedpocket.setBackground(drawable)

                    val spanUtils = SpanUtils.with(binding.txtRedpocket)
                    spanUtils.append("已获红包")
                        .setForegroundColor(Color.WHITE)
                        .setFontSize(R.dimen.sp_9.get)
                    // A missing amount becomes "0.0". Amounts below 1, such as "0.5", show only
                    // the label, while "2.5" adds the amount and the unit after it.
                    val money = mModel.reward_amount ?: "0.0"
                    if(money.toFloat()>=1) {

                        spanUtils.append(money)
                            .setForegroundColor(Color.parseColor("#fcf08e"))
                            .setFontSize(R.dimen.sp_11.get)
                        spanUtils.append("元")
                            .setForegroundColor(Color.WHITE)
                            .setFontSize(R.dimen.sp_9.get)
                    }
                    // create() applies the built spans to txtRedpocket.
                    spanUtils.create()

                    binding.imgRewarded.visibility = View.VISIBLE
                } else {
                    binding.imgRewarded.visibility = View.GONE
                }

                binding.root.setOnClickListener {
                    // Tapping a row opens a reply only when the comment is not the user's own. The
                    // reply goes to the front of sub_comments with anim set, and the rebind
                    // rebuilds the sub-comment views.
                    if (mModel.is_me == false) {
                        CommentNet.showCommentDialog(context, this@CommentList2Activity, newsId, mModel.id.toString(), {comment: MyCommentHomeList ->
                            if (mModel.sub_comments == null) {
                                mModel.sub_comments = ArrayList<MyCommentHomeList>()
                            }
                            comment.anim = true
                            mModel.sub_comments!!.add(0, comment)
                            notifyItemChanged(this.modelPosition)
                        }, null)
                    }
                }
                // Hides the reply area on the user's own comments, matching the tap rule above.
                if (mModel.is_me == false) {
                    binding.commentItemBody.visibility = View.VISIBLE
                    binding.commentItemReply.text = "回复"
                } else {
                    binding.commentItemBody.visibility = View.GONE
                }
                binding.commentItemName.text = StringBuffer("").append(mModel.nick_name)
                binding.commentItemTime.text = mModel.create_time
                binding.commentItemContent.text = mModel.content
                val like = mModel.like_num
                // A count of null or 0 shows empty text rather than a number.
                if (like != null && like != 0) {
                    binding.commentItemLike.text = like.toString()
                } else {
                    binding.commentItemLike.text = ""
                }
                if (mModel.is_like == true) {
                    binding.commentItemLike.setTextColor(Color.parseColor("#FF6666"))
                    binding.commentItemLikeImg.setBackgroundResource(R.mipmap.icon_comment_like_select)
                } else {
                    binding.commentItemLike.setTextColor(Color.parseColor("#808080"))
                    binding.commentItemLikeImg.setBackgroundResource(R.mipmap.icon_comment_like)
                }
                binding.commentItemLikeImg.setOnClickListener {
                    if (Login.isLogin(this@CommentList2Activity)) {
                        LoadingUtil.show(context)
                        // The callback gets the new like state. The count moves by +1 or -1, and a
                        // null count stays null.
                        CommentNet.likeComment(this@CommentList2Activity,mModel.id.toString(), { like: Boolean ->
                            mModel.is_like = like
                            mModel.like_num = mModel.like_num?.let { count -> count + if (like) 1 else -1 }
                            notifyItemChanged(this.modelPosition)
                        }, null, { })
                    }
                }

                ImageUtil(binding.commentUserIcon).loadImage(mModel.head).circle()
                    .into(binding.commentUserIcon)
                binding.commentUserIcon.setOnClickListener {
                    WebStart.start(context,mModel.home_page_url)
                }
                val list = mModel.sub_comments
                if (list != null && list.isNotEmpty()) {
                    // The view holder is recycled, so old sub-comment views are removed before the
                    // list is rebuilt from this model.
                    binding.subCommentList.removeAllViews()
                    list.forEachIndexed { index, data ->
                        SubCommentView(context).also {
                            val isLast = index == list.size-1
                            it.setData(data,
                                        isLast,
                                {
                                    // reply to the sub comment and show it in this item
                                    CommentNet.showCommentDialog(context, this@CommentList2Activity, newsId, data.id.toString(), { comment: MyCommentHomeList ->
                                        comment.anim = true
                                        // A reply to a sub comment sends that sub comment's id as
                                        // the parent, but the reply is shown at the top of this
                                        // row's own sub_comments list.
                                        mModel.sub_comments?.add(0, comment)
                                        notifyItemChanged(this.modelPosition)
                                    }, null)
                                },
                                {
                                    CommentNet.likeComment(this@CommentList2Activity, data.id.toString(), { like: Boolean ->
                                        it.setLikeStatus(like)
                                        it.setLikeNum(like)
                                    })
                                }
                            )
                            binding.subCommentList.visibility = View.VISIBLE
                            binding.subCommentList.addView(it)
                        }
                    }

                } else {
                    // Rows that have no sub comments collapse the container.
                    binding.subCommentList.visibility = View.GONE
                }
            }
        }

        // After a login or logout, redraws the header avatar and reloads the list.
        AppInfoManager.getAppInfoViewModel().loginState.observe(this) {
            setLoginInfoUI()
            binding.refresh.refresh()
        }
        setLoginInfoUI()
        // Shows the loading state when the screen first opens; later reloads come from
        // pull-to-refresh or login changes.
        binding.refresh.showLoading()
    }
    private fun initNewsId() {
        val newsIdWithUser = intent.getStringExtra("newsId")
        // Only the part before the first "&" is the id: "123&x=1" gives "123", "123" gives "123"
        // because index is -1, and a missing extra gives "".
        val index = newsIdWithUser?.indexOf("&")
        // the extra may carry more data after "&"; only the part before it is the news id
        newsId =
            if (newsIdWithUser == null) ""
            else if ((index==-1)||(index==null)) newsIdWithUser
            else newsIdWithUser.substring(0, index)
    }
    private fun setLoginInfoUI(){
        // Clears the header avatar when no user is logged in.
        if ( Login.isLogin(this, false)) {
            ImageUtil(this).loadImage( Login.getUserHead(this)).circle().into(findViewById<ImageView>(R.id.userHead))
        } else {
            findViewById<ImageView>(R.id.userHead)?.setImageDrawable(null)
        }
    }
}
