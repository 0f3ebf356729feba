/*
 * Settings hub that opens the points detail and rules, comments, favorites, feedback and about
 * screens. It also shows a popup for choosing the default main page, and displays and clears the
 * cache size. Opening points detail requires a WeChat binding; without one, the user is sent to
 * binding instead. Cache calls go through DataCleanManager, wrapped so that any exception is
 * swallowed. getFolderSize and getFormatSize give a recursive byte count and a readable size
 * string.
 */
package com.bralevo.activity.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.bralevo.activity.AboutUsActivity
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.FeedBackActivity
import com.bralevo.activity.MyCollectActivity
import com.bralevo.activity.MyCommentActivity
import com.bralevo.activity.databinding.ActivitySettingsBinding
import com.bralevo.activity.popupwindow.SelectMainPagePopup
import com.bralevo.activity.ui.login.BindWXActivity
import com.bralevo.activity.ui.shop.IntegerDetailActivity
import com.bralevo.activity.ui.shop.IntegerRuleActivity
import com.bralevo.activity.util.DataCleanManager
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.activityUtil.SkipActivityInfoUtil
import java.io.File
import java.math.BigDecimal

class SettingsActivity : BaseFragmentActivity() {
    private lateinit var mBinding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        setStateBg(this, Color.parseColor("#ffffff"))
        // On opening, the current cache size is read and shown in the label. If the call throws,
        // the label keeps its layout text.
        try{
            mBinding.tvCacheNumber.text = DataCleanManager.getTotalCacheSize(this)
        }catch (e:Exception){}

        mBinding.back.setOnClickListener {
            finish()
        }

        //积分明细
        mBinding.bodyIntegerDetail.setOnClickListener {
            // Without a bound WeChat account, the binding screen opens and the detail screen is
            // not started.
            if (!Login.isBindWechat(this)){
                BindWXActivity.start(this)
                return@setOnClickListener
            }
            IntegerDetailActivity.start(this)
        }

        //积分规则
        mBinding.bodyIntegerSub.setOnClickListener {
            IntegerRuleActivity.start(it.context)
        }

        //我的评论
        mBinding.bodyMyComment.setOnClickListener {
            // SkipActivityInfoUtil receives the context, a null argument, the target class and
            // that class's simple name as a string.
            SkipActivityInfoUtil(this, null, MyCommentActivity::class.java, "MyCommentActivity")
        }

        //我的收藏
        mBinding.bodyMyCollection.setOnClickListener {
            SkipActivityInfoUtil(this, null, MyCollectActivity::class.java, "MyCollectActivity")
        }
        //默认首页
        mBinding.bodyDefMain.setOnClickListener {
            //弹窗
            XPopup.Builder(this).isLightStatusBar(true)
                .asCustom(SelectMainPagePopup(this)).show()
        }

        //清除缓存
        mBinding.bodyClearCache.setOnClickListener {
            // The label and success toast are updated only when clearing and the size lookup
            // succeed; otherwise the error is printed and a failure toast is shown.
            var cacheSize = ""
            try {
                DataCleanManager.clearAllCache(it.context)
                cacheSize = DataCleanManager.getTotalCacheSize(it.context)
                mBinding.tvCacheNumber.text = cacheSize
                Toaster.show("清除缓存成功！")
            }catch (e: Exception){
                e.printStackTrace()
                Toaster.show("清除缓存失败！")
            }
        }

        //用户反馈
        mBinding.bodyUserCallback.setOnClickListener {
            SkipActivityInfoUtil(it.context, null, FeedBackActivity::class.java, "FeedBackActivity")
        }

        //关于我们
        mBinding.bodyAbout.setOnClickListener {
            SkipActivityInfoUtil(it.context, null, AboutUsActivity::class.java, "AboutUsActivity")
        }



    }

    // 取得资料夹大小
    @Throws(Exception::class)
    private fun getFolderSize(file: File): Long {
        // Sums byte lengths of all files beneath file, recursing into subdirectories.
        var size: Long = 0
        try {
            // listFiles returns null for a non-directory or unreadable path. The resulting
            // exception is caught, so such a path yields 0.
            val fileList = file.listFiles()
            for (i in fileList.indices) {
                if (fileList[i].isDirectory) {
                    size += getFolderSize(fileList[i])
                } else {
                    size += fileList[i].length()
                }
            }
        } catch (e: Exception) {
            // Errors are printed and swallowed, so the caller gets the total summed up to the
            // failure point.
            e.printStackTrace()
        }
        return size
    }

    // 格式化单位
    private fun getFormatSize(size: Double): String {
        // Each step divides by 1024 and returns in the first unit whose value is below 1024. For
        // example, 1536.0 bytes gives 1.5 KB, returned as "1.50KB".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            // Below 1024 bytes the raw double is printed, so 512.0 gives "512.0Byte".
            return size.toString() + "Byte"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Going through toString makes BigDecimal start from the double's shortest decimal
            // form, which is then rounded half-up to two places.
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        // Here the double is passed directly, so BigDecimal starts from its exact binary value
        // before rounding to two places.
        val result4 = BigDecimal(teraBytes)
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB")
    }

    companion object {
        /**
         * A null context is ignored and nothing is started.
         */
        fun startActivity(activity: Context?) {
            activity?.let {
                val intent = Intent(it, SettingsActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

}
