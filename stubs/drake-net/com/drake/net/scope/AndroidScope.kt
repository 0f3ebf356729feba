// Stand-in for the drake Net library (not served): only the members this app calls.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.drake.brv.PageRefreshLayout
import com.drake.net.NetConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A coroutine scope on the main thread, cancelled when [lifecycleOwner] reaches [lifeEvent].
 * A failure goes to the catch block, or to NetConfig.errorHandler when none is set; finally runs however it ends.
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {

    private var onCatch: (AndroidScope.(Throwable) -> Unit)? = null
    private var onFinally: (AndroidScope.(Throwable?) -> Unit)? = null

    override val coroutineContext: CoroutineContext =
        dispatcher + CoroutineExceptionHandler { _, e -> dispatchError(e) } + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
    }

    /** Starts [block] in this scope. */
    open fun launchBlock(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(block = block).invokeOnCompletion { onFinally?.invoke(this, it) }
        return this
    }

    infix fun catch(block: AndroidScope.(e: Throwable) -> Unit): AndroidScope {
        onCatch = block
        return this
    }

    infix fun finally(block: AndroidScope.(e: Throwable?) -> Unit): AndroidScope {
        onFinally = block
        return this
    }

    fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
    }

    private fun dispatchError(e: Throwable) {
        onCatch?.invoke(this, e) ?: handleError(e)
    }

    /** The default handling of a failure (used when no catch is set; a catch block may call it too). */
    open fun handleError(e: Throwable) {
        NetConfig.errorHandler.onError(e)
    }
}

/** Scope for network work (same behaviour; its uncaught failures go to NetConfig.errorHandler). */
open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {
    override fun launchBlock(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        super.launchBlock(block)
        return this
    }
}

/**
 * Scope of a PageRefreshLayout's load: an uncaught failure shows the error page on the first page, else ends the load.
 * Cancelled when the screen holding the layout (its view tree's lifecycle owner) is destroyed, not when a pager
 * detaches the layout for a while.
 */
class PageCoroutineScope(
    val page: PageRefreshLayout,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(ViewTreeLifecycleOwner.get(page), dispatcher = dispatcher) {
    override fun handleError(e: Throwable) {
        if (page.index == PageRefreshLayout.startIndex) page.showError(e) else page.finish(false)
        super.handleError(e)
    }
}
