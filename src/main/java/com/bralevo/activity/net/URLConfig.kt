package com.bralevo.activity.net

import com.ixroren.http.api.Api

/**
 * Bases of the service hosts that the net helpers append their paths to.
 */
object URLConfig {
    /** The points service: the main host, ending with "/" (paths follow without a leading slash). */
    val API_POINT_BASE_API: String
        get() = Api.url("/")
}
