// Stand-in for the drake BRV library (not served): only the members this app calls, over RecyclerView.
package com.drake.brv

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.animation.ItemAnimation
import com.drake.brv.annotaion.AnimationType
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * A RecyclerView adapter whose item layout is chosen by the model's type (addType), with optional
 * headers and footers around the models. The view type of an item is its layout id.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout chooser per exact model class. */
    val typePool = HashMap<KType, Any.(Int) -> Int>()

    /** Layout chooser per interface the model implements. */
    val interfacePool = HashMap<KType, Any.(Int) -> Int>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()

    var rv: RecyclerView? = null
        private set

    /** Drag support; attached to the RecyclerView this adapter is set on. */
    var itemTouchHelper: ItemTouchHelper? = null
        set(value) {
            field = value
            rv?.let { value?.attachToRecyclerView(it) }
        }

    private var itemAnimation: ItemAnimation? = null
    private var lastAnimatedPosition = -1

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType(typeOf<M>()) { layout }
    }

    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        addType(typeOf<M>(), block as Any.(Int) -> Int)
    }

    /** Registers [block] in interfacePool when [type] is an interface, else in typePool. */
    fun addType(type: KType, block: Any.(Int) -> Int) {
        val cls = (type.classifier as? KClass<*>)?.java
        if (cls != null && cls.isInterface) interfacePool[type] = block else typePool[type] = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Click on the views with these ids inside each item (an item whose root has the id counts too). */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    // ---- data ----

    var models: List<Any?>? = null
        @JvmName("assignModels")
        set(value) {
            field = when (value) {
                null -> null
                is ArrayList<*> -> value
                else -> ArrayList(value)
            }
            lastAnimatedPosition = -1
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    /** The models as a mutable list (created when empty). */
    @Suppress("UNCHECKED_CAST")
    val mutable: ArrayList<Any?>
        get() = (models as? ArrayList<Any?>) ?: ArrayList<Any?>().also { models = it }

    private val headerList = ArrayList<Any?>()
    private val footerList = ArrayList<Any?>()

    val headers: List<Any?> get() = headerList
    val footers: List<Any?> get() = footerList
    val headerCount: Int get() = headerList.size
    val footerCount: Int get() = footerList.size
    val modelCount: Int get() = models?.size ?: 0

    fun isHeader(position: Int): Boolean = position in 0 until headerCount
    fun isFooter(position: Int): Boolean = position >= headerCount + modelCount && position < itemCount

    /** Adds [models] at model index [index] (-1: at the end). */
    fun addModels(models: List<Any?>?, animation: Boolean = true, @androidx.annotation.IntRange(from = -1) index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(headerCount + at, models.size) else notifyDataSetChanged()
    }

    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > footerList.size) footerList.size else index
        footerList.add(at, model)
        val position = headerCount + modelCount + at
        if (animation) notifyItemInserted(position) else notifyDataSetChanged()
    }

    /** Removes the first footer equal to [model]. */
    fun removeFooter(model: Any?, animation: Boolean = false) {
        val at = footerList.indexOf(model)
        if (at < 0) return
        footerList.removeAt(at)
        if (animation) notifyItemRemoved(headerCount + modelCount + at) else notifyDataSetChanged()
    }

    /** The item at adapter [position]: header, model or footer. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headerList[position]
        isFooter(position) -> footerList[position - headerCount - modelCount]
        else -> models!![position - headerCount]
    } as M

    fun setAnimation(itemAnimation: ItemAnimation) {
        this.itemAnimation = itemAnimation
    }

    fun setAnimation(animationType: AnimationType) {
        itemAnimation = when (animationType) {
            AnimationType.SLIDE_BOTTOM -> object : ItemAnimation {
                override fun onItemEnterAnimation(view: View) {
                    ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f).setDuration(300).start()
                }
            }
        }
    }

    // ---- RecyclerView.Adapter ----

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: throw NoSuchElementException("Model at $position is null")
        val cls = model.javaClass
        typePool.entries.firstOrNull { (it.key.classifier as? KClass<*>)?.javaObjectType == cls }?.let {
            return it.value.invoke(model, position)
        }
        interfacePool.entries.firstOrNull { (it.key.classifier as? KClass<*>)?.javaObjectType?.isInstance(model) == true }?.let {
            return it.value.invoke(model, position)
        }
        throw NoSuchElementException("Please add item model type : addType<${cls.name}>(R.layout.item)")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, block) in clickListeners) {
            itemView.findViewById<View>(id)?.setOnClickListener { block(holder, id) }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        val position = holder.layoutPosition
        val animation = itemAnimation ?: return
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position
            animation.onItemEnterAnimation(holder.itemView)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    /** The holder of one item: its model, its binding, positions and clicks. */
    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The bound model (header, model or footer). */
        @get:JvmName("model")
        var model: Any? = null
            private set

        /** Binding created by getBinding, cached. */
        @get:JvmName("viewBinding")
        @set:JvmName("viewBinding")
        var viewBinding: ViewBinding? = null

        /** Position among the models (headers not counted). */
        @get:JvmName("modelPosition")
        val modelPosition: Int
            get() = layoutPosition - headerCount

        fun getModelPosition(): Int = modelPosition

        /**
         * This stub only stores the model and runs the onBind block, with no data-binding support.
         * BRV also passes the model to a data-binding layout as its model variable.
         */
        internal fun bind(model: Any?) {
            this.model = model
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = model as? M

        /** The item's ViewBinding of type [B], made with B.bind(itemView). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            (viewBinding as? B)?.let { return it }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }

        inline fun <reified B : ViewBinding> getViewBinding(): B = getBinding()

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        fun <V : View> getView(@IdRes id: Int): V = itemView.findViewById(id)

        @ColorInt
        fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
    }
}
