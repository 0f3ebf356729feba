/*
 * Installs itself as the process-wide handler for uncaught exceptions and turns each crash into a
 * report before ending the app. init must run first: it keeps the context used for device info and
 * the handler that was installed before. On a crash, handleException gathers the app version and
 * Build fields into infos and joins them with the stack traces. It stores that text through
 * LocalErrorLogStore and sends it to Umeng as a custom log. After that, the registered activities
 * are finished and the process is killed.
 */
package com.bralevo.activity.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import com.umeng.umcrash.UMCrash
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field

/**
 * 采集崩溃日志并本地存储，同时上报友盟。
 */
class MyExceptionHanlder private constructor() : Thread.UncaughtExceptionHandler {
    companion object {
        private const val CUSTOM_LOG_TYPE = "MyExceptionHanlder"
        /**
         * Created together with the companion, so every caller shares one handler and one infos
         * map.
         */
        val instance: MyExceptionHanlder = MyExceptionHanlder()
    }

    private var mContext: Context? = null
    /**
     * The handler that was installed before init. It receives an exception only when
     * handleException returns false.
     */
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    private val infos = HashMap<String, String>()

    fun init(context: Context) {
        mContext = context
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // handleException returns false only for a null exception, so a non-null ex takes the else
        // branch: after a 3-second sleep, PageViews finishes its activities and the process ends.
        if (!handleException(thread, ex) && mDefaultHandler != null) {
            mDefaultHandler!!.uncaughtException(thread, ex)
        } else {
            try {
                Thread.sleep(3000)
            } catch (e: InterruptedException) {
            }
            PageViews.getInstance().exit()
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }

    private fun handleException(thread: Thread?, ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        // Starts a separate thread that prepares and runs its own Looper; that loop keeps the
        // thread alive until the process is killed.
        object : Thread() {
            override fun run() {
                Looper.prepare()
                Looper.loop()
            }
        }.start()
        collectDeviceInfo(mContext)
        // Capture crash log locally.
        val crashInfo = getCrashInfo(ex)
        LocalErrorLogStore.recordCrash(thread?.name, ex, crashInfo)
        reportToUmeng(ex, crashInfo)
        return true
    }

    fun collectDeviceInfo(ctx: Context?) {
        // Without a context from init, nothing is collected and infos keeps whatever it already
        // held.
        if (ctx == null) return
        infos.clear()
        try {
            val pm = ctx.packageManager
            val pi = pm.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                val versionName = pi.versionName ?: "null"
                val versionCode = pi.versionCode.toString() + ""
                infos["versionName"] = versionName
                infos["versionCode"] = versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Ignore.
        }
        // Reads every declared field of Build by reflection. field.get(null) serves the static
        // fields, and any field that throws is skipped.
        val fields: Array<Field> = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                field.name?.let { infos[it] = field.get(null).toString() }
            } catch (e: Exception) {
                // Ignore.
            }
        }
    }

    private fun getCrashInfo(ex: Throwable): String {
        val sb = StringBuffer()
        // Each infos entry becomes a key=value line placed ahead of the stack trace text.
        for ((key, value) in infos) {
            sb.append("$key=$value\n")
        }
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        // After the top-level trace, prints the trace of each nested cause in turn, walking the
        // cause chain to its end.
        var cause = ex.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        val error = writer.toString()
        sb.append(error)
        return sb.toString()
    }

    private fun reportToUmeng(ex: Throwable, crashInfo: String) {
        // Any Throwable from building or sending the log is swallowed, so the exit path in
        // uncaughtException still runs.
        try {
            val message = "thread=${Thread.currentThread().name}\n" +
                "exception=${ex.javaClass.name}\n" +
                crashInfo
            UMCrash.generateCustomLog(message, CUSTOM_LOG_TYPE)
        } catch (_: Throwable) {
            // Safe fallback.
        }
    }
}
