/*
 * Drives a report detail screen. It reads the report's id, title, images, file path, size and
 * download flag from the launching intent, fills the views, and asks the server for the report
 * content. Clicks reach clickUtil, which closes the screen, opens sharing, or downloads or opens
 * the report PDF once the permission check passes. request sends numbered network calls, and
 * requestUtil receives replies as a status plus a type, updating the intro text or button label or
 * showing earned points. After a successful share, the class posts a follow-up points request.
 */
package com.bralevo.activity.json

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.hjq.toast.Toaster
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback
import com.umeng.socialize.bean.SHARE_MEDIA
import com.bralevo.activity.Constant
import com.bralevo.activity.R
import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.interfaces.ShareCallBackListener
import com.bralevo.activity.popupwindow.SpeciesDialogUtil
import com.bralevo.activity.util.AssignShared
import com.bralevo.activity.util.BitmapUtil
import com.bralevo.activity.util.GlideImageUtil
import com.bralevo.activity.util.Login
import com.bralevo.activity.util.PermissionUtil
import com.bralevo.activity.util.activityUtil.LisnetersBtn
import com.bralevo.activity.util.shareOrAuth.ShareUtil
import com.bralevo.activity.view.SquareImage_17_25

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds a nullable Activity, so every view and intent access goes through it with safe calls.
 */
class ThinkReportInfoJSON (
	private val mContext:Activity?,
	private val mHttpsUtil:HttpsUtil,
	private val mLisnetersBtn:LisnetersBtn
):QbSdk.PreInitCallback,ValueCallback<String>, ShareCallBackListener {

	/**
	 * Posts the share points request only when the string stored under key 1 is not empty.
	 */
	override fun shareCallBack(platform: SHARE_MEDIA) {
		//成功后调用
		if(AssignShared.fetchStringShared(mContext?.applicationContext,1) != ""){
			request(3)
		}
	}
	private var report_info_img:SquareImage_17_25? = null //报告配图display
	private var report_info_title:TextView? = null //报告标题display
	private var report_info_text:TextView? = null //报告 简介
	private var report_info_intro:TextView? = null //报告 内容
	private var report_info_btn:Button? = null //报告 按钮（下载|预览）

	private var reportId:String = "0"
	private var itemSmallPic = "" //分享封面
	private var bitmapUtil:BitmapUtil? = null
	private var shareUtil: ShareUtil? = null
	/**
	 * Cleared when a download starts and set again when requestUtil gets a finished or ended reply
	 * with type 2.
	 */
	private var isLoad = true
	private var title = ""
	private var img = ""
	private var audioUrl = "" //资源地址
	private var audioSize = "" //资源size
	/**
	 * "0" keeps the button hidden. Any other value, with a non-empty audioUrl, shows it.
	 */
	private var isDownloadFile = "0" //资源状态 0不显示 1显示
	private var link = "" //分享链接

	/**
	 * Must run before any click, since it binds the views and, through bottomBtnStye, creates
	 * bitmapUtil. Each intent extra is cast to String, so all of them are expected to be present.
	 */
	fun initObject() {
		QbSdk.initX5Environment(mContext,this)
		report_info_img = mContext?.findViewById(R.id.report_info_img)
		report_info_title = mContext?.findViewById(R.id.report_info_title)
		report_info_text = mContext?.findViewById(R.id.report_info_text)
		report_info_intro = mContext?.findViewById(R.id.report_info_intro)
		report_info_btn = mContext?.findViewById(R.id.report_info_btn)
		val mScreenText = AssignShared.fetchFloatShared(mContext?.applicationContext,3) as Float
		reportId = mContext?.intent?.getStringExtra("id") as String
		title = mContext?.intent?.getStringExtra("title") as String
		img = mContext?.intent?.getStringExtra("img") as String
		itemSmallPic = mContext?.intent?.getStringExtra("itemSmallPic") as String
		audioUrl = mContext?.intent?.getStringExtra("filePath") as String
		audioSize = mContext?.intent?.getStringExtra("fileSize") as String
		isDownloadFile = mContext?.intent?.getStringExtra("isDownloadFile") as String
		link = mContext?.intent?.getStringExtra("link") as String
		// Text sizes scale with the float stored under key 3. For example, a factor of 4 gives a
		// title size of 18.8.
		report_info_title?.textSize = 4.7f * mScreenText
		report_info_text?.textSize = 3.7f * mScreenText
		report_info_intro?.textSize = 3.2f * mScreenText
		/*设置内容*/
		report_info_title?.text = title
		report_info_text?.text = "简介"
		bottomBtnStye()
		GlideImageUtil(mContext,report_info_img,itemSmallPic,R.drawable.loadicon_1_1,0,0,0,1)
		request(1)
	}

	/**
	 * clickType 10 closes the screen, 15 shares, and 112 downloads or opens the file. Share and
	 * file actions run only when isCheckpermission returns false.
	 */
	fun clickUtil(view: View,clickName:String,clickType:Int){
		when(clickType){
			10-> mContext?.finish()
			15      -> if(!isCheckpermission()){
				if(shareUtil == null){
					shareUtil = ShareUtil(mContext)
					shareUtil?.setShareCallBackListener(this)
				}
				shareUtil?.openShare(title,link,img,img,link,"",null)
				}
			112-> if(!isCheckpermission()){
				if(!isFilesExit()){       //下载
					if(isLoad){
						isLoad = false
						request(2)
					}
				}else{       // 打开文件
						//PDF打开
					val mRootUrl = bitmapUtil?.getFile("/" +
							audioUrl.substring(audioUrl.lastIndexOf("/") + 1))
					if (mRootUrl != null) {
						val intent = Intent(Intent.ACTION_VIEW)
						// The authority must match the FileProvider declared for this package. The
						// read-grant flag lets the chosen viewer open the content URI.
						val pdfUri = FileProvider.getUriForFile(mContext!!,
								mContext.packageName + ".fileprovider",
								mRootUrl)
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
						intent.setDataAndType(pdfUri, "application/pdf")
						intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
							try {
								mContext?.startActivity(intent)
							}catch (e: ActivityNotFoundException){
								Toaster.show("没有找到可以打开 PDF 的应用")
							}
						}
					}
				}
		}
	}

	private fun request(status:Int){/*请求数据(简介|资源状态 isDownloadFile)*/
		when(status){
			1->{
				mHttpsUtil.setAjaxParams(arrayOf(reportId),23)
				mHttpsUtil.asynGet(mContext,Constant.httpHeader + Constant.domainName + Constant.thinkReportInfo,1)
			}
			2-> {
				mHttpsUtil.setAjaxParams(null, 1)
				// Downloads are saved under the app's files directory in alberia/.
				mHttpsUtil.asynGetFile("${mContext?.filesDir}/alberia/", audioUrl, 2)
			}
			3->{
				mHttpsUtil.setAjaxParams(arrayOf("share",reportId),12)
				mHttpsUtil.asynPost(mContext,Constant.httpHeader + Constant.domainName + Constant.pointSignUrl, 3)
			}
		}
	}

	@SuppressLint("SetTextI18n")
	fun requestUtil(data: String, status: Int, type: Int){
		when(status){
			1 -> try {
				val requireInfo = JSONObject(data)
				if(requireInfo.getString("code") == "0"){
					when(type){
						1-> report_info_intro?.text = requireInfo.getJSONObject("data")
								.getString("content")
						2-> {
							isLoad = true
							setBtnText("阅读报告")
						}
						// The dialog appears only when data.addPoint parses as an integer above
						// zero, for example "5".
						3-> if(requireInfo.has("data") &&
								requireInfo.getJSONObject("data").has("addPoint") &&
								Integer.parseInt(requireInfo.getJSONObject("data").getString("addPoint")) > 0)
							SpeciesDialogUtil.show(mContext,requireInfo.getJSONObject("data").getString("addPoint"),"增加积分")
					}
				}else {
					if(requireInfo.getString("code") == "201") {
						Login.exited()
						Toast.makeText(mContext?.applicationContext, "用户验证失败，请重新登录", Toast.LENGTH_LONG).show()
					}
				}
			}catch (e:Exception){
				e.printStackTrace()
			}
			// Failures (2, 3, 400) and a cancel (4) only reset isLoad, and only when type is 2.
			3,2,4,400-> if(type == 2) isLoad = true
			5-> setBtnText("已下载$type%")
		}
	}

	/**
	 * bitmapUtil is created only in this branch, and isFilesExit relies on it being set.
	 */
	private fun bottomBtnStye(){/*底部按钮 样式修改*/
		if(isDownloadFile != "0" && audioUrl != ""){
			report_info_btn?.setOnClickListener(mLisnetersBtn)
			report_info_btn?.visibility = View.VISIBLE
			bitmapUtil = BitmapUtil(mContext)
			if(isFilesExit()){/*文件已存在*/
				setBtnText("阅读报告")
			}else{
				setBtnText("下载报告 ("+audioSize+")")
			}
		}
	}

	private fun isCheckpermission(): Boolean {     /*判断平台当设备是否有写入|存取文件的权限*/
		// Sets application status 4 before running the permission check with the same code.
		AlberiaApplication.setStatus(4)
		return PermissionUtil.isChectPermission(mContext,4)
	}

	private fun setBtnText(string: String){
		report_info_btn?.text = string
	}

	private fun openFileReader(pathName:String) {
		val params:MutableMap<String,String?> = HashMap()
		params["local"] = "true"
		params["style"] = "1"

		val bundleData = JSONObject()
		try {
			val pkgName = mContext?.applicationContext?.packageName
			bundleData.put("pkgName", pkgName)
		}catch (e: JSONException) {
			e.printStackTrace()
		}
		params["menuData"] = bundleData.toString()

		QbSdk.getMiniQBVersion(mContext)
	}

	private fun isFilesExit():Boolean{/*判断文件是否存在*/
		// Uses the name after the last "/". With no slash, lastIndexOf returns -1, so the
		// substring starts at 0 and the whole string is used.
		return bitmapUtil?.isExistFiles(audioUrl.substring(audioUrl.lastIndexOf("/") + 1))!!
	}

	/**
	 * The callbacks from here to the end only satisfy the implemented interfaces and take no
	 * action.
	 */
	override fun onReceiveValue(value: String?) {
	}

	override fun onViewInitFinished(isX5: Boolean) {
	}

	override fun onCoreInitFinished() {
	}

	}
