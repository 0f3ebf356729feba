/*
 * Hosts a single DJFragment in R.id.frameLayout under a transparent status bar, and handles scan
 * results from the Constant.captureCode request by passing the scanned HmsScan's originalValue to
 * ScanUtils.openScan. Every activity result is then also forwarded to the hosted fragment.
 */
package com.bralevo.activity.ui.csj

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.huawei.hms.ml.scan.HmsScan
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ActivityHomeDjBinding
import com.bralevo.activity.util.scan.ScanUtils

class DJHomeActivity : BaseFragmentActivity() {
    lateinit var binding: ActivityHomeDjBinding
    /**
     * Kept so onActivityResult can forward results to the fragment; it stays null until onCreate
     * creates it.
     */
    var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags and status bar colour are set before super.onCreate, so they are in
        // place when the content is laid out.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityHomeDjBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fragment = DJFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frameLayout, fragment!!)
            commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.captureCode && data != null) {
            val scanResultCode = data.getIntExtra("SCAN_RESULT_CODE", 0)
            // 判断解码结果类型为0（解码成功）
            if (scanResultCode == 0) {
                // 接收解码结果。
                val scanResult = data.getParcelableExtra<Parcelable>("SCAN_RESULT")
                // The cast is nullable, so a missing SCAN_RESULT extra passes null to openScan
                // instead of throwing.
                ScanUtils.openScan((scanResult as HmsScan?)?.originalValue, this)
            }
        }
        // This runs for every request code, including after a scan was handled above.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, DJHomeActivity::class.java)
            // When context is null, no activity is started.
            context?.startActivity(intent)
        }
    }
}
