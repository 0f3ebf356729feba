/*
 * Base adapter for the short-video pagers. Subclasses build a page in onCreateHolder and fill it
 * in onHolder with the list item at a position. The view type is ignored, so every page uses the
 * one holder kind.
 */
package com.bralevo.activity.video.shortvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the video pager adapters: holds the list and hands each item to onHolder.
 */
public abstract class AbsPlayerRecyclerViewAdapter<T, VH extends AbsViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Kept by reference; getList returns this same list.
     */
    protected final List<T> mList;

    public AbsPlayerRecyclerViewAdapter(List<T> list) {
        mList = list;
    }

    public abstract void onHolder(VH holder, T bean, int position);

    public abstract VH onCreateHolder(ViewGroup parent);

    public View getViewByRes(int res, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // RecyclerView only binds positions below getItemCount, so get stays in range.
        onHolder(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public List<T> getList() {
        return mList;
    }
}
