/*
 * Runs an intro carousel whose pages and button label come from BudgetControlIntroViewModel, and
 * sends taps, back presses and page changes back to that view model. onViewCreated first hooks up
 * back handling and click listeners, then starts observing the view model's LiveData. Each
 * lottieList emission builds a new pager adapter. Each navigation event either hands a result back
 * to the host activity or moves the pager forward one page.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlIntroBinding
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlIntroNavigation
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlIntroViewModel
import com.renterio.app.features.budgetcontrol.view.viewpager.BudgetControlIntroPagerAdapter
import com.renterio.app.platform.lifecycle.BaseActivity
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetControlIntroFragment : BaseFragment(R.layout.fragment_budget_control_intro) {

    private val binding by viewBinding(FragmentBudgetControlIntroBinding::bind)

    private val viewModel by viewModel<BudgetControlIntroViewModel>()

    /**
     * Passes each newly selected page index to the view model.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPageSelected(position)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both the system back gesture and the toolbar's navigation icon lead to the same
        // onBackClicked handler.
        initializeBackPressCallback {
            viewModel.onBackClicked()
        }
        initializeClickListeners()
        initializeViewModel()
    }

    private fun initializeClickListeners() {
        with(binding) {
            mbCta.setOnClickListener {
                // Reads the state at the moment of the tap, so on the last of three pages this
                // sends position 2 and childCount 3. childCount is null until handleLottieList has
                // set an adapter.
                viewModel.onViewPagerButtonClicked(
                    position = vpSwitchingIntro.currentItem,
                    childCount = vpSwitchingIntro.adapter?.itemCount,
                )
            }
            toolbar.setNavigationOnClickListener {
                viewModel.onBackClicked()
            }
        }
    }

    private fun initializeViewModel() {
        viewModel.run {
            // updating ui
            lottieList.observe(viewLifecycleOwner, ::handleLottieList)
            ctaRes.observe(viewLifecycleOwner, ::handleCtaStringRes)

            // handling nav
            navigation.observe(viewLifecycleOwner, ::handleNavigation)
            // Called only after all three observers are attached.
            initialize()
        }
    }

    private fun handleLottieList(lottieList: List<String>) {
        binding.vpSwitchingIntro.apply {
            // The adapter receives setToolbarSelected as a callback, so pages can switch the
            // toolbar's selected state.
            adapter = BudgetControlIntroPagerAdapter(lottieList, ::setToolbarSelected)
            registerOnPageChangeCallback(pageChangeListener)
        }
    }

    private fun handleCtaStringRes(stringRes: Int) {
        binding.mbCta.text = getString(stringRes)
    }

    private fun setToolbarSelected(isSelected: Boolean) {
        binding.toolbar.isSelected = isSelected
    }

    private fun handleNavigation(navigation: BudgetControlIntroNavigation) {
        when (navigation) {
            is BudgetControlIntroNavigation.GetStarted -> navigateToGetStarted()
            is BudgetControlIntroNavigation.NextPage -> swipeToNextPage()
            else -> Unit
        }
    }

    /**
     * Casting the activity throws a ClassCastException if the host is not a BaseActivity.
     */
    private fun navigateToGetStarted() {
        (activity as BaseActivity).navigateBackWithResult(
            Bundle().apply {
                // The caller receives the result under the key "budget_control_intro", with the
                // value true.
                putBoolean("budget_control_intro", true)
            },
        )
    }

    private fun swipeToNextPage() {
        with(binding.vpSwitchingIntro) {
            // Moves forward one page, and the page-change callback then reports the new index to
            // the view model.
            currentItem++
        }
    }
}
