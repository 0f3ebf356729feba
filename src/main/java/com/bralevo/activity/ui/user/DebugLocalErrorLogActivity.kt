/*
 * Debug screen that shows either the local error log or xCrash tombstone files in one text view,
 * with two tabs to switch between them. Every tab switch, picker choice, clear action and resume
 * goes through refreshLogs. refreshLogs recolors the tabs, rebuilds the text for the current mode
 * and stores that text so the copy button copies exactly what is shown. In tombstone mode the
 * chosen file lives in selectedTombstoneFile. When that is unset or the file is gone, the first
 * listed file is used instead.
 */
package com.bralevo.activity.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.databinding.ActivityDebugLocalErrorLogBinding
import com.bralevo.activity.util.BarUtils
import com.bralevo.activity.util.LocalErrorLogStore
import com.bralevo.activity.util.XCrashManager
import java.io.File

class DebugLocalErrorLogActivity : BaseFragmentActivity() {
    private enum class Mode {
        LOCAL_LOG,
        TOMBSTONE
    }

    companion object {
        fun startActivity(context: Context?) {
            context?.startActivity(Intent(context, DebugLocalErrorLogActivity::class.java))
        }
    }

    private lateinit var binding: ActivityDebugLocalErrorLogBinding
    /**
     * Null until a tombstone is shown or picked, and reset to null whenever the tombstone list is
     * empty.
     */
    private var selectedTombstoneFile: File? = null
    private var currentMode: Mode = Mode.LOCAL_LOG
    /**
     * Last text put on screen, kept so the copy button copies the same content.
     */
    private var currentDisplayText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content draw under the status bar; the statusBar view below is sized to the bar's
        // height so the layout still clears it.
        window.decorView.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)

        binding = ActivityDebugLocalErrorLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BarUtils.setStateBarHeight(binding.statusBar)
        BarUtils.setStatusBarLightMode(this, true)

        binding.back.setOnClickListener { finish() }
        binding.copy.setOnClickListener {
            ClipboardUtils.copyText(currentDisplayText)
            Toaster.show("已复制到剪贴板")
        }
        binding.clear.setOnClickListener {
            XPopup.Builder(this).asConfirm("清空日志", "确定清空本地错误日志？") {
                LocalErrorLogStore.clear()
                refreshLogs()
                Toaster.show("已清空")
            }.show()
        }
        binding.localLogTab.setOnClickListener {
            currentMode = Mode.LOCAL_LOG
            refreshLogs()
        }
        binding.tombstoneTab.setOnClickListener {
            currentMode = Mode.TOMBSTONE
            // The picker opens only with two or more files; the refresh right after renders at
            // once with the previous or first file, and the picker callback renders again once a
            // choice is made.
            showTombstoneFilePickerIfNeeded()
            refreshLogs()
        }

        refreshLogs()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return so entries written while the screen was hidden appear; together
        // with onCreate's call, the first display is built twice.
        refreshLogs()
    }

    private fun refreshLogs() {
        refreshTabState()
        currentDisplayText = when (currentMode) {
            Mode.LOCAL_LOG -> LocalErrorLogStore.formatForDisplay()
            Mode.TOMBSTONE -> formatTombstoneFiles()
        }
        binding.logContent.setText(currentDisplayText)
    }

    private fun refreshTabState() {
        val activeColor = Color.parseColor("#2563EB")
        val inactiveColor = Color.parseColor("#607089")
        binding.localLogTab.setTextColor(if (currentMode == Mode.LOCAL_LOG) activeColor else inactiveColor)
        binding.tombstoneTab.setTextColor(if (currentMode == Mode.TOMBSTONE) activeColor else inactiveColor)
    }

    private fun formatTombstoneFiles(): String {
        val files = XCrashManager.listTombstoneFiles(this)
        if (files.isEmpty()) {
            selectedTombstoneFile = null
            return buildString {
                append("xCrash tombstoneDir=")
                append(XCrashManager.getTombstoneDirPath(this@DebugLocalErrorLogActivity))
                append("\n\n")
                append("暂无 tombstone 文件")
            }
        }
        // Keeps the earlier choice only while its file still exists; if it was deleted or never
        // set, files.first() is shown and remembered instead.
        val targetFile = selectedTombstoneFile?.takeIf { it.exists() } ?: files.first().also { selectedTombstoneFile = it }
        return buildString {
            append("xCrash tombstoneDir=")
            append(XCrashManager.getTombstoneDirPath(this@DebugLocalErrorLogActivity))
            append("\n\n")
            append("文件列表：")
            append('\n')
            // Numbering starts at 1 for display only.
            files.forEachIndexed { index, file ->
                append("${index + 1}. ${formatTombstoneFileSummary(file)}")
                append('\n')
            }
            append("\n当前展示文件：")
            append(targetFile.name)
            append("\n\n")
            append(XCrashManager.readTombstoneFile(targetFile))
        }
    }

    private fun formatTombstoneFileSummary(file: File): String {
        // Integer division rounds down, so a 1500-byte file reads as 1KB and any file under 1024
        // bytes as 0KB.
        return "${file.name} (${file.length() / 1024}KB)"
    }

    private fun showTombstoneFilePickerIfNeeded() {
        val files = XCrashManager.listTombstoneFiles(this)
        // With zero or one file there is nothing to choose; formatTombstoneFiles shows the only
        // file on its own.
        if (files.size <= 1) return
        XPopup.Builder(this).asCenterList(
            "选择 tombstone 文件",
            files.map(::formatTombstoneFileSummary).toTypedArray()
        ) { position, _ ->
            selectedTombstoneFile = files.getOrNull(position)
            refreshLogs()
        }.show()
    }
}
