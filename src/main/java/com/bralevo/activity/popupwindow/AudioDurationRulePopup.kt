/*
 * Shows a centered popup that fetches rule text from a repository, turns it into HTML and renders
 * it in a WebView, switching between loading, error and content views. onCreate binds the views,
 * sets up the WebView and starts the first load, and the retry view runs the same load again.
 * Loads run in a main-thread coroutine scope. After dismiss or detach, the released flag and the
 * cancelled scope keep late results away from the views, and release runs only once, whichever
 * event comes first.
 */
package com.bralevo.activity.popupwindow

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bralevo.activity.R
import com.bralevo.activity.service.AudioDurationRuleRepository
import com.bralevo.activity.util.webUtil.WebPopupVisibilityDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AudioDurationRulePopup(context: Context) : CenterPopupView(context) {

  /**
   * SupervisorJob stops one failed child from cancelling the scope, so later retries can still
   * launch. Main.immediate lets the view updates run directly when already on the main thread.
   */
  private val popupScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
  private val repository = AudioDurationRuleRepository()

  private var loadingView: View? = null
  private var progressView: ProgressBar? = null
  private var loadingTextView: TextView? = null
  private var errorView: View? = null
  private var retryView: TextView? = null
  private var webView: WebView? = null

  /**
   * Set only by releaseResources and never reset, so a released popup never loads again.
   */
  private var released = false

  override fun getImplLayoutId(): Int = R.layout.popup_audio_duration_rule

  override fun onCreate() {
    super.onCreate()
    WebPopupVisibilityDispatcher.notifyVisible(context)

    loadingView = findViewById(R.id.audio_duration_rule_loading_group)
    progressView = findViewById(R.id.audio_duration_rule_progress)
    loadingTextView = findViewById(R.id.audio_duration_rule_loading_text)
    errorView = findViewById(R.id.audio_duration_rule_error_group)
    retryView = findViewById<TextView>(R.id.audio_duration_rule_retry).apply {
      // Retry goes through loadRule, which first puts the UI back into the loading state.
      setOnClickListener { loadRule() }
    }
    webView = findViewById<WebView>(R.id.audio_duration_rule_web).apply {
      configureWebView(this)
    }

    loadRule()
  }

  override fun onDismiss() {
    WebPopupVisibilityDispatcher.notifyDismissed(context)
    releaseResources()
    super.onDismiss()
  }

  override fun onDetachedFromWindow() {
    // Detach can happen without onDismiss. The released guard turns a second call into a no-op.
    releaseResources()
    super.onDetachedFromWindow()
  }

  private fun loadRule() {
    updateUi(state = UiState.LOADING)
    popupScope.launch {
      val rawContent = repository.fetchRuleText()
      // The fetch can finish after release. By then the views are null and the WebView is
      // destroyed, so the result is dropped here.
      if (released) return@launch
      // Both null and whitespace-only text, such as "  ", count as failure and show the error
      // group.
      if (rawContent.isNullOrBlank()) {
        updateUi(state = UiState.ERROR)
        return@launch
      }

      val document = AudioDurationRuleContentFormatter.build(rawContent)
      // The WebView is made visible before its HTML is loaded.
      updateUi(state = UiState.CONTENT)
      webView?.loadDataWithBaseURL(
        null,
        document.html,
        "text/html",
        "utf-8",
        null
      )
    }
  }

  private fun updateUi(state: UiState) {
    val isLoading = state == UiState.LOADING
    val hasContent = state == UiState.CONTENT
    loadingView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    progressView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    loadingTextView?.visibility = if (isLoading) View.VISIBLE else View.GONE
    errorView?.visibility = if (state == UiState.ERROR) View.VISIBLE else View.GONE
    // INVISIBLE instead of GONE keeps the WebView in the layout while loading or showing an error.
    webView?.visibility = if (hasContent) View.VISIBLE else View.INVISIBLE
  }

  private fun configureWebView(webView: WebView) {
    // Color 0 is fully transparent, so the popup background shows through the page.
    webView.setBackgroundColor(0)
    webView.isVerticalScrollBarEnabled = false
    webView.isHorizontalScrollBarEnabled = false
    webView.overScrollMode = View.OVER_SCROLL_NEVER
    // With any WebViewClient set, navigation stays inside this WebView instead of going to an
    // external app.
    webView.webViewClient = object : WebViewClient() {}
    webView.settings
  }

  private fun releaseResources() {
    if (released) return
    released = true
    popupScope.cancel()

    loadingView = null
    progressView = null
    loadingTextView = null
    errorView = null
    retryView = null

    // Stops pending loads, blanks the page and then destroys the view. Clearing the reference
    // afterwards makes later updateUi calls skip it.
    webView?.apply {
      stopLoading()
      loadUrl("about:blank")
      destroy()
    }
    webView = null
  }

  private enum class UiState {
    LOADING,
    CONTENT,
    ERROR
  }

  companion object {
    fun show(context: Context) {
      val popup = AudioDurationRulePopup(context)
      // A fresh popup is built on each call. Tapping outside dismisses it, which reaches onDismiss
      // and releases its resources.
      XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .asCustom(popup)
        .show()
    }
  }
}
