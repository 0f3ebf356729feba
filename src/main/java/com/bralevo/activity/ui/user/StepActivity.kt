/*
 * Shows the user a step count in one of two ways. When a system feature flag, read by reflection
 * in getBoolean, reports support for a step content provider, onCreate queries that provider once
 * for records inside today's midnight-to-midnight window and shows their summed steps. Otherwise
 * the activity-recognition permission is needed first, requested with code 1001 and answered in
 * onRequestPermissionsResult, before initializeSensor registers this activity for step-detector
 * events. Each event then increments stepCount and rewrites the same text view, and onDestroy
 * removes the listener.
 */
package com.bralevo.activity.ui.user

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.databinding.ActivityStepBinding
import java.lang.reflect.Method
import java.util.Calendar
import java.util.LinkedList

class StepActivity : BaseFragmentActivity(), SensorEventListener {

    private lateinit var mBinding: ActivityStepBinding

    private var sensorManager: SensorManager? = null
    private var stepSensor: Sensor? = null
    /**
     * Counts step-detector events received by this activity instance; it starts at zero and is
     * never loaded from storage, so it resets whenever the activity is recreated.
     */
    private var stepCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityStepBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        //判断手机系统是否支持小米计步数据提供者
        val supportsStepsProvider = getBoolean("support_steps_provider", false)
        // Provider branch: no sensor is registered here, so the shown total is a snapshot taken at
        // creation and does not change while the screen stays open.
        if (supportsStepsProvider) {
            //获取查询计步起点,开始计步时间
            val start = System.currentTimeMillis()
            //以下是以当天零点起一整天为一个统计周期  解析步数
            val instance = Calendar.getInstance()
            // Truncating the current time gives the window start in the default time zone, e.g.
            // 15:42:10.500 becomes 00:00:00.000 of the same day.
            instance[Calendar.HOUR_OF_DAY] = 0
            instance[Calendar.MINUTE] = 0
            instance[Calendar.SECOND] = 0
            instance[Calendar.MILLISECOND] = 0
            val dayStart = instance.time.time
            // The window is 86,400,000 ms long; that product is computed as Int, fits below
            // Int.MAX_VALUE, and is widened when added to the Long start.
            val end = instance.time.time + 24 * 60 * 60 * 1000

            //获取指定时间段的总步数
            val steps = getAllSteps("${Steps.BEGIN_TIME} >= ?and ${Steps.END_TIME} <= ?", arrayOf(dayStart.toString(), end.toString()))
            // When no record falls inside the window, the text view keeps its layout text instead
            // of showing zero.
            if (null != steps && steps.size > 0) {
                var counts = 0
                for (stp in steps) {
                    counts += stp.mSteps
                }
                mBinding.tvStepCount.text = "今日步数: $counts"
            }
        } else {
            // 检查权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                // 如果没有权限，请求权限
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), 1001)
            } else {
                // 已有权限，初始化传感器
                initializeSensor()
            }
        }
    }

    private fun initializeSensor() {
        // 初始化传感器
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // A step detector delivers one event per detected step rather than a running total, which
        // is why onSensorChanged adds exactly one per event.
        stepSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)

        // Without the sensor nothing is registered and stepSensor stays null, so onResume also
        // skips registration.
        if (stepSensor == null) {
            // 设备不支持步数传感器
            Toaster.show("设备不支持步数传感器")
            return
        }

        // 注册传感器监听器
        sensorManager?.registerListener(
            this,
            stepSensor,
            SensorManager.SENSOR_DELAY_UI,
            100
        ) // 注册传感器
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request made in onCreate is handled; an empty result array, delivered when the
        // request is interrupted, counts as a denial.
        if (requestCode == 1001) {
            // 检查权限是否被授予
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，初始化传感器
                initializeSensor()
            } else {
                // 权限被拒绝，处理权限拒绝逻辑
                Toaster.show("权限被拒绝，无法获取步数数据")
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // 当传感器检测到步数变化时调用
        if (event != null && event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
            stepCount++
            mBinding.tvStepCount.text = "步数: $stepCount"
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // 传感器精度变化时调用
    }

    override fun onResume() {
        super.onResume()
        // 当Activity恢复时，重新注册传感器监听器
        stepSensor?.also {
            // Does nothing until initializeSensor has found a sensor, e.g. while the permission
            // request is still pending.
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消注册传感器监听器
        sensorManager?.unregisterListener(this)
    }

    //以下为获取计步数据 以及时间查询总步数
    /**
     * 反射方法，读取小米系统特性配置
     * @param name key
     * @param defaultValue 默认返回结果
     * @return 返回结果
     */
    fun getBoolean(name: String?, defaultValue: Boolean): Boolean {
        // Looks up a static getBoolean(String, boolean) on the named class and invokes it with a
        // null receiver; a missing class or method, or a failing call, prints the exception and
        // falls through to defaultValue.
        try {
            val FeatureParser = Class.forName("miui.util.FeatureParser")
            val method: Method = FeatureParser.getMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
            return method.invoke(null, name, defaultValue) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defaultValue
    }

    fun getAllSteps(selection: String?, args: Array<String>?): LinkedList<Step> {
        val steps: LinkedList<Step> = LinkedList<Step>()
        // Rows come back ordered by id ascending; a null cursor leaves the list empty.
        val cursor: Cursor? = contentResolver.query(Steps.CONTENT_URI, projection, selection, args, Steps.DEFAULT_SORT_ORDER)
        cursor?.apply {
            if (cursor.moveToFirst()) {
                do {
                    // Indices 0 to 4 follow the order of projection, so reordering that array
                    // changes which column fills each Step field.
                    val stp: Step = Step(
                        getInt(0),
                        getLong(1),
                        getLong(2),
                        getInt(3),
                        getInt(4)

                    )
                    steps.add(stp)
                } while (cursor.moveToNext())
            }
        }
        cursor?.close()
        return steps
    }

    var projection =
        arrayOf<String>(Steps.ID, Steps.BEGIN_TIME, Steps.END_TIME, Steps.MODE, Steps.STEPS)

    /**
     * Content URI and column names of the step provider, used both in the query selection and in
     * projection.
     */
    object Steps {
        const val AUTHORITY = "com.miui.providers.steps"

        val CONTENT_URI: Uri = Uri.parse("content://com.miui.providers.steps/item")

        const val DEFAULT_SORT_ORDER: String = "_id asc"

        const val ID: String = "_id"

        const val BEGIN_TIME: String = "_begin_time"

        const val END_TIME: String = "_end_time"

        const val MODE: String = "_mode"

        const val STEPS: String = "_steps"
    }

    /**
     * One provider row; its begin and end times are compared with the millisecond window built in
     * onCreate, and mSteps is what gets summed.
     */
    class Step(var id: Int = 0, var mBeginTime: Long = 0, var mEndTime: Long = 0, var mMode: Int = 0, var mSteps: Int = 0)

    companion object {
        /**
         * A null context is ignored; otherwise the activity is started with no extras.
         */
        fun startActivity(context: Context?) {
            context?.let {
                val intent = Intent(context, StepActivity::class.java)
                it.startActivity(intent)
            }
        }
    }
}
