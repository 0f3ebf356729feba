/*
 * Binds a camera recording screen's views to listeners supplied by the caller, then turns numeric
 * click codes and recording-callback codes into actions. initObject must run first, because it
 * fills the three view fields. Before that, clickUtil, onRecordFinishUtil and destroyUtil reach
 * those fields through safe calls and silently do nothing. Recording results arrive in
 * onRecordFinishUtil. Depending on the code, it hands a path back to the calling activity with
 * result code 101, puts text on the record button, or shows an error toast and closes the screen.
 */
package com.bralevo.activity.json

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.Toast

import com.bralevo.activity.R
import com.bralevo.activity.util.BitmapUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.view.CameraRecorderView

class CameraJSON{
    /**
     * Stays null until initObject looks it up, so each use goes through a safe call.
     */
    private var camera_recorder_view:CameraRecorderView?=null
    private var camera_btn: Button?=null
    private var camera_send_btn: Button?=null

    /*
    * 类库初始化定义
    * */
    fun initObject(context: Activity, lisnetersBtn: LisnetersBtn,onRecordFinishListener: CameraRecorderView.OnRecordFinishListener){
        camera_recorder_view = context.findViewById(R.id.camera_recorder_view)
        camera_btn = context.findViewById(R.id.camera_btn)
        camera_send_btn = context.findViewById(R.id.camera_send_btn)
        // Both buttons share one listener object, so the listener has to tell them apart itself.
        camera_btn?.setOnClickListener(lisnetersBtn)
        camera_send_btn?.setOnClickListener(lisnetersBtn)
        camera_recorder_view?.setOnRecordFinishListener(onRecordFinishListener)

        BitmapUtil(context.applicationContext).creadFile()
    }

    //点击监听方法
    fun clickUtil(context: Context, clickName: String, clickType: Int) {
        when(clickType){
            //关闭界面
            10->{
                (context as Activity).finish()
            }
            //开始或停止录制视频
            83->{
                camera_recorder_view?.startOrstopUtil(1920,1080,15000)
            }
            //发送录制的视频
            84->{
                // The activity finishes right after lisneterSend returns, whatever that call does.
                camera_recorder_view?.lisneterSend("",1)
                (context as Activity).finish()
            }
        }
    }

    //类库创建录制方法回调
    fun onRecordFinishUtil(context: Context, info: String?, type: Int){
        when(type){
            //返回录制的视频路径
            1->{
                var intent = Intent()
                // Only an empty string is turned into "error". A null info is not equal to "", so
                // it is passed on to the intent as null.
                if(info==""){
                    intent.putExtra("path","error")
                }else{
                    intent.putExtra("path",info)
                }
                val activity = context as Activity
                // The caller receives result code 101, with the path or "error" under the "path"
                // extra.
                activity.setResult(101,intent)
                activity.finish()
            }
            2,3->{
                camera_btn?.setText(info)
            }
            4->{
               Toast.makeText(context.applicationContext,"出现未知错误，请重试",Toast.LENGTH_SHORT).show()
                (context as Activity).finish()
            }
        }
    }

    //activity结束方法
    fun destroyUtil(){
        camera_recorder_view?.finished()
    }
}
