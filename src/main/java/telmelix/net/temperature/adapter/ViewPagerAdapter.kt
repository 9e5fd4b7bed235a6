/*
 * Feeds a ViewPager2 two pages, CelcFragment at position 0 and GraphFragment at position 1, from a
 * list built once when the adapter is constructed.
 */
package telmelix.net.temperature.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import telmelix.net.temperature.activity.fragment.CelcFragment
import telmelix.net.temperature.activity.fragment.GraphFragment

class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    var fragments = ArrayList<Fragment>()

    init {
        fragments.add(CelcFragment())
        fragments.add(GraphFragment())
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the instance created in init rather than building a new one per call.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
