/*
 * Supplies the splash ViewPager2 with one page per SplashStep, in enum order, creating each page's
 * fragment when the pager asks for its position.
 */
package com.renterio.sipp.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.res.DrawableIds
import app.resources2.StringResourceIds
import com.renterio.sipp.ui.onboarding.models.SplashView.SplashStep

class SplashPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Page count and order follow SplashStep.entries, so a page's index equals its step's ordinal.
     */
    private val steps = SplashStep.entries

    override fun getItemCount(): Int = steps.size

    override fun createFragment(position: Int): Fragment {
        val step = steps[position]
        // The when covers all four steps without an else, so adding a step fails to compile until
        // it is given a page here.
        return when (step) {
            SplashStep.STEP1 -> SplashStepFragment.newInstance(
                DrawableIds.animated_rocking_chair,
                StringResourceIds.sippOnBoarding_splashStepTitle1,
                StringResourceIds.sippOnBoarding_splashStepSubtitle1
            )

            SplashStep.STEP2 -> SplashStepFragment.newInstance(
                DrawableIds.animated_card_stack,
                StringResourceIds.sippOnBoarding_splashStepTitle2,
                StringResourceIds.sippOnBoarding_splashStepSubtitle2
            )

            // Step 3 uses its own fragment type with no image or text arguments, unlike the other
            // steps, which are built through newInstance.
            SplashStep.STEP3 -> SplashPredictionStepFragment()
            SplashStep.STEP4 -> SplashStepFragment.newInstance(
                DrawableIds.ic_coin_split,
                StringResourceIds.sippOnBoarding_splashStepTitle4,
                StringResourceIds.sippOnBoarding_splashStepSubtitle4
            )
        }
    }
}
