package com.bralevo.activity.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.navix.api.map.MapApi
import com.tencent.navix.api.model.DriveRoutePlan

/**
 * The navigation screen's route preview (activity_nav). It keeps the map it draws on, the route
 * plan NavigationActivity hands it and which of the plan's routes is selected (the first).
 */
class RouteView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** The plan last handed over; null until a route search answers. */
    var plan: DriveRoutePlan? = null
        private set

    private var mapApi: MapApi? = null
    private var selected = 0

    fun injectMap(mapApi: MapApi) {
        this.mapApi = mapApi
    }

    fun updateRoutePlan(plan: DriveRoutePlan) {
        this.plan = plan
        selected = 0
    }

    fun currentIndex(): Int = selected
}
