/*
 * Tests how NavigationActivity.start handles a destination. With valid coordinates it starts
 * NavigationActivity, which plans a route from the last known GPS location to the destination. The
 * test reads that request from the SDK navigator and checks that the screen reports the failed
 * planning and closes. With zero coordinates start opens nothing and shows a toast instead.
 */
package com.bralevo.activity.sdk

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.bralevo.activity.StandIn
import com.bralevo.activity.StandInTest
import com.bralevo.activity.ui.NavigationActivity
import com.tencent.navix.api.NavigatorZygote
import com.tencent.navix.api.navigator.NavigatorDrive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A destination handed over by a page starts driving navigation; the route request reaches the SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest : StandInTest() {

    @Test
    fun theRouteRequestGoesFromHereToTheDestination() {
        val app = RuntimeEnvironment.getApplication()
        // Location permissions are granted so the screen can read the position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.517
            longitude = 113.392
        }
        // This last known GPS fix becomes the route's start.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        // StandIn.themed gives an activity to start from.
        val page = StandIn.themed()

        NavigationActivity.start(page, NavigationActivity.RequestData(22.531, 113.371, "市人民医院", "人民路1号"))

        val intent = shadowOf(page).nextStartedActivity!!
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        // Runs the main looper for two seconds so the location is read and the route request is
        // made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The navigator keeps the last route request it received.
        val request = NavigatorZygote.with(app).navigator(NavigatorDrive::class.java).lastRouteRequest!!
        // A tolerance of 1e-9 compares the coordinates as exact in practice.
        assertEquals(22.517, request.start.latitude, 1e-9)
        assertEquals(113.392, request.start.longitude, 1e-9)
        assertEquals(22.531, request.end.latitude, 1e-9)
        assertEquals(113.371, request.end.longitude, 1e-9)
        assertEquals("市人民医院", request.end.poiName)
        // The stand-in plans no route: the screen says so and closes.
        assertEquals("route planning is not available", ShadowToast.getTextOfLatestToast())
        assertTrue(navigation.isFinishing)
    }

    @Test
    fun aDestinationWithoutCoordinatesOpensNothing() {
        val page = StandIn.themed()

        // Latitude and longitude of 0.0 are refused before any screen is started.
        NavigationActivity.start(page, NavigationActivity.RequestData(0.0, 0.0, "无坐标"))

        assertNull(shadowOf(page).nextStartedActivity)
        assertEquals("请传入正确的经纬度", ShadowToast.getTextOfLatestToast())
    }
}
