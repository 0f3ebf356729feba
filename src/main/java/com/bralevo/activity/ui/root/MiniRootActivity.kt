/*
 * Opens a mini-program page and then closes itself. Callers either launch it with start or fill
 * their own Intent with setIntent; both write the id and the path under the companion keys.
 * onCreate reads those keys back and calls ShareUtil.openShareMin only when both are present.
 */
package com.bralevo.activity.ui.root

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.databinding.ActivityMiniRootBinding
import com.bralevo.activity.util.shareOrAuth.ShareUtil

/**
 * minPath 中转页
 */
class MiniRootActivity : BaseFragmentActivity() {

    lateinit var binding: ActivityMiniRootBinding
    var fragment: Fragment? = null
    companion object{
        val PARAM_ORIGINAL_ID = "PARAM_ORIGINAL_ID"
        val PARAM_PATH = "PARAM_PATH"
        /**
         * 跳转
         */
        fun start(context: Context?, originalId: String, path :String){
            val intent = Intent(context, MiniRootActivity::class.java)
            intent.putExtra(PARAM_ORIGINAL_ID, originalId)
            intent.putExtra(PARAM_PATH, path)
            context?.startActivity(intent)
        }

        /**
         * Puts the same two extras on an Intent the caller builds itself. Null values are stored
         * as null, which makes onCreate skip the open call.
         */
        fun setIntent(intent: Intent, originalId: String?, path: String?) {
            intent.putExtra(PARAM_ORIGINAL_ID, originalId)
            intent.putExtra(PARAM_PATH, path)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityMiniRootBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 取值
        val originalId = intent.getStringExtra(PARAM_ORIGINAL_ID)
        val path = intent.getStringExtra(PARAM_PATH)
        if(originalId != null && path != null) {
            ShareUtil(this).openShareMin(originalId, path)
        }
        // finish runs whether or not the open happened, so a missing extra just closes the
        // activity without showing anything.
        finish()

    }
}
