/*
 * Detects shakes from accelerometer readings and notifies a single listener. Construction
 * registers the sensor listener right away through start, and stop unregisters it. Between events,
 * onSensorChanged keeps the previous reading and timestamp, turning each sample into a speed that
 * is compared with a fixed threshold. Events that arrive before setOnShakeListener is called are
 * still measured but reported to no one.
 */
package com.bralevo.activity.util.webUtil

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * 摇一摇
 */
class ShakeUtils(mContext: Context?) : SensorEventListener {
    private var mContext: Context? = null

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null

    private var onShakeListener: OnShakeListener? = null

    /**
     * Previous sample time and axis values; each accepted event overwrites them, so the next speed
     * is measured against that sample.
     */
    private var lastUpdateTime: Long = 0
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f

    /**
     * 摇晃监听接口
     */
    interface OnShakeListener {
        fun onShake()
    }

    init {
        this.mContext = mContext
        start()
    }

    /**
     * 开始
     */
    fun start() {
        // 获得传感器管理器
        sensorManager = mContext?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // 获得加速度传感器
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // 注册
        if (sensor != null && sensorManager != null) {
            sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    /**
     * 停止检测
     */
    fun stop() {
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(this)
        }
    }

    /**
     * 设置响应的 shake 事件
     */
    fun setOnShakeListener(listener: OnShakeListener) {
        this.onShakeListener = listener
    }

    /**
     * Samples arriving less than 50 ms after the last accepted one return early without touching
     * the stored values; accepted samples replace them before the threshold check.
     */
    override fun onSensorChanged(event: SensorEvent) {
        // 现在检测时间
        val currentUpdateTime = System.currentTimeMillis()
        // 两次检测的时间间隔
        val timeInterval = currentUpdateTime - lastUpdateTime
        // 判断是否达到了检测时间间隔
        if (timeInterval < UPTATE_INTERVAL_TIME) return
        // 现在的时间变成last时间
        lastUpdateTime = currentUpdateTime

        // 获得x,y,z
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        // 获得x,y,z的变化值
        val deltaX = x - lastX
        val deltaY = y - lastY
        val deltaZ = z - lastZ

        // 将现在的坐标变成last坐标
        lastX = x
        lastY = y
        lastZ = z

        // Length of the change vector divided by elapsed milliseconds, scaled by 10000; e.g. a
        // change of 22.5 over 50 ms gives 22.5 / 50 * 10000 = 4500, which just meets the
        // threshold.
        val speed = sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble()) / timeInterval * 10000

        // 达到速度阀值，发出提示
        if (speed >= SPEED_SHRESHOLD) {
            if (onShakeListener != null) {
                onShakeListener!!.onShake()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Not implemented
    }

    companion object {
        // 速度阈值，当摇晃速度达到这值后产生作用
        private const val SPEED_SHRESHOLD = 4500

        // 两次检测的时间间隔
        private const val UPTATE_INTERVAL_TIME = 50
    }
}
