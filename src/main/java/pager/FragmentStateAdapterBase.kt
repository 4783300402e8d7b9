package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter of fragment pages whose tabs take their texts from [getPageTitle]: none
 * unless the adapter names its pages.
 */
abstract class FragmentStateAdapterBase : FragmentStateAdapter {
    constructor(fragment: Fragment) : super(fragment)
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(fragmentManager, lifecycle)

    open fun getPageTitle(position: Int): CharSequence? = null
}
