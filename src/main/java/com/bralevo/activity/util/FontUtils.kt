/*
 * Applies one of two bundled Source Han Sans typefaces to text views and buttons, and turns off
 * their font padding. Each typeface is loaded lazily from the application's assets the first time
 * it is used. setFont either restyles the view it is given or, when the given name matches, builds
 * a new QMUIButton or AppCompatTextView from the context and attributes and styles that instead.
 */
package com.bralevo.activity.util

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.qmuiteam.qmui.layout.QMUIButton
import com.bralevo.activity.AlberiaApplication

object FontUtils {

    /**
     * The JVM name keeps the generated property getter from clashing with the explicit
     * getTypeface() function below, which has the same JVM signature.
     */
    @get:JvmName("typefaceValue")
    val typeface by lazy { Typeface.createFromAsset(AlberiaApplication.alberiaApplication?.assets, "SourceHanSansCN-Regular.otf") }
    fun getTypeface(): Typeface = typeface
    val typefaceBold by lazy { Typeface.createFromAsset(AlberiaApplication.alberiaApplication?.assets, "SourceHanSansCN-Bold.otf") }

    /**
     * With an empty name no construction branch can match, so the passed view itself is restyled
     * and the returned view is ignored.
     */
    fun setFont(view:TextView?){
        setFont(view, view?.context, null, "")
    }

    /**
     * Bold is detected only by equality with the platform's default bold typeface, so any other
     * face, such as a custom bold font or italic, gets the regular typeface. Branch order matters:
     * the name checks run before the plain TextView check, so a non-Button TextView passed with a
     * matching name is dropped and a newly built view is returned.
     */
    fun setFont(view: View?, context: Context?, attributeSet: AttributeSet?, name: String = ""): View? {
        view?.id
        if(view is Button){
            when {
                view.typeface == Typeface.DEFAULT_BOLD || view.typeface == Typeface.defaultFromStyle(Typeface.BOLD) -> view.typeface = typefaceBold
                else -> view.typeface = typeface
            }
            view.includeFontPadding = false
            return view
        }else if(view is QMUIButton){
            when {
                view.typeface == Typeface.DEFAULT_BOLD || view.typeface == Typeface.defaultFromStyle(Typeface.BOLD) -> view.typeface = typefaceBold
                else -> view.typeface = typeface
            }
            view.includeFontPadding = false
            return view
        }else if(TextUtils.equals(name,"com.qmuiteam.qmui.layout.QMUIButton")){
            // The view is built from the supplied context and attributes, so the caller must use
            // the returned view rather than the one it passed in.
            val view1 = QMUIButton(context,attributeSet)
            when {
                view1.typeface == Typeface.DEFAULT_BOLD || view1.typeface == Typeface.defaultFromStyle(Typeface.BOLD) -> view1.typeface = typefaceBold
                else -> view1.typeface = typeface
            }
            view1.includeFontPadding = false
            return view1
        }else if(TextUtils.equals(name,"androidx.appcompat.widget.AppCompatTextView")){
            // Without a context no view can be built, so this branch returns null and the safe
            // calls below skip all styling.
            val view1 = if(context!=null) AppCompatTextView(context,attributeSet) else null
            when {
                view1?.typeface == Typeface.DEFAULT_BOLD || view1?.typeface == Typeface.defaultFromStyle(Typeface.BOLD) -> view1?.typeface = typefaceBold
                else -> view1?.typeface = typeface
            }
            view1?.includeFontPadding = false
            return view1
        } else if (view is TextView) {
            when {
                view.typeface == Typeface.DEFAULT_BOLD || view.typeface == Typeface.defaultFromStyle(Typeface.BOLD) -> view.typeface = typefaceBold
                else -> view.typeface = typeface
            }
            view.includeFontPadding = false
        }
        // A null view or a view that is not a text view falls through to here unchanged.
        return view
    }
}
