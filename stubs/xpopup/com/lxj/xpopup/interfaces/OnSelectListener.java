// Stand-in for the XPopup library (not served): only the members this app calls.
package com.lxj.xpopup.interfaces;

/** Called with the chosen row of a list popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
