/*
 * Shows a driving-navigation screen to a destination that the caller passes in as a JSON extra.
 * The companion `start` checks the coordinates, and `onCreate` then parses them, fills the name
 * and address labels, and builds the navigator view on a map that it shares with `routeView`. It
 * waits for the first good location fix and plans a driving route from there to the destination.
 * The plan goes to `routeView`, and the start button begins guidance on whichever route is
 * selected there. Activity lifecycle calls are passed on to `layerRootDrive`, and a
 * stop-navigation observer closes the screen.
 */
package com.bralevo.activity.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.githang.statusbar.StatusBarCompat
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.map.fusionlocation.model.TencentGeoLocation
import com.tencent.navix.api.NavigatorZygote
import com.tencent.navix.api.layer.NavigatorLayerRootDrive
import com.tencent.navix.api.location.GeoLocationObserver
import com.tencent.navix.api.location.LocationApi
import com.tencent.navix.api.model.NavRouteReqParam
import com.tencent.navix.api.model.NavSearchPoint
import com.tencent.navix.api.navigator.NavigatorDrive
import com.tencent.navix.api.observer.SimpleNavigatorDriveObserver
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback
import com.tencent.navix.api.plan.RoutePlanRequester
import com.tencent.navix.tts.DefaultTTSPlayer
import com.tencent.navix.tts.api.TTSPlayer
import com.tencent.navix.ui.NavigatorLayerViewDrive
import com.bralevo.activity.BaseFragmentActivity
import com.bralevo.activity.databinding.ActivityNavBinding
import com.bralevo.activity.popupwindow.LoadingUtil

class NavigationActivity : BaseFragmentActivity() {

    companion object {

        const val REQUEST_DATA = "REQUEST_DATA"

        /**
         * A null request, or one where either coordinate is exactly 0.0, is refused with a toast
         * and nothing is launched; for example latitude 31.2 with longitude 0.0 is rejected. A
         * valid request is sent as a Gson JSON string under REQUEST_DATA.
         */
        fun start(context: Context?, data: RequestData?) {
            if (data == null || data.latitude == 0.0 || data.longitude == 0.0) {
                Toaster.show("请传入正确的经纬度")
                return
            }
            val intent = Intent(context ?: return, NavigationActivity::class.java)
            intent.putExtra(REQUEST_DATA, Gson().toJson(data))
            context?.startActivity(intent)
        }
    }

    /**
     * Every constructor parameter has a default, so Kotlin generates a no-argument constructor;
     * when Gson parses the extra, fields absent from the JSON keep these defaults.
     */
    class RequestData(
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var name: String = "",
        var address: String = ""
    )


    lateinit var binding: ActivityNavBinding

    lateinit var navigatorDrive: NavigatorDrive
    lateinit var layerRootDrive: NavigatorLayerRootDrive
    lateinit var layerViewDrive: NavigatorLayerViewDrive


    private var locationObserver: GeoLocationObserver? = null
    private var stopObserver: SimpleNavigatorDriveObserver? = null

    /**
     * This observer overrides no callbacks; it is registered in onCreate and unregistered in
     * onDestroy.
     */
    private val driveObserver: SimpleNavigatorDriveObserver = object :
        SimpleNavigatorDriveObserver() {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavBinding.inflate(layoutInflater)

        setContentView(binding.root)
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFFF"))

        val data = intent.getStringExtra(REQUEST_DATA)
        // A missing or empty extra closes the screen before any navigator object is created, and
        // that is the case the isInitialized check in onDestroy guards against.
        if (data == null || data.isEmpty()) {
            finish()
            Toaster.show("请传入正确的经纬度")
            return
        }

        val requestData = Gson().fromJson(data, RequestData::class.java)
        binding.tvName.text = requestData.name
        binding.tvAddress.text = requestData.address
        // A blank address hides its row entirely instead of leaving an empty line.
        binding.tvAddress.visibility = if (requestData.address.isEmpty()) View.GONE else View.VISIBLE

        navigatorDrive = NavigatorZygote.with(applicationContext).navigator(NavigatorDrive::class.java)

        // 创建NavigatorView，并设置交通工具
        binding.navigatorViewStub.setTravelMode(NavRouteReqParam.TravelMode.TravelModeDriving)
        binding.navigatorViewStub.inflate()

        layerRootDrive = binding.navigatorViewStub.getNavigatorView()
        layerViewDrive = NavigatorLayerViewDrive(this)
        // The driving UI layer is added to the root view, and the root is then bound to the
        // navigator so that guidance is drawn there; onDestroy removes the layer and unbinds the
        // root.
        layerRootDrive.addViewLayer(layerViewDrive)
        navigatorDrive.bindView(layerRootDrive)
        navigatorDrive.registerObserver(driveObserver)

        // routeView draws route previews on the same map instance as the navigator view.
        binding.routeView.injectMap(layerRootDrive.mapApi)


        // 获取定位接口
        val locationApi: LocationApi = navigatorDrive.locationApi()

        // This dialog stays up until the first location callback dismisses it.
        LoadingUtil.showMapDialog(this, "正在获取定位")
        // 添加定位观察者，定位成功后规划路线
        locationApi.addLocationObserver(object : GeoLocationObserver() {
            override fun onGeoLocationChanged(tencentGeoLocation: TencentGeoLocation) {
                super.onGeoLocationChanged(tencentGeoLocation)

                LoadingUtil.dismissMap()
                // Any non-zero status counts as a failed fix, so the user is told and the screen
                // closes without planning.
                if (tencentGeoLocation.status != 0) {
                    Toaster.show("获取当前位置失败")
                    finish()
                    return
                }

                LoadingUtil.showMapDialog(this@NavigationActivity, "正在获取路线")

                // Removing the observer here means later location updates do not trigger another
                // route search.
                locationApi.removeLocationObserver(this)

                // The route starts at the current fix and ends at the requested destination, which
                // is labelled with the request's name as its POI.
                navigatorDrive.searchRoute(
                    RoutePlanRequester
                        .newBuilder(NavRouteReqParam.TravelMode.TravelModeDriving)
                        .start(
                            NavSearchPoint(
                                tencentGeoLocation.location.latitude,
                                tencentGeoLocation.location.longitude
                            )
                        )
                        .end(
                            NavSearchPoint(
                                requestData.latitude,
                                requestData.longitude,
                            ).setPoiName(requestData.name)
                        )
                        .build(),
                    DriveRoutePlanRequestCallback { plan, error ->
                        LoadingUtil.dismissMap()
                        // An error takes precedence and closes the screen; a plan with no error
                        // goes to routeView, which keeps it and tracks which route the user has
                        // selected.
                        if (error != null) {
                            Toaster.show(error.message)
                            finish()
                        } else if (plan != null) {
                            binding.routeView.updateRoutePlan(plan)
                        }
                    }
                )
            }
        }.also { locationObserver = it }, 1000)


        // Closes the screen whenever the navigator reports that navigation has stopped.
        navigatorDrive.registerObserver(object : SimpleNavigatorDriveObserver() {
            override fun onDidStopNavigation() {
                super.onDidStopNavigation()
                Toaster.show("结束导航")
                finish()
            }
        }.also { stopObserver = it })

        binding.close.onClick {
            finish()
        }
        binding.start.onClick {
            binding.apply {
                routeView.visibility = View.GONE
                bottomBody.visibility = View.GONE
            }

            // Route preview overlays are cleared so that only the navigation rendering stays on
            // the map.
            layerRootDrive.mapApi.clearAllOverlays()
            // If no plan has arrived yet, the preview is still hidden but no navigation starts.
            if (binding.routeView.plan != null) {
                // The routeId comes from the route at routeView's currentIndex, and the TTS player
                // is attached after navigation starts.
                navigatorDrive.startNavigation(binding.routeView.plan!!.routes.get(binding.routeView.currentIndex()).routeId)
                navigatorDrive.setTTSPlayer(DefaultTTSPlayer())
            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // 未传入有效数据时onCreate提前结束，导航组件尚未创建
        if (!::layerRootDrive.isInitialized) {
            return
        }
        navigatorDrive.unregisterObserver(driveObserver)
        stopObserver?.let { navigatorDrive.unregisterObserver(it) }
        locationObserver?.let { navigatorDrive.locationApi().removeLocationObserver(it) }
        layerRootDrive.onDestroy()
        navigatorDrive.unregisterObserver(driveObserver)
        layerRootDrive.removeViewLayer(layerViewDrive)
        navigatorDrive.unbindView(layerRootDrive)
        // The player is stopped only if it is a TTSPlayer.
        navigatorDrive.ttsPlayer?.let {
            (it as? TTSPlayer)?.stop()
        }
        navigatorDrive.stopNavigation()
    }


    /**
     * Each lifecycle callback is passed on to the navigator's root view so that the map follows
     * the activity's state.
     */
    override fun onStart() {
        super.onStart()
        layerRootDrive.onStart()
    }

    override fun onRestart() {
        super.onRestart()
        layerRootDrive.onRestart()
    }

    override fun onResume() {
        super.onResume()
        layerRootDrive.onResume()
    }

    override fun onPause() {
        super.onPause()
        layerRootDrive.onPause()
    }

    override fun onStop() {
        super.onStop()
        layerRootDrive.onStop()
    }
}
