/*
 * Hosts the intro pager screen: on view creation it wires the page-change callback, routes the
 * view model's state and effects to two IntroStateEffectHandler observers, passes the device
 * language to the view model and renders the login prompt as markdown. Each page swipe writes the
 * selected index back into state, which the state observer turns into a redrawn dot indicator, and
 * logs a screen event for the page. The status bar takes the theme's primary variant colour.
 */
package com.renterio.quarenor.ui.fragment

import analytics2.OnboardingScreenTrackingEvent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.resource.ids.LayoutIds
import com.renterio.app.R.string as AppStrings
import com.renterio.ui.utils.getMarkdownInstance
import com.renterio.app.platform.lifecycle.viewBinding
import app.views.bindings.FragmentIntroBinding
import com.renterio.quarenor.ui.viewmodel.IntroViewModel
import com.renterio.platform.extensions.setStatusBarColorRes
import com.renterio.platform.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.ThemeAttrs
import java.util.Locale

class IntroFragment : BaseFragment(LayoutIds.fragment_intro) {
    val binding: FragmentIntroBinding by viewBinding(FragmentIntroBinding::bind)

    val viewModel: IntroViewModel by viewModel()

    override val isLockEnabled: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            introPager.registerOnPageChangeCallback(pageChangeListener)
        }

        // Back closes the whole activity instead of navigating within it.
        addBackPressedCallback {
            requireActivity().finish()
        }
        viewModel.apply {
            // Observing with viewLifecycleOwner removes both observers when the view is destroyed,
            // so a recreated view registers fresh ones.
            state.observe(viewLifecycleOwner, Observer(IntroStateEffectHandler(this@IntroFragment, 0)))
            effects.observe(viewLifecycleOwner, Observer(IntroStateEffectHandler(this@IntroFragment, 1)))
            // The locale is passed as a BCP 47 tag, for example "en-US".
            selectLanguage(Locale.getDefault().toLanguageTag())
        }
        val markForLogin = getString(AppStrings.introScreen_loginPrompt)
        getMarkdownInstance(binding.loginPrompt.context).setMarkdown(binding.loginPrompt, markForLogin)

        activity?.setStatusBarColorRes(ThemeAttrs.colorPrimaryVariant)
    }

    private val pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                with(viewModel) {
                    // If state is still null the copy is skipped and state stays null; otherwise
                    // the new value reaches the state observer, which recolours the dots.
                    state.value = state.value?.copy(pageSelected = position)
                    currentPageProperty?.let { property ->
                        analyticsTracker.trackProperties(OnboardingScreenTrackingEvent.INSTANCE, listOf(property))
                    }
                }
            }
        }
}
