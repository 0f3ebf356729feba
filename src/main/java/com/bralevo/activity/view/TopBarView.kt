/*
 * Builds a top bar that inflates its own layout, sizes the status-bar spacer and handles taps on
 * the back button. A listener can be attached through a chained setter. When one is attached, back
 * taps go to it. When none is attached and the view sits in an Activity, the tap finishes that
 * Activity. Every constructor runs initView, so binding is ready right after construction.
 */
package com.bralevo.activity.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixroren.http.bean.response.home.NewsInfoTopicCardResponse
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ViewTopBarBinding
import com.bralevo.activity.util.BarUtils

class TopBarView : ConstraintLayout {
    private var listener: OnCustomListener? = null

    /**
     * Returns this so the call can be chained onto construction, and a later call replaces the
     * earlier listener.
     */
    fun setCustomListener(listener: OnCustomListener): TopBarView {
        this.listener = listener
        return this
    }

    lateinit var binding: ViewTopBarBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        // Passing this as the parent attaches the inflated views directly under this bar, which is
        // why the following findViewById can locate statusBar.
        binding = ViewTopBarBinding.inflate(LayoutInflater.from(context), this)
        BarUtils.setStateBarHeight(findViewById<View>(R.id.statusBar))
        binding.back.setOnClickListener {
            listener?.back()
            // Without a listener, the back button closes the hosting activity
            if (listener == null && context is Activity) {
                val activity = context as Activity
                activity.finish()
            }
        }
    }

    fun setData(model: NewsInfoTopicCardResponse?) {
    }

    interface OnCustomListener {
        /**
         * The empty default body lets implementers leave back out; with a listener set, tapping
         * back then does nothing.
         */
        fun back() {}
    }
}
