/*
 * Downloads, one at a time, the image of each stored AdvertsNew row whose local_path is empty.
 * startFilesDown fills a QueueManager, which passes the queue head to doAffair; doAffair either
 * skips the row or asks HttpsUtil for the file. The result returns through onData, which saves the
 * path and restarts the queue, so each finished item starts the next one.
 */
package com.bralevo.activity.util.queueUtil

import android.content.Context
import com.bralevo.activity.db.AdvertsNewDB
import com.bralevo.activity.db.model.AdvertsNew
import com.bralevo.activity.interfaces.HttpsUtilHandler
import com.bralevo.activity.interfaces.QueueHandler
import com.bralevo.activity.json.HttpsUtil
import org.json.JSONObject
import org.xutils.db.sqlite.WhereBuilder

class DownLoadFileUtil(private var mContext: Context?) : QueueHandler, HttpsUtilHandler{

    private var queueManager= QueueManager()
    val httpsUtil = HttpsUtil()
    private val advertsNewDB = AdvertsNewDB()

    init {
        queueManager.setOnAffairHandler(this)
        httpsUtil.setHttpsUtilHandler(this)
    }

    /**
     * True while no run is active. It is set again by affairDestroy once the queue is empty, so
     * rows added during a run join that run instead of starting a second chain.
     */
    private var isAffairDestroy = true

    fun startFilesDown(){
        try {
            val findCondition= WhereBuilder.b("local_path", "=", "")
            val faList= advertsNewDB.findALL(findCondition)
            if (faList!=null){
                for (advert in faList){
                    queueManager.addQueue(advert)
                }
                if (isAffairDestroy) {
                    isAffairDestroy=false
                    queueManager.startQueue()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun doAffair(obj: Any?) {
        val advert=obj as AdvertsNew
        try {
            val findCondition= WhereBuilder.b("ad_id", "=", advert.adId)
            val sAdvertsNew = advertsNewDB.findOne(findCondition)
            // A missing row gives null, and null != "" holds, so missing rows and rows already
            // downloaded are both dropped and the next one is tried.
            if (sAdvertsNew?.localPath!="") dropHeadAndContinue()
            else request(arrayOf(sAdvertsNew!!.imagePath), 2)
        }catch (ex: Exception){
            // Any failure also drops the head so the chain keeps moving.
            dropHeadAndContinue()
        }
    }

    override fun affairDestroy() {
        isAffairDestroy=true
    }

    private fun request(subParams: Array<String>, int: Int) {
        httpsUtil.setAjaxParams(subParams, 1)
        // The file is saved in the alberia folder inside the app's files directory.
        httpsUtil.asynGetFile(mContext?.filesDir.toString() + "/alberia/", subParams[0], 1)
    }

    override fun onData(data: String, errcode: Int, type: Int) {
        requestResult(data,errcode, type)
    }

    private fun requestResult(data: String, errcode: Int, type: Int) {
        if (errcode == 1) {//请求成功
            try {
                val response=JSONObject(data)
                val code = response.getInt("code")
                if (code==0) {
                    if (type == 1) {
                        val path = response.getString("data")
                        // doAffair only peeks, so the head is still the row being downloaded;
                        // polling here removes it and pairs it with the returned path.
                        val advert=queueManager.pollQueue() as AdvertsNew
                        advert.localPath=path
                        advertsNewDB.update(advert)
                        queueManager.startQueue()
                    }
                } else dropHeadAndContinue()
            }catch (e: Exception){
            }
        } else dropHeadAndContinue()
    }

    private fun dropHeadAndContinue() {
        queueManager.pollQueue()
        queueManager.startQueue()
    }

    fun addQueue(file_id: String) {
        queueManager.startQueue()
    }
}
