/*
 * Shows one static onboarding splash page. Its icon, title and subtitle resource IDs arrive in the
 * arguments bundle that newInstance builds. If the icon turns out to be an AnimatedVectorDrawable,
 * it starts once the view exists.
 */
package com.renterio.sipp.ui.onboarding

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import app.binding.onboarding.BottomSheetContentState
import com.renterio.app.platform.lifecycle.viewBinding

class SplashStepFragment : BaseFragment(R.layout.fragment_sipp_on_boarding_splash_step) {
    private val binding by viewBinding(BottomSheetContentState::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments; a key missing from the bundle
        // makes getInt return 0.
        binding.icon.setImageResource(requireArguments().getInt(KEY_ICON_RES_ID))
        binding.title.setText(requireArguments().getInt(KEY_TITLE_RES_ID))
        binding.subtitle.setText(requireArguments().getInt(KEY_SUBTITLE_RES_ID))

        // The drawable is read back from the view, so only its resolved type decides whether it
        // animates.
        val icon = binding.icon.drawable
        if (icon is AnimatedVectorDrawable) {
            icon.start()
        }
    }

    companion object {
        /**
         * These keys link newInstance to onViewCreated; renaming one side alone breaks the lookup.
         */
        const val KEY_ICON_RES_ID = "icon_id"
        const val KEY_TITLE_RES_ID = "title_id"
        const val KEY_SUBTITLE_RES_ID = "subtitle_id"

        fun newInstance(
            @DrawableRes iconRes: Int,
            @StringRes title: Int,
            @StringRes subtitle: Int
        ) = SplashStepFragment().apply {
            arguments = bundleOf(
                KEY_ICON_RES_ID to iconRes,
                KEY_TITLE_RES_ID to title,
                KEY_SUBTITLE_RES_ID to subtitle
            )
        }
    }
}
