// Stand-in for the XPopup library (not served): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** The bottom-sheet form of CenterListPopupView. */
public class BottomListPopupView extends BottomPopupView {
    CharSequence title;
    String[] data;
    OnSelectListener selectListener;

    public BottomListPopupView(Context context) {
        super(context);
    }

    public BottomListPopupView setup(CharSequence title, String[] data, OnSelectListener selectListener) {
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        return CenterListPopupView.list(this, ViewGroup.LayoutParams.MATCH_PARENT, title, data, selectListener);
    }
}
