/*
 * Shows the chosen images in a grid with a trailing "add" placeholder entry, which the code keeps
 * last. Tapping the placeholder opens the picker for the remaining free slots, tapping an image
 * opens a preview, and tapping a delete button removes that image. datas is also the grid
 * adapter's models list. Each change to it is followed by notifyDataSetChanged so the grid
 * redraws.
 */
package com.bralevo.activity.view

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.bralevo.activity.R
import com.bralevo.activity.databinding.ItemViewUploadImageBinding
import com.bralevo.activity.databinding.ViewUploadImageBinding
import com.bralevo.activity.util.AppImageUtil
import com.bralevo.activity.util.ImagePreviewStart
import com.bralevo.activity.util.ImageUtil
import org.xutils.common.util.DensityUtil
import java.io.File

class UploadImageView : ConstraintLayout {

    constructor(context: Context)
        : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?)
        : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        initView()
    }

    lateinit var  binding: ViewUploadImageBinding

    /**
     * Real images in order, plus the placeholder at the end when it is present.
     */
    val datas: MutableList<LocalMedia> = mutableListOf()

    // 占位项的路径，用于显示“添加”按钮
    private val needAdd:String="need-Add"

    /**
     * Upper limit on real images; balance() and addData read it on each call.
     */
    var maxCount=3

    /**
     * Read only once, when initView builds the grid, so changing it later does not change the
     * column count.
     */
    var spanCount=3

    /**
     * Right offset in pixels for every cell, including the last column; it is read on each layout
     * pass.
     */
    var span=0

    var heightSpan=0


    /**
     * Called from every constructor, so each instance starts with datas holding only the
     * placeholder.
     */
    fun initView(){
        binding= ViewUploadImageBinding.inflate(LayoutInflater.from(context),this)
        val  media=LocalMedia()
        media.path=needAdd
        datas.add(media)
        span=DensityUtil.dip2px(15f)
        heightSpan=DensityUtil.dip2px(15f)
       // Adds the spacing decoration only once, even if initView runs again.
       if(binding.recycler.itemDecorationCount==0){
           binding.recycler.addItemDecoration(object : RecyclerView.ItemDecoration(){
               override fun getItemOffsets(
                   outRect: Rect,
                   view: View,
                   parent: RecyclerView,
                   state: RecyclerView.State
               ) {
                   super.getItemOffsets(outRect, view, parent, state)
                   outRect.right=span
                   outRect.bottom=heightSpan
               }
           })
       }
        binding.recycler.grid(spanCount,1).setup {
            addType<LocalMedia>(R.layout.item_view_upload_image)
            onBind {
                val model=getModel<LocalMedia>()
                val dataBinding=getBinding<ItemViewUploadImageBinding>()
                // The placeholder is recognised only by its path equalling the needAdd marker.
                if(model.path==needAdd){
                    ImageUtil(this@UploadImageView).loadImage(R.drawable.add_head_bg)
                        .into(dataBinding.img)
                    dataBinding.delete.visibility=View.GONE;
                }
                else{
                    val uri= uri(this.context,model)
                    ImageUtil(this@UploadImageView).loadImage(uri)
                        .corner(8)
                        .into(dataBinding.img)
                    dataBinding.delete.visibility=View.VISIBLE;
                }
            }
            onClick(R.id.img,R.id.delete){
                val model=getModel<LocalMedia>()
                if(it==R.id.img){
                   if(model.path==needAdd){
                       selectPhoto()
                   }
                    else{
                       // The placeholder is always last, so a real image's position in datas
                       // equals its index in this filtered list.
                       val listImg=getImageReal()
                       ImagePreviewStart.start(
                           context,
                           listImg.map{input->input.path?:""}.toMutableList(),
                           null,
                           // 点击的位置
                           getModelPosition(),
                           true
                       )
                   }
                }
                else if(it==R.id.delete){
                    deletePhoto(getModelPosition())
                }
            }
        }.models=datas
    }

    companion object{
        fun uri(context: Context,model:LocalMedia):Uri{
           // The authority must match a FileProvider declared for the app, and realPath must fall
           // under its configured paths.
           return FileProvider.getUriForFile(context, "com.bralevo.activity.fileprovider", File(model.realPath))
        }
    }

    fun getNeedAdd():String{
        return needAdd
    }

    internal fun deletePhoto(modelPosition:Int){
        // With a single entry, deletion is skipped.
        if(datas.size==1){
            return
        }
        // The last entry is captured before removal to tell whether the list was full. For
        // example, with maxCount 3 and [a, b, c], removing index 1 gives [a, c]; last was real, so
        // a placeholder is appended, giving [a, c, add].
        val last=datas.last()
        datas.removeAt(modelPosition)
        if(last.path!=needAdd){
            val  media=LocalMedia()
            media.path=needAdd
            datas.add(media)
        }
        binding.recycler.bindingAdapter.notifyDataSetChanged()
    }
    internal fun selectPhoto(){
        // balance() is the number of free slots, so zero means the grid is full.
        if(balance()==0){
            return
        }
        // The picker is limited to the free slot count. Results come back asynchronously through
        // addData.
        AppImageUtil().selectPhoto(context,balance(),object:AppImageUtil.IOnResultCallbackListener(){
            override fun onResult(result: ArrayList<LocalMedia>) {
                addData(result)
            }
            override fun onCancel() {
                Toaster.show("取消")
            }
        })
    }
     private fun addData(result:ArrayList<LocalMedia>){
         if(balance()==0){
             return
         }
        // Example with maxCount 3: [a, add] plus [b] becomes [a, b], and 2 < 3 re-adds the
        // placeholder. Plus [b, c], it becomes [a, b, c] with no placeholder.
        if(datas.last().path==needAdd){
            datas.removeAt(datas.lastIndex)
            datas.addAll(result)
            if(datas.size<maxCount){
                val media=LocalMedia()
                media.path=needAdd
                datas.add(media)
            }
        }else{
            datas.addAll(result)
        }
         binding.recycler.bindingAdapter.notifyDataSetChanged()
    }
    /**
     * Free slots are maxCount minus the count of non-placeholder entries.
     */
    private fun balance():Int{
        return maxCount-getImageRealCount()
    }
    private fun getImageRealCount():Int{
        return datas.count { input->input.path!=needAdd }
    }
    /**
     * Returns a new list of the non-placeholder entries in their grid order.
     */
    fun getImageReal():List<LocalMedia>{
        return datas.filter { input->input.path!=needAdd }
    }
}
