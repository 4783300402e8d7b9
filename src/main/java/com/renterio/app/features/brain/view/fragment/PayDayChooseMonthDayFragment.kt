/*
 * Hosts a tabbed ViewPager for picking a day of the month, handing the Safe Args navigation
 * details to the pager's adapter. TabLayoutMediator labels each tab with the string resource
 * PayDayMonthDayAdapter.getTitle returns for that position, and the toolbar's navigation icon
 * defers to the activity's back handling.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.app.R
import com.renterio.app.databinding.FragmentPaydayChooseMonthDayBinding
import com.renterio.app.features.brain.view.adapter.PayDayMonthDayAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding

class PayDayChooseMonthDayFragment :
    BaseFragment(R.layout.fragment_payday_choose_month_day) {

    private val binding by viewBinding(FragmentPaydayChooseMonthDayBinding::bind)
    private val args: PayDayChooseMonthDayFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeAdapter()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun onBackPressed() {
        // When the fragment is detached, activity is null and the press is ignored.
        activity?.onBackPressed()
    }

    private fun initializeAdapter() {
        // The adapter must be in place before attach, which reads it to build the tabs.
        binding.vpChooseDay.adapter =
            PayDayMonthDayAdapter(this, args.paydaysNavigationDetails)

        TabLayoutMediator(binding.tabs, binding.vpChooseDay) { tab, position ->
            tab.text = context?.getString(PayDayMonthDayAdapter.getTitle(position))
        }.attach()
    }
}
