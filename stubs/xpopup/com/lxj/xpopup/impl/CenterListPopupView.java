// Stand-in for the XPopup library (not served): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

/** A titled list; a tap reports the row to the listener and dismisses. */
public class CenterListPopupView extends CenterPopupView {
    CharSequence title;
    String[] data;
    OnSelectListener selectListener;

    public CenterListPopupView(Context context) {
        super(context);
    }

    public CenterListPopupView setup(CharSequence title, String[] data, OnSelectListener selectListener) {
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        return list(this, XPopupUtils.getScreenWidth(getContext()) * 4 / 5, title, data, selectListener);
    }

    static View list(BasePopupView popup, int width, CharSequence title, String[] data, OnSelectListener listener) {
        Context c = popup.getContext();
        LinearLayout card = card(c, width);
        if (!TextUtils.isEmpty(title)) {
            TextView t = text(c, title, 17);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            card.addView(t);
        }
        LinearLayout rows = new LinearLayout(c);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            TextView row = text(c, data[i], 16);
            // Each tap dismisses the popup in this stub, which has no autoDismiss option. XPopup
            // dismisses a list popup after a selection only while the builder's autoDismiss option
            // is on, which it is by default.
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                popup.dismiss();
            });
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(c);
        scroll.addView(rows);
        card.addView(scroll);
        return card;
    }

    static LinearLayout card(Context c, int width) {
        LinearLayout card = new LinearLayout(c);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(XPopupUtils.dp2px(c, 10));
        card.setBackground(bg);
        int pad = XPopupUtils.dp2px(c, 8);
        card.setPadding(pad, pad, pad, pad);
        card.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }

    static TextView text(Context c, CharSequence s, int sp) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(0xFF333333);
        int pad = XPopupUtils.dp2px(c, 12);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }
}
