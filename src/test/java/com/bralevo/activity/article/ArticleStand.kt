package com.bralevo.activity.article

import com.bralevo.activity.AlberiaApplication
import com.bralevo.activity.util.AssignShared
import com.facebook.drawee.backends.pipeline.Fresco

/** What only the article tests need on top of StandIn: the app past its privacy consent. */
object ArticleStand {
    /** The app as the privacy consent leaves it (WelcomeJSON: initPrivate starts the SDKs and Fresco). */
    fun consented() {
        val app = AlberiaApplication.getAlberiaApplication()
        if (!Fresco.hasBeenInitialized()) app.initPrivate()
        AssignShared.saveBooleanShared(app, false, 9)
    }
}
