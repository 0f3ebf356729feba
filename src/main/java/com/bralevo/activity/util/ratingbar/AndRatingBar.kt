package com.bralevo.activity.util.ratingbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * The app's star rating bar: a RatingBar whose change listener gets this bar and the new rating.
 */
class AndRatingBar(context: Context, attrs: AttributeSet?) : AppCompatRatingBar(context, attrs) {

    interface OnRatingChangeListener {
        fun onRatingChanged(ratingBar: AndRatingBar?, rating: Float)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        onRatingBarChangeListener = listener?.let {
            OnRatingBarChangeListener { _, rating, _ -> it.onRatingChanged(this, rating) }
        }
    }
}
