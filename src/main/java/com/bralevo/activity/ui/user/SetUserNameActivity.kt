/*
 * Edits the user's nickname in a single text field. Every text change repaints the submit button
 * and shows or hides the clear icon, so both always reflect the current length. Submit first runs
 * checkParam. Only a name of 2 to 20 characters reaches submitUserNameRequest, which runs inside a
 * lifecycle-bound network scope.
 */
package com.bralevo.activity.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import cn.alberia.payment.util.ext.getGetFloat
import com.hjq.toast.Toaster
import com.ixroren.http.api.Api
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivitySetUserNameBinding
import com.bralevo.activity.util.AssignShared
import kotlinx.coroutines.CoroutineScope

class SetUserNameActivity : BaseFragmentActivity(){
    lateinit var mBinding: ActivitySetUserNameBinding
    companion object {
        fun startActivity(context: Context?) {
            context?.startActivity(
                Intent(
                    context,
                    SetUserNameActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySetUserNameBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setStateBg(this, Color.parseColor("#f8f8f8"))

        mBinding.imgClean.setOnClickListener {
            mBinding.etName.text.clear()
        }

        mBinding.back.setOnClickListener {
            finish()
        }

        // The initial call paints the button for whatever text the field starts with, because the
        // watcher below only fires on later edits.
        refreshButtonHeightLight()

        mBinding.etName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshButtonHeightLight()

                // A length of 0 hides the clear icon; pressing imgClean empties the field, which
                // fires this watcher and hides the icon again.
                s.toString().length.apply {
                    if (this > 0)
                        mBinding.imgClean.visibility = View.VISIBLE
                    else
                        mBinding.imgClean.visibility = View.GONE
                }
            }

        })

        mBinding.txtSubmit.setOnClickListener {
            // Validation runs before any scope is opened, so an out-of-range name only produces a
            // toast and no request.
            if (checkParam()){
                scopeNetLife {
                    submitUserNameRequest(this@SetUserNameActivity)
                }
            }



        }

    }




    /**
     * The bounds are inclusive and count UTF-16 chars: "A" (1) fails, a 20-char name passes, a
     * 21-char name fails.
     */
    private fun checkParam(): Boolean {
        val length = mBinding.etName.text.length
        if (length < 2 || length > 20){
            Toaster.show("请输入2-20个字符作为昵称")
            return false
        }
        return true


    }
    /**
     * Sends the name; a failure code goes to Net's error handler ("201" logs out). On success the
     * name is stored in slot 5, where the profile screens read it, and the screen closes.
     */
    private suspend fun CoroutineScope.submitUserNameRequest(activity: SetUserNameActivity) {
        val name = mBinding.etName.text.toString()
        Post<Any>(Api.url(Constant.updateUserNameUrl)) {
            param("nickName", name)
        }.await()
        AssignShared.saveStringShared(activity, name, 5)
        Toaster.show("修改成功")
        activity.finish()
    }

    private fun refreshButtonHeightLight() {
        val drawable = GradientDrawable()
        // The condition reduces to a length of 2 to 20, the same range checkParam accepts, so a
        // red button means submit will pass validation.
        if (mBinding.etName.text.isNotEmpty() && mBinding.etName.text.length > 1 && mBinding.etName.text.length < 21){
            drawable.colors = intArrayOf(Color.parseColor("#e53633"), Color.parseColor("#f47f5e"))
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            drawable.cornerRadius = R.dimen.dp_20.getGetFloat()
            mBinding.txtSubmit.background = drawable
        }else{
            // Both gradient stops are the same grey, so no orientation is needed for this flat
            // disabled look.
            drawable.colors = intArrayOf(Color.parseColor("#c0c4cc"), Color.parseColor("#c0c4cc"))
            drawable.cornerRadius = R.dimen.dp_20.getGetFloat()
            mBinding.txtSubmit.background = drawable
        }

    }
}
