package com.bralevo.activity.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A Glide listener that hands each loaded drawable and its target to ready. It returns false, so
 * Glide still puts the drawable into the target as usual; a failed load calls nothing.
 */
class SetImageSuccessListenerList(private val ready: (Drawable, Target<Drawable>) -> Unit) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        ready(resource, target)
        return false
    }
}
