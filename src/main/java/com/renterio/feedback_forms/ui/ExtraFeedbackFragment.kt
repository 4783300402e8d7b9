/*
 * Hosts a Compose feedback screen inside a fragment and turns one-shot events from its view model
 * into snackbars and back navigation. The view model is built from the navigation argument's
 * value. Its events are collected only while the view is started, and the replay cache is cleared
 * before each event is handled so a start after a stop does not deliver it again. The composed
 * screen reads the view model's state, and its composition is torn down with the view's lifecycle
 * rather than the fragment's.
 */
package com.renterio.feedback_forms.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds2
import remote.image.ListItemSlot

class ExtraFeedbackFragment : BaseFragment() {
    // region ViewModel / NavArgs
    private val args: ExtraFeedbackFragmentArgs by navArgs()

    /**
     * Created lazily on first access, which happens in onCreateView, so the navigation argument
     * must already be present when the view is built.
     */
    private val viewModel: ExtraFeedbackViewModel by viewModel {
        parametersOf(args.value)
    }
    // endregion

    // region Compose setup
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Observe one-shot events → navigation / snackbar
        val events = viewModel.events.asSharedFlow()
        // The view's lifecycle owner is used so collection stops when the view is destroyed. Each
        // return to STARTED restarts collect, which would replay the last event without the reset
        // below.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    // The replayed event is handled once; it must not come back on the next start.
                    viewModel.events.resetReplayCache()
                    when (event) {

                        // Shows the error snackbar but does not navigate, so the user stays on the
                        // form.
                        FeedbackNavigation.ExitNavigation.instance -> {
                            // Show failure snack
                            SnackBarUtils.showErrorWithOffset(
                                this@ExtraFeedbackFragment,
                                getString(StringResourceIds2.failureSubtitleStatusKey),
                            )
                        }

                        // Dismissal pops back to the previous destination without any message.
                        DismissNavigation.instance -> {
                            findNavController().navigateUp()
                        }

                        is BackWithToast -> {
                            // Show success message then return
                            SnackBarUtils.showInfo(
                                this@ExtraFeedbackFragment,
                                message = getString(
                                    StringResourceIds2.feedbackForms_feedbackSubmitted,
                                    event.name,
                                ),
                            )
                            // The success snackbar is shown before navigating up, and event.name
                            // fills the submitted message.
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }

        // Compose UI
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so it is released
            // whenever the fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                ListItemSlot {
                    FeedbackFormsScreen(viewModel.state)
                }
            }
        }
    }
    // endregion
}
