/*
 * Layout tags come from the data-binding mapper's lookup map, read by reflection. Each tag is
 * turned into a binding class name, inflated twice and checked by implementation class and by
 * leftover binding tags. The shared view bindings are only checked to inflate to a root with no
 * parent. Both tests inflate through a FragmentActivity host whose inflater is themed with the
 * car-sharing theme.
 */
package com.dravedor.app.shift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import app.shift.car_sharing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Inflates every layout that has a binding in the build, in English and in Arabic, through DataBindingUtil and
 * through its binding class; and each view binding of the shared layouts through its class.
 */
class BindingsTest : AppTest() {

    /**
     * The mapper's private static sKeys map goes from tags such as "layout/name_0" or
     * "layout-ar/name_0" to layout ids.
     */
    @Suppress("UNCHECKED_CAST")
    private val layouts = Class.forName("app.shift.car_sharing.DataBinderMapperImpl\$InnerLayoutIdLookup")
        .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>

    private val viewBindings = listOf(
        "CaptureSmall", "CodeCountryPicker", "EditTextLayout", "LayoutMarkerShape", "LayoutPinView", "LoaderLottieLayout", "MapContainer",
        "NoInternetConnection", "OutOfServiceAreaView", "PlaceHolderItemBlue", "PlaceHolderItemWhite", "PlaceHolderLayout",
    )

    /**
     * Collects the non-null tags of the view and all of its descendants, depth first.
     */
    private fun View.tags(): List<Any> =
        listOfNotNull(tag) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tags() } else emptyList()

    // An activity's inflater, so that the fragments a layout holds (the branches map) find their fragment manager.
    private fun inflater(host: FragmentActivity): LayoutInflater =
        host.layoutInflater.cloneInContext(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.CarSharingTheme))

    @Test
    fun `each binding layout inflates to its binding`() {
        assertTrue(layouts.isNotEmpty())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The Arabic variants come last: their tags ask for the "ar" qualifier.
        for (tag in layouts.keys.sortedBy { it.startsWith("layout-ar/") }) {
            val arabic = tag.startsWith("layout-ar/")
            // The qualifier stays set for every later tag; the sort makes all of those Arabic too.
            if (arabic) RuntimeEnvironment.setQualifiers("ar")
            // Example: tag "layout-ar/item_booking_0" gives name "ItemBooking" and expected class
            // "ItemBookingBindingArImpl".
            val name = tag.substringAfter('/').removeSuffix("_0").split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            val impl = name + if (arabic) "BindingArImpl" else "BindingImpl"
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater(host), layouts.getValue(tag), null, false)
            assertEquals(tag, impl, binding.javaClass.simpleName)
            binding.executePendingBindings()
            // The generated binding clears the binding_ tags the processed layout puts on its
            // views; one left over means a view went unbound.
            assertTrue("$tag keeps binding tags", binding.root.tags().none { "$it".startsWith("binding_") })
            // The binding class's own static inflate(LayoutInflater) must pick the same
            // implementation as DataBindingUtil under the current qualifiers.
            val byClass = Class.forName("app.shift.car_sharing.databinding.${name}Binding")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater(host)) as ViewDataBinding
            assertEquals(tag, impl, byClass.javaClass.simpleName)
        }
    }

    @Test
    fun `each view binding of the shared layouts inflates`() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        for (name in viewBindings) {
            val binding = Class.forName("app.common.presentation.databinding.${name}Binding")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater(host)) as ViewBinding
            // Inflating without a parent must give a root that is attached nowhere.
            assertTrue(name, binding.root.parent == null)
        }
    }
}
