/*
 * Registers the article row on a BindingAdapter: it maps the AiArticles type to its layout, binds
 * rows with AiArticlesOnBind, and opens the article when R.id.itemView is clicked.
 */
package com.bralevo.activity.ui.ai

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ixroren.http.bean.response.ai.AiMain
import com.bralevo.activity.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

// 主界面文章列表展示项 初始化实现
object AiArticlesSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // 使用 addType 添加类型与布局的映射关系
        when (AiMain.AiArticles::class.java.modifiers.let { Modifier.isInterface(it) }) {
            true -> setup.interfacePool.put(typeOf<AiMain.AiArticles?>(), AiArticlesTypeFactory1(R.layout.item_ai_list_news_item))
            false -> setup.typePool.put(typeOf<AiMain.AiArticles?>(), AiArticlesTypeFactory2(R.layout.item_ai_list_news_item))
        }
        // 绑定 VH
        setup.onBind(AiArticlesOnBind(setup))
        // 点击条目打开文章
        setup.onClick(R.id.itemView) { AiArticlesOnClick(this, it) }
    }
}
