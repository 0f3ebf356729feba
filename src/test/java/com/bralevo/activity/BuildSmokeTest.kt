/*
 * Three tests, one per way a generated binding is built: a full layout with no parent, a merge
 * layout given one, and a row reached through an included layout's binding. Each uses the
 * runtime's Application and shares no state.
 */
package com.bralevo.activity

import android.app.Application
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.bralevo.activity.databinding.ActivityAboutUsBinding
import com.bralevo.activity.databinding.IncludeHeaderLayoutBinding
import com.bralevo.activity.databinding.ItemSearchListTextBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The build's own check: the app's resources (aapt's resources.ap_) load under Robolectric and a real layout
 * inflates through its generated binding class. A plain Application keeps the app's start-up out of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildSmokeTest {

    @Test
    fun aboutUsLayoutInflatesThroughItsBinding() {
        val context = RuntimeEnvironment.getApplication()
        // Called with only the inflater, inflate attaches to nothing, so the root stands alone and
        // is read directly.
        val binding = ActivityAboutUsBinding.inflate(LayoutInflater.from(context))

        val root = binding.root
        assertEquals(LinearLayout.VERTICAL, root.orientation)
        assertEquals(R.id.about_us_version, binding.aboutUsVersion.id)
        // The same instance, not an equal one.
        assertSame(binding.aboutUsVersion, root.findViewById<TextView>(R.id.about_us_version))

        binding.aboutUsVersion.text = "1.0"
        assertEquals("1.0", binding.aboutUsVersion.text.toString())
    }

    @Test
    fun mergeLayoutJoinsItsParent() {
        val context = RuntimeEnvironment.getApplication()
        val parent = LinearLayout(context)
        // A merge layout has no root, so its binding inflates into the given parent and adds its
        // children there.
        val binding = IncludeHeaderLayoutBinding.inflate(LayoutInflater.from(context), parent)

        assertSame(parent, binding.root)
        assertSame(binding.headerTitleText, parent.findViewById<TextView>(R.id.header_title_text))
    }

    @Test
    fun listItemBindsItsIncludedLayout() {
        val context = RuntimeEnvironment.getApplication()
        val binding = ItemSearchListTextBinding.inflate(LayoutInflater.from(context))

        // topBody is the included layout's binding; its text field is the TextView with id text,
        // so the root must find the same text.
        binding.topBody.text.text = "Top"
        assertEquals("Top", binding.root.findViewById<TextView>(R.id.text).text.toString())
    }
}
