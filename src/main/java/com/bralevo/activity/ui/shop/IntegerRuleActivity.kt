/*
 * A bare screen whose only behaviour is a back button that finishes it. Showing the rules goes
 * through start, which passes the Context on to WebStart.startIntegerRule and does not launch this
 * Activity.
 */
package com.bralevo.activity.ui.shop

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bralevo.activity.databinding.ActivityIntegerRuleBinding
import com.bralevo.activity.util.webUtil.WebStart

class IntegerRuleActivity : AppCompatActivity() {

    lateinit var binding: ActivityIntegerRuleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntegerRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

    }

    companion object{

        const val INTEGER_RULE = "https://news.example/mobile/point_rule.html"

        /**
         * The only entry point callers use to show the points rules.
         */
        fun start(context: Context){
            WebStart.startIntegerRule(context)
        }
    }
}
