/*
 * Shows a mutable list of UploadInfo entries as tiles, each with a picture, an optional video
 * marker and a delete control. The list belongs to the caller and is changed in place. getView
 * builds or reuses each row's views through a ViewHolder. The delete control opens a confirmation
 * dialog that removes the entry and tells the adapter to redraw.
 */
package com.bralevo.activity.adapter

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bralevo.activity.R
import com.bralevo.activity.bean.UploadInfo

class UploadAdapter(private val mContext: Context, private val mAppList: MutableList<UploadInfo>) : BaseAdapter() {


    /**
     * Shared by every getView call and overwritten on each one, so it only points at the row
     * currently being bound.
     */
    private var holder: ViewHolder? = null
    private val mInflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mAppList.size
    }

    override fun getItem(position: Int): Any {
        return mAppList.get(position)
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so an entry's id shifts to a new number after an earlier
        // entry is deleted.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var mConvertView = convertView


        if (mConvertView != null) {
            // A recycled row carries the ViewHolder that was stored as its tag when it was first
            // inflated.
            this.holder = mConvertView.tag as ViewHolder
        } else {
            mConvertView = this.mInflater.inflate(R.layout.activity_baoliao, null)
            this.holder = ViewHolder()
            holder?.upload_imageview=mConvertView!!.findViewById<ImageView>(R.id.upload_imageview)
            holder?.vedio_imageview=mConvertView!!.findViewById<ImageView>(R.id.vedio_imageview)
            holder?.clear_btn=mConvertView!!.findViewById(R.id.clear_btn)
            mConvertView!!.setTag(holder)
        }


        var info = mAppList.get(position)

        if (info!=null){

            // The listener is set again on every bind so a recycled row's button deletes the entry
            // now shown, not the one it showed before.
            holder?.clear_btn?.setOnClickListener {
                displayViewDialog(position)
            }
            holder?.upload_imageview?.visibility =  View.VISIBLE
            holder?.clear_btn?.visibility = View.VISIBLE

            if (info.bitmap!=null){
                holder?.upload_imageview?.setImageBitmap(info.bitmap)
            }else{
                // Without a bitmap, a color placeholder replaces whatever picture the recycled row
                // still showed.
                holder?.upload_imageview?.setImageResource(R.color.lucencycolor3)

            }

            // Type 1 hides the video marker and type 2 shows it. Any other type leaves the marker
            // as the recycled row had it.
            when(info.type){
                1-> holder?.vedio_imageview?.visibility = View.GONE

                2->{
                    holder?.vedio_imageview?.visibility = View.VISIBLE
                    holder?.vedio_imageview?.setBackgroundResource(R.mipmap.video_img)

                }
            }
        }
        return mConvertView!!

    }

    /**
     * Holds the row's views so findViewById runs only when a row is inflated.
     */
    private inner class ViewHolder {
        var upload_imageview: ImageView? = null
        var vedio_imageview: ImageView? = null
        var clear_btn: TextView? = null
    }

    private fun displayViewDialog(position: Int) {

        val dialog = AlertDialog.Builder(mContext).create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val window = dialog.window
        // The custom layout is set after show(), because AlertDialog installs its own content when
        // first shown and would otherwise replace it.
        window?.setContentView(R.layout.dialog_perssion)
        var dialog_style_text = window?.findViewById<TextView>(R.id.dialog_style_text)
        var title_text = window?.findViewById<TextView>(R.id.title_text)
        var dialog_btn_ok = window?.findViewById<Button>(R.id.dialog_btn_ok)
        var dialog_btn_cancel = window?.findViewById<Button>(R.id.dialog_btn_cancel)
        title_text?.text = "提示"
        dialog_style_text?.text = "您是否要删除图片"
        dialog_btn_ok?.text = "确认"
        dialog_btn_ok?.setOnClickListener {
            dialog.dismiss()
            mAppList.get(position).file
            if (mAppList.get(position).bitmap!=null){
                if (!(mAppList.get(position).bitmap?.isRecycled as Boolean)) {
                    mAppList.get(position).bitmap?.recycle()
                }

            }
            // The position was captured when the row was bound. Removing it shifts later entries
            // down: deleting 0 from three entries moves entries 1 and 2 to 0 and 1.
            // notifyDataSetChanged rebinds the rows so their listeners get the new positions.
            mAppList.removeAt(position)
            notifyDataSetChanged()


        }

        dialog_btn_cancel?.setOnClickListener {
            // Cancelling only closes the dialog and leaves the list unchanged.
            dialog.cancel()
        }
    }
}
