package app.shift.car_sharing

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dravedor.app.shift.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Inflates every layout that has a binding in the build, in English and in Arabic, through DataBindingUtil. */
class DataBindingLayoutsTest : AppTest() {

    @Suppress("UNCHECKED_CAST")
    private val layouts = Class.forName("app.shift.car_sharing.DataBinderMapperImpl\$InnerLayoutIdLookup")
        .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>

    private fun View.tags(): List<Any> =
        listOfNotNull(tag) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tags() } else emptyList()

    @Test
    fun `each binding layout inflates to its binding`() {
        assertTrue(layouts.isNotEmpty())
        // An activity's inflater, so that the fragments a layout holds (the branches map) find their fragment manager.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The Arabic variants come last: their tags ask for the "ar" qualifier.
        for (tag in layouts.keys.sortedBy { it.startsWith("layout-ar/") }) {
            val arabic = tag.startsWith("layout-ar/")
            if (arabic) RuntimeEnvironment.setQualifiers("ar")
            val inflater = host.layoutInflater.cloneInContext(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.CarSharingTheme))
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts.getValue(tag), null, false)
            val impl = tag.substringAfter('/').removeSuffix("_0").split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } +
                if (arabic) "BindingArImpl" else "BindingImpl"
            assertEquals(tag, impl, binding.javaClass.simpleName)
            binding.executePendingBindings()
            assertTrue("$tag keeps binding tags", binding.root.tags().none { "$it".startsWith("binding_") })
        }
    }
}
