/*
 * Hosts one transaction's timeline as a Compose screen inside a fragment. Koin creates the view
 * model with the id from the navigation arguments. onCreateView first tints the status bar from
 * the theme's statusBarColor attribute. It then returns a ComposeView whose content runs
 * TimelineScreenLambda for this fragment inside ListItemSlot.
 */
package com.renterio.pockets.ui.details.activityFeed.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renterio.platform.extensions.applyStatusBarColor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R
import app.ui.util.ContextThemeUtils
import remote.image.ListItemSlot

class TransactionTimelineFragment : Fragment() {
    /**
     * Both delegates are lazy, so navArgs is read only when the view model is first accessed. That
     * makes the declaration order safe.
     */
    val viewModel: TransactionTimelineViewModel by viewModel { parametersOf(navArgs.id) }
    private val navArgs: TransactionTimelineFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val activity = activity
        // The tint is skipped when no activity is attached.
        activity?.let { fragmentActivity ->
            fragmentActivity.applyStatusBarColor(
                ContextThemeUtils.resolveDataValue(requireContext(), R.attr.statusBarColor),
            )
        }
        val composeView =
            ComposeView(requireContext()).apply {
                // Dispose the Composition when viewLifecycleOwner is destroyed
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ListItemSlot { TimelineScreenLambda(this@TransactionTimelineFragment)() }
                }
            }
        return composeView
    }
}
