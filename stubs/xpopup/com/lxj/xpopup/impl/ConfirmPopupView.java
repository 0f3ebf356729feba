// Stand-in for the XPopup library (not served): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/** Title, message, and cancel/confirm buttons; either button dismisses after its listener. */
public class ConfirmPopupView extends CenterPopupView {
    /**
     * The button texts default to fixed Chinese strings here. XPopup takes its default button
     * texts from its own string resources, so they follow the device language.
     */
    CharSequence title, content, cancelText = "取消", confirmText = "确定";
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    boolean isHideCancel;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    /** Null button texts keep the defaults. */
    public ConfirmPopupView setup(CharSequence title, CharSequence content, CharSequence cancelText,
                                  CharSequence confirmText, OnConfirmListener confirmListener,
                                  OnCancelListener cancelListener, boolean isHideCancel) {
        this.title = title;
        this.content = content;
        if (cancelText != null) this.cancelText = cancelText;
        if (confirmText != null) this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
        return this;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        Context c = getContext();
        LinearLayout card = CenterListPopupView.card(c, XPopupUtils.getScreenWidth(c) * 4 / 5);
        if (!TextUtils.isEmpty(title)) {
            TextView t = CenterListPopupView.text(c, title, 18);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            card.addView(t);
        }
        if (!TextUtils.isEmpty(content)) card.addView(CenterListPopupView.text(c, content, 15));
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        if (!isHideCancel) {
            TextView cancel = CenterListPopupView.text(c, cancelText, 16);
            cancel.setTextColor(Color.GRAY);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
            buttons.addView(cancel);
        }
        TextView confirm = CenterListPopupView.text(c, confirmText, 16);
        confirm.setTextColor(0xFF1677FF);
        // The confirm button always dismisses in this stub. In XPopup it dismisses only while the
        // builder's autoDismiss option is on, which it is by default.
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
        buttons.addView(confirm);
        card.addView(buttons);
        return card;
    }
}
