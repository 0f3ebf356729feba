/*
 * Base holder type for this package's adapters; it only passes the item view to RecyclerView's
 * holder.
 */
package com.bralevo.activity.video.shortvideo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsViewHolder extends RecyclerView.ViewHolder {

    public AbsViewHolder(View itemView) {
        super(itemView);
    }

}
