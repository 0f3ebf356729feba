package com.bralevo.activity.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The navigation screen's route preview (activity_nav). Its route-plan members belong with the
 * navigation SDK stand-in's map and plan types, which NavigationActivity hands it.
 */
class RouteView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
