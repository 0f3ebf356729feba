/*
 * Shows a dialog pinned to the bottom and filling the window, listing audio NewsInfo items in an
 * XRecyclerView with pull-to-refresh and load-more turned off. Callers must call init with a
 * context and the list before the view is created, because onCreateView and listenerView read
 * mContext and list to size the list and build the AudioListAdapter. The dialog registers itself
 * as the adapter's AudioCutovertHandler. A selection dismisses the dialog and forwards the index
 * to the handler set through setAudioCutovertHandler, and tapping dialog_text_2 just closes it.
 */
package com.bralevo.activity.popupwindow

import android.app.DialogFragment
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.bralevo.activity.R
import com.bralevo.activity.adapter.AudioListAdapter
import com.bralevo.activity.bean.NewsInfo
import com.bralevo.activity.interfaces.AudioCutovertHandler
import com.bralevo.activity.util.AssignShared

class AudioListDialog : DialogFragment(), View.OnClickListener, AudioCutovertHandler {
    private var dialog_linear: LinearLayout? = null
    private var dialog_text_1: TextView? = null
    private var dialog_text_2: TextView? = null
    private var main_news_list: XRecyclerView? = null

    private var mContext: Context? = null
    private var list: ArrayList<NewsInfo>? = null
    private var audioListAdapter: AudioListAdapter? = null
    /**
     * An optional outer handler. When it is null, a selection only closes the dialog.
     */
    private var audioCutovertHandler: AudioCutovertHandler? = null

    fun setAudioCutovertHandler(audioCutovertHandler: AudioCutovertHandler?) {
        this.audioCutovertHandler = audioCutovertHandler
    }

     /**
      * Dismisses first and then forwards the index exactly as the adapter reported it.
      */
     override fun onAudioCutovertHandler(index: Int) {
        dismiss()
        if (audioCutovertHandler != null) {
            audioCutovertHandler!!.onAudioCutovertHandler(index)
        }
    }

    /**
     * Only dialog_text_2 is wired to this listener. Any other id falls through the when and does
     * nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.dialog_text_2 -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null parent means the root's layout parameters from XML are not applied
        // against a container.
        val view = inflater.inflate(R.layout.dialog_audio_list, null)
        dialog_linear = view.findViewById(R.id.dialog_linear)
        dialog_text_1 = view.findViewById(R.id.dialog_text_1)
        dialog_text_2 = view.findViewById(R.id.dialog_text_2)
        main_news_list = view.findViewById(R.id.main_news_list)
        // The list height is the shared int stored under key 6 multiplied by 22, in pixels. For
        // example, a stored 5 gives 110 px. The width matches the parent.
        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (AssignShared.fetchIntShared(mContext?.applicationContext, 6) as Int) * 22)
        if (main_news_list != null) {
            main_news_list!!.layoutParams = params
        }
        if (dialog_text_2 != null) {
            dialog_text_2!!.setOnClickListener(this)
        }
        // Both gestures are turned off, so the list shows only the items passed to init.
        if (main_news_list != null) main_news_list!!.setPullRefreshEnabled(false)
        if (main_news_list != null) main_news_list!!.setLoadingMoreEnabled(false)
        listenerView()
        return view
    }

    /**
     * Must run before the dialog is shown, because onCreateView and listenerView read these
     * fields; nothing reloads them afterwards.
     */
    fun init(context: Context?, list: ArrayList<NewsInfo>) {
        mContext = context
        this.list = list
    }

    /**
     * Runs each time the dialog starts. It gives the window a transparent background, bottom
     * gravity and MATCH_PARENT width and height, and writes the attributes back only when the
     * window exists.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog.window
        if (dialogWindow != null) dialogWindow.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
        val d = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(d)
        val lp: WindowManager.LayoutParams? = if (dialogWindow != null) dialogWindow.attributes else null
        if (lp != null) lp.gravity = Gravity.BOTTOM
        if (lp != null) lp.width = ViewGroup.LayoutParams.MATCH_PARENT //宽高可设置具体大小
        if (lp != null) lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        if (dialogWindow != null) dialogWindow.attributes = lp
    }

    private fun listenerView() {
        // A vertical LinearLayoutManager is attached before the adapter, so items lay out top to
        // bottom.
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        if (main_news_list != null) main_news_list!!.layoutManager = layoutManager
        if (main_news_list != null) main_news_list!!.setRefreshProgressStyle(22)
        if (main_news_list != null) main_news_list!!.setLoadingMoreProgressStyle(7)
        if (main_news_list != null) main_news_list!!.setArrowImageView(R.drawable.iconfont_downgrey)
        // The adapter is built from the list given to init and calls back into this dialog when an
        // item is chosen.
        audioListAdapter = AudioListAdapter(mContext, list)
        audioListAdapter!!.setAudioCutovertHandler(this)
        if (main_news_list != null) main_news_list!!.adapter = audioListAdapter
    }
}
