/*
 * Shows a paged cashback intro and hands every user action to the view model, which decides what
 * happens next. Page swipes, CTA taps, the toolbar back arrow and system back all go to the view
 * model. It answers through three LiveData streams: the page list builds the pager adapter, the
 * footer state sets the button text and dot colours, and navigation commands either move the pager
 * or pop the back stack. getIntroViews() runs last, after all three observers are attached.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.renterio.app.R
import com.renterio.app.databinding.FragmentCashbackIntroBinding
import com.renterio.app.features.cashback.view.model.CashbackIntroFooterView
import com.renterio.app.features.cashback.view.model.CashbackIntroNavigation
import com.renterio.app.features.cashback.view.model.CashbackIntroViewType
import com.renterio.app.features.cashback.view.recyclerviews.CashbackIntroPagerAdapter
import com.renterio.app.features.cashback.view.viewmodels.CashbackIntroViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.pinComponent.PlumDotView
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashbackIntroFragment : BaseFragment(R.layout.fragment_cashback_intro) {
    private val binding by viewBinding(FragmentCashbackIntroBinding::bind)
    private val viewModel by viewModel<CashbackIntroViewModel>()
    /**
     * Fires for user swipes and also for setCurrentItem calls from navigateToPageIndex, so the
     * view model learns of every page change either way.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPageSelected(position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewPager()
        initializeClickListeners()
        initializeBackPressCallback {
            viewModel.onBackClicked()
        }
        initializeViewModel()
    }

    private fun initializeViewPager() = binding.vpIntro.run {
        registerOnPageChangeCallback(pageChangeListener)
    }

    private fun initializeClickListeners() = binding.run {
        mbCta.setOnClickListener {
            // Sends the page shown at tap time; the view model replies through the navigation
            // stream rather than this listener moving the pager itself.
            viewModel.onCtaClicked(vpIntro.currentItem)
        }

        toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
    }

    private fun initializeViewModel() = viewModel.run {
        navigation.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }
        cashbackIntroViewsLiveData.observe(viewLifecycleOwner) {
            handleIntroViews(it)
        }
        cashbackIntroFooterViewLiveData.observe(viewLifecycleOwner) {
            handleIntroFooterView(it)
        }
        getIntroViews()
    }

    private fun handleIntroViews(introViews: List<CashbackIntroViewType>) = binding.run {
        // Each emission builds a new adapter, replacing any pages shown before.
        vpIntro.adapter = CashbackIntroPagerAdapter(introViews)
    }

    private fun handleIntroFooterView(introFooterView: CashbackIntroFooterView) = binding.run {
        // The last page shows the "got it" label; every earlier page shows "next".
        val ctaTextRes = if (introFooterView.isLastPage) {
            R.string.gotItKey
        } else {
            R.string.nextKey
        }

        mbCta.text = getString(ctaTextRes)
        changeSelectedPageIndicator(introFooterView.pageIndex)
    }

    private fun changeSelectedPageIndicator(index: Int) = binding.run {
        // Only PlumDotView children are counted, so indicatorIndex counts dots, not all children.
        // With dots at children 0, 2 and 4 and index 1, the dot at child 2 turns colorPrimary and
        // the rest take the disabled colour. An index past the last dot leaves every dot disabled.
        llIndicator.children
            .filter { it is PlumDotView }
            .forEachIndexed { indicatorIndex: Int, view: View ->
                val indicatorColor = if (indicatorIndex == index) {
                    view.context.getThemedColor(R.attr.colorPrimary)
                } else {
                    view.context.getThemedColor(R.attr.disabledIconStrokeColor)
                }
                (view as? PlumDotView)?.setColor(indicatorColor)
            }
    }

    private fun handleNavigation(navigation: CashbackIntroNavigation) {
        when (navigation) {
            is CashbackIntroNavigation.PageIndex -> navigateToPageIndex(navigation.pageIndex)
            is CashbackIntroNavigation.GoBack -> navigateBack()
        }
    }

    /**
     * The smooth scroll triggers pageChangeListener, which reports the new page back to the view
     * model.
     */
    private fun navigateToPageIndex(pageIndex: Int) = binding.vpIntro.setCurrentItem(pageIndex, true)

    private fun navigateBack() {
        findNavController().popBackStack()
    }
}
