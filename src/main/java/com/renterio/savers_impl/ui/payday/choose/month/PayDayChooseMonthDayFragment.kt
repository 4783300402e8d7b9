/*
 * Hosts tabs over a view pager of month-day pages for choosing a pay day. One
 * PayDayMonthDayCallbacks instance relays results from child pages to this fragment's parent. A
 * second instance sets the tab titles. The toolbar back arrow pops the parent fragment manager's
 * back stack.
 */
package com.renterio.savers_impl.ui.payday.choose.month

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.platform.view.BaseFragment
import com.renterio.app.databinding.FragmentPaydayChooseMonthDayBinding
import app.resources.ids.LayoutIds
import com.renterio.app.platform.lifecycle.viewBinding

class PayDayChooseMonthDayFragment: BaseFragment(
        LayoutIds.fragment_payday_choose_month_day
) {

    private val binding by viewBinding(FragmentPaydayChooseMonthDayBinding::bind)
    private val navArgs by navArgs<PayDayChooseMonthDayFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered on the child fragment manager under the same key that the
        // callbacks re-publish on the parent. Passing this as lifecycle owner ties the listener to
        // the fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
                "REQ_PAYDAYS_NAVIGATION_DETAILS",
                this,
                PayDayMonthDayCallbacks(this)
        )
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.viewPager.adapter = PayDayChooseMonthPagerAdapter(this, navArgs.paydaysNavigationDetails)
        // The pager adapter is set on the line above because the mediator needs it before attach.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, PayDayMonthDayCallbacks(this)).attach()
    }
}
