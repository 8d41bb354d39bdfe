/*
 * Feeds a fixed-size array of fragments to a ViewPager2. Each fragment's identity hash serves as
 * its item ID, so putting a different fragment into a slot gives that page a new ID and the pager
 * builds it again.
 */
package app.shift.car_sharing.screens.search_car

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SectionsPagerAdapter(
    fa: FragmentActivity,

    private val fragments: Array<Fragment>,

) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        return System.identityHashCode(fragments[position]).toLong()
    }

    /**
     * Returns false for IDs of fragments no longer in the array, which lets the adapter drop their
     * saved pages.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fragments.any { System.identityHashCode(it).toLong() == itemId }
    }

    /**
     * A null fragment leaves the array unchanged, but the page is still told to change. The
     * position must lie within the array's bounds.
     */
    fun updateFragment(position: Int, fragment: Fragment?) {
        if (fragment != null)
            fragments[position] = fragment
        notifyItemChanged(position)
    }

}
