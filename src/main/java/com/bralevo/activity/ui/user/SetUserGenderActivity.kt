/*
 * Lets the user set a gender by tapping one of two text views, which posts the value 1 or 2 to the
 * gender-update endpoint. On a reply it stores the JSON "data" string through AssignShared with
 * the slot argument 19, shows a toast, and closes the screen. The submit button never sends
 * anything. Its gradient is painted once at creation.
 */
package com.bralevo.activity.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import cn.alberia.payment.util.ext.getGetFloat
import com.hjq.toast.Toaster
import com.ixroren.http.api.Api
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivitySetGenderBinding
import com.bralevo.activity.util.AssignShared
import org.json.JSONObject

class SetUserGenderActivity : BaseFragmentActivity() {
    private lateinit var mBinding: ActivitySetGenderBinding

    companion object {
        fun startActivity(context: Context?) {
            context?.startActivity(
                Intent(
                    context,
                    SetUserGenderActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySetGenderBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setStateBg(this, Color.parseColor("#f8f8f8"))

        mBinding.back.setOnClickListener {
            finish()
        }

        // The gradient is applied unconditionally and only once, since nothing on this screen
        // changes the button's state.
        buttonHeightLight()

        mBinding.txtName.setOnClickListener {
            setSex(1)
        }

        mBinding.txtNumber.setOnClickListener{
            setSex(2)
        }
        // Submit only closes the screen; the gender is saved solely through the txtName and
        // txtNumber taps.
        mBinding.txtSubmit.setOnClickListener{
            finish()
        }
    }


    private fun setSex(sex: Int) {
        // scopeNetLife binds the request to this activity's lifecycle, so it is cancelled if the
        // activity is destroyed first.
        scopeNetLife {
            val josn = Post<String>(Api.url(Constant.updateUserGenderUrl)) {
                param("sex", sex)
            }.await()

            // If the body is not JSON or has no "data" string, the catch swallows the exception:
            // nothing is saved, no toast is shown and the screen stays open.
            try {
                var dataSource = JSONObject(josn).getString("data")
                AssignShared.saveStringShared(
                    this@SetUserGenderActivity,
                    dataSource,
                    19
                )
                Toaster.show("修改成功")

                // Closing happens only after the value has been stored, so a failed parse leaves
                // the user here to retry.
                finish()

            } catch (e: Exception) {
                // a malformed response is ignored
            }
        }

    }

    private fun buttonHeightLight() {
        val drawable = GradientDrawable()
        drawable.colors = intArrayOf(Color.parseColor("#e53633"), Color.parseColor("#f47f5e"))
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        drawable.cornerRadius = R.dimen.dp_20.getGetFloat()
        mBinding.txtSubmit.background = drawable
    }
}
