/*
 * Drives the intro carousel. It asks the view model for intro pages using the network country code
 * and shows them in a ViewPager2. On each page selection it recolours the signup button, login
 * prompt and page dots with that page's colour, then tells the view model. Button taps and back
 * presses go to the view model, and its navigation events become destination changes or finishing
 * the activity.
 */
package com.renterio.app.features.intro

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.renterio.app.R
import com.renterio.app.databinding.FragmentViewpagerBinding
import com.renterio.app.features.intro.models.IntroNavigation
import com.renterio.app.features.intro.models.IntroView
import com.renterio.app.features.intro.viewmodels.IntroViewModel
import com.renterio.app.features.intro.viewpager.IntroPagerAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.pinComponent.PlumDotView
import com.renterio.ui.utils.createBoldAndColorSpanText
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getColorCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntroFragment : BaseFragment(R.layout.fragment_viewpager) {
    private val binding by viewBinding(FragmentViewpagerBinding::bind)
    private val viewModel by viewModel<IntroViewModel>()

    override val needsToBeLoggedIn: Boolean = false

    /**
     * All of this depends on the adapter being an IntroPagerAdapter. If there is no adapter or it
     * is another type, nothing is recoloured and the view model is not told of the page change.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.vpIntro.adapter
                ?.let { it as? IntroPagerAdapter }
                ?.getColorFromPosition(binding.vpIntro.context, position)
                ?.let {
                    changeSignupButtonTintColor(it)
                    changeLoginPromptTextColor(it)
                    changeSelectedPageIndicator(position, it)
                    viewModel.pageSelected(position)
                }
        }
    }

    /**
     * The page callback is registered before any adapter exists, so an adapter set later by
     * showIntroViews already has it attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViewPager()
        initializeButtons()
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeViewPager() {
        binding.vpIntro.registerOnPageChangeCallback(pageChangeListener)
    }

    private fun initializeButtons() {
        binding.mbSignup.setOnClickListener { viewModel.onSignupPressed() }
        binding.tvLoginPrompt.setOnClickListener { viewModel.onLoginPressed() }
    }

    /**
     * The country code is the telephony service's networkCountryIso. It is null when the fragment
     * has no activity or the service is not a TelephonyManager, and that null is passed on to
     * getIntroViews.
     */
    private fun initializeViewModel() {
        // Set up the observables
        viewModel.run {
            navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
            introViewsLiveData.observe(viewLifecycleOwner, ::showIntroViews)
            ctaStringLiveData.observe(viewLifecycleOwner, ::setTextInCTA)
        }

        // Data load
        viewModel.getIntroViews(
            (activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso
        )
    }

    private fun setTextInCTA(@StringRes id: Int) {
        binding.mbSignup.setText(id)
    }

    private fun showIntroViews(introViews: List<IntroView>) {
        // Each emitted list builds a new adapter, which replaces the pages shown before.
        binding.vpIntro.adapter = IntroPagerAdapter(introViews)
    }

    private fun handleNavigation(navigation: IntroNavigation) {
        when (navigation) {
            // Signup and login both open the authorize-email screen and differ only in the signup
            // flag. The email argument keeps its default.
            IntroNavigation.GoToSignUp -> findNavController().navigate(
                IntroFragmentDirections.actionIntroFragmentToAuthorizeEmailFragment(
                    signup = true
                )
            )
            IntroNavigation.GoToWaitList -> findNavController().navigate(IntroFragmentDirections.actionIntroFragmentToWaitlistFragment())
            IntroNavigation.GoToLogin -> findNavController().navigate(
                IntroFragmentDirections.actionIntroFragmentToAuthorizeEmailFragment(
                    signup = false
                )
            )
            IntroNavigation.Finish -> finishActivity()
        }
    }

    private fun changeLoginPromptTextColor(@ColorInt colorReference: Int) {
        // Get base text
        val alreadyHasAccountText = getString(R.string.alreadySignedUpKey)
        val loginText = getString(R.string.loginKey)
        // The space joins the two parts, so the login text starts at the first part's length plus
        // one. With a 20-character first part it begins at index 21, the startIndexForColor passed
        // below.
        val promptText = "$alreadyHasAccountText $loginText"

        // Update prompt text color
        binding.tvLoginPrompt.run {
            createBoldAndColorSpanText(
                colorReference,
                promptText,
                startIndexForColor = getString(R.string.alreadySignedUpKey).length + 1
            )
        }
    }

    private fun changeSignupButtonTintColor(@ColorInt colorReference: Int) {
        binding.mbSignup.run {
            backgroundTintList = ColorStateList.valueOf(colorReference)
        }
    }

    /**
     * Only PlumDotView children are counted, so other views in the indicator do not shift the
     * index. The dot whose index equals pageIndex gets the page colour, and every other dot gets
     * smoke_dark.
     */
    private fun changeSelectedPageIndicator(
        pageIndex: Int,
        @ColorInt tintColor: Int
    ) {
        // Update page indicator
        binding.llIndicator
            .children
            .filter { it is PlumDotView }
            .forEachIndexed { index, view ->
                val color = if (index == pageIndex) tintColor else view.context.getColorCompat(R.color.smoke_dark)
                (view as PlumDotView).setColor(color)
            }
    }

    override fun isScreenEligibleForLock(): Boolean {
        return false
    }
}
