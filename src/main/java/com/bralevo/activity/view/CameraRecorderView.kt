/*
 * Shows a camera preview in a SurfaceView from the inflated layout and records it with
 * MediaRecorder to an MP4 file in the app's internal files directory, with a 15-second countdown
 * shown in a TextView. The surface callbacks open the camera, start the preview, and release the
 * camera and recorder when the surface is destroyed. startOrstopUtil toggles on mStartedFlg: one
 * branch deletes the previous file and calls cameraUtil to start recording, the other calls stop.
 * Results reach OnRecordFinishListener as a string plus a type code: 3 once recording starts, 2
 * after stop, 4 when starting fails.
 */
package com.bralevo.activity.view

import android.content.Context
import android.hardware.Camera
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.LinearLayout
import android.widget.TextView
import com.bralevo.activity.R
import java.io.File

class CameraRecorderView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(mContext, attrs, defStyle), SurfaceHolder.Callback {
    private val mSurfaceView: SurfaceView
    private var camera: Camera? = null
    private var mRecorder: MediaRecorder? = null
    private val camera_time_text: TextView
    private var mSurfaceHolder: SurfaceHolder? = null

    /**
     * True while idle. startOrstopUtil starts recording when this is true and stops otherwise;
     * stop and the cameraUtil failure path set it back to true.
     */
    private var mStartedFlg = true//用于判断是否处于停止状态
    /**
     * When true, lisneterSend with an empty string stops the recording before reporting the path.
     * The countdown ending, a manual stop and a failed start all clear it.
     */
    private var isStop = true
    private var mWidth = 0
    private var mHeight = 0
    private var mMaxTime = 0
    private var testCount: TestCount? = null
    private var path: String? = "";
    private var mOnRecordFinishListener: OnRecordFinishListener? = null
    /**
     * Returns the app's internal files directory whatever the storage state; cameraUtil appends
     * the recording's subpath to it.
     */
    private fun getSdPath(): String? {
        val sdCardExist: Boolean =
            Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) //判断sd卡是否存在
        // 无论sd卡是否存在都使用应用内部存储
        val sdDir: File? = mContext.filesDir
        return sdDir?.toString()
    }

    //时间倒计时类
    inner class TestCount(context: Context, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Clearing isStop first means a later lisneterSend with an empty string reports the path
         * without stopping a second time.
         */
        override fun onFinish() {
            isStop = false
            stop()
        }

        override fun onTick(millisUntilFinished: Long) {
            // For example, 9400 ms left shows "9s", because the division truncates.
            camera_time_text.text = (millisUntilFinished / 1000).toString() + "s"
        }
    }

    fun setOnRecordFinishListener(onRecordFinishListener: OnRecordFinishListener) {
        mOnRecordFinishListener = onRecordFinishListener
    }

    /**
     * 录制结束回调
     */
    interface OnRecordFinishListener {
        fun onRecordFinish(info: String?, type: Int)
    }

    fun lisneterSend(info: String, type: Int) {
        // Nothing is reported until a recorder exists. An empty info reports the current file
        // path, stopping first if recording is still active; any other info is passed on
        // unchanged.
        if (mOnRecordFinishListener != null && mRecorder != null) {
            if (info == "") {
                if (isStop) {
                    stop()
                    testCount?.cancel()
                }
                mOnRecordFinishListener?.onRecordFinish(path, type)
            } else {
                mOnRecordFinishListener?.onRecordFinish(info, type)
            }
        }
    }

    fun startOrstopUtil(width: Int, height: Int, maxTime: Int) {
        mWidth = width
        mHeight = height
        mMaxTime = maxTime
        if (mStartedFlg) {
            //改变flag的状态
            isStop = true
            //删除掉之前生成的文件
            if (path != "") {
                // Each new recording deletes the previous file, so path only ever names the most
                // recent one.
                val file: File = File(path)
                file.delete()
            }
            path = ""
            //改变flag的状态
            mStartedFlg = false
            //开始计时

            testCount?.start()

            cameraUtil()
        } else {
            isStop = false
            stop()
            testCount?.cancel()
        }
    }

    //释放内部的全局变量
    fun finished() {
        // Only drops the references; after this, every testCount call does nothing. Releasing the
        // camera and recorder happens in surfaceDestroyed.
        testCount = null
        mRecorder = null
        camera = null
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (camera == null) {
            camera = Camera.open()
        }
        try {
            camera?.setDisplayOrientation(90)
            camera?.setPreviewDisplay(holder);
            mSurfaceView.layoutParams =
                LinearLayout.LayoutParams(width, height);
        } catch (e: Exception) {
            camera?.release()
            camera = null
        }
        camera?.startPreview()
        mSurfaceHolder = holder;
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mSurfaceHolder = holder;
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        testCount?.cancel()
        mSurfaceHolder = null;
        if (mRecorder != null) {
            mRecorder!!.release();
            mRecorder = null;
        }
        // Releasing here means the next surfaceChanged opens a fresh camera.
        if (camera != null) {
            camera!!.release();
            camera = null;
        }
    }

    //配置并开始录制
    fun cameraUtil() {


        //判断mRecorder是否为空
        if (mRecorder == null) {
            mRecorder = MediaRecorder();
        }

        try {
            //这一块的顺序一定注意 否则会出现错误
            camera?.unlock()
            // MediaRecorder needs the camera unlocked before setCamera, sources set before the
            // output format, encoders and size after it, and prepare before start.
            mRecorder?.setCamera(camera)
            mRecorder?.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);//这个是音频来源
            mRecorder?.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            //这个是视频来源摄像头
            mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder?.setVideoEncoder(MediaRecorder.VideoEncoder.MPEG_4_SP);
            mRecorder?.setVideoSize(mWidth, mHeight);

            // 3 * 1024 * 1024 = 3,145,728 bits per second.
            mRecorder?.setVideoEncodingBitRate(3 * 1024 * 1024);
            //这个影响的视频大小 所以视情况而定
            mRecorder?.setVideoFrameRate(30);
            // mMaxTime is passed directly as MediaRecorder's limit, in milliseconds.
            mRecorder?.setMaxDuration(mMaxTime);
            mRecorder?.setPreviewDisplay(mSurfaceHolder?.surface);
            //录制视频的存储路径
            path = getSdPath()
            if (path != null) {
                // For example, <filesDir>/alberia/uploadimg/<current millis>.mp4.
                path = path + "/alberia/uploadimg/" + System.currentTimeMillis() + ".mp4"
                mRecorder?.setOutputFile(path)
                mRecorder?.prepare()
                mRecorder?.start()
                lisneterSend("停止录制", 3)
                camera_time_text.text = "15 s"
            }
        } catch (e: Exception) {
            // Restoring the flags lets the next startOrstopUtil try again, and reset returns the
            // recorder to its initial state so it can be configured again.
            mStartedFlg = true
            isStop = false
            testCount?.cancel()
            mRecorder?.reset()
            mOnRecordFinishListener?.onRecordFinish("", 4)
        }
    }

    fun stop() {
        //改变flag的状态
        mStartedFlg = true
        //reset
        try {
            // MediaRecorder.stop throws a RuntimeException if no valid data has been recorded; it
            // is ignored so that reset and the callback still run.
            mRecorder?.stop()
        } catch (e: RuntimeException) {
            // No data was recorded yet.
        }
        mRecorder?.reset()
        camera?.stopPreview()
        lisneterSend("开始录制", 2)
        camera_time_text.text = "15 s"
    }

    init {
        mStartedFlg = true
        isStop = true
        path = ""
        LayoutInflater.from(mContext).inflate(R.layout.camera_recorder_view, this)

        mSurfaceView = findViewById<SurfaceView>(R.id.surfaceview)

        camera_time_text = findViewById<TextView>(R.id.camera_time_text)


        if (testCount == null) {
            // The countdown is fixed at 15000 ms with 1000 ms ticks, whatever maxTime is passed to
            // startOrstopUtil.
            testCount = TestCount(mContext, 15000, 1000)
        }
        mSurfaceHolder = this.mSurfaceView.holder
        mSurfaceHolder?.addCallback(this)
        mSurfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

    }
}
