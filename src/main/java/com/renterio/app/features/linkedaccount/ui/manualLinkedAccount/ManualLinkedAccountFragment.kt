/*
 * Renders a manually linked account screen from view-model state and reacts to its one-shot
 * events. One collector draws either a Compose error screen, a loading shimmer, or the institution
 * header plus an account card tinted with the institution's colour. A second collector maps
 * completion events to navigating up, showing the help sheet or opening the account-type screen.
 * Both collectors run only while the view lifecycle is at least STARTED. The retry on the error
 * screen calls the same initialize() that onViewCreated triggers.
 */
package com.renterio.app.features.linkedaccount.ui.manualLinkedAccount

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.CircleCropTransformation
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.ui.util.ColorParser
import app.ui.util.ContextThemeUtils
import com.renterio.app.R
import app.binding6.ManualLinkedAccountBinding
import com.renterio.platform.extensions.setShimmerActive
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.ui.view.appbar.PlumToolbar
import app.resources.DrawableRes
import kotlinx.coroutines.launch
import app.resources2.AppStrings
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.context
import remote.image.ListItemSlot
import com.renterio.app.platform.lifecycle.viewBinding

class ManualLinkedAccountFragment : BaseFragment(R.layout.fragment_manual_linked_account) {

    private val binding by viewBinding(ManualLinkedAccountBinding::bind)
    internal val viewModel: ManualLinkedAccountViewModel by viewModel()
    /**
     * Lazy, so the controller is looked up on first use from a listener or collector, after the
     * view exists.
     */
    private val navController by lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uiState = viewModel.uiState
        val events = viewModel.events
        // The view's lifecycle owner, not the fragment's, so collection stops with the view and
        // cannot touch a destroyed binding.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on each return to STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    with(binding) {
                        if (state.error) {
                            errorAccountContainer.apply {
                                // Disposes the composition with the view tree's lifecycle; content
                                // is set again on every error emission.
                                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                                setContent { ManualLinkedAccountError(viewModel::initialize) }
                                isVisible = true
                            }
                            svManualLinkedAccount.fadeVisibility(false)
                            loadingLayout.root.fadeVisibility(false)
                        } else {
                            // With a null account the header and card keep whatever they last
                            // showed.
                            state.manualLinkedAccount?.let { linkedAccount ->
                                ivInstitutionLogo.load(linkedAccount.institution.logo) {
                                    crossfade(false)
                                    transformations(CircleCropTransformation())
                                }
                                tvInstitutionName.text = linkedAccount.institution.displayName
                            }

                            state.manualLinkedAccount?.let { linkedAccount ->
                                clManualLinkedAccountCard.apply {
                                    isVisible = true
                                    // Fallback from the theme, used by ColorParser when the
                                    // institution's primaryColor is given as the default's
                                    // alternative.
                                    val defaultColor = ContextThemeUtils.getColorFromAttr(binding.context, R.attr.colorPrimary)
                                    val color = ColorParser.parseColor(
                                        defaultColor,
                                        linkedAccount.institution.primaryColor,
                                    )
                                    background =
                                        ContextThemeUtils.tintDrawable(binding.context, DrawableRes.rounded_corners_rect_white, color)
                                    ivInstitutionLogoCard.load(linkedAccount.institution.logo) {
                                        crossfade(false)
                                        transformations(CircleCropTransformation())
                                    }
                                    // A blank (empty or whitespace-only) account number means the
                                    // IBAN is shown with its own label; otherwise the account
                                    // number is.
                                    val ibanOrAccountNumber = if (linkedAccount.accountNumber.isBlank()) {
                                        getString(AppStrings.manualLinkedAccount_ibanLabel) to linkedAccount.iban
                                    } else {
                                        getString(AppStrings.velleRenSource_accountNumberHint) to linkedAccount.accountNumber
                                    }
                                    tvIbanOrAccountNumberTitle.text = ibanOrAccountNumber.first
                                    // Only the tail is shown: an 18-character value shows its last
                                    // 7 characters, and a value shorter than 7 is shown whole.
                                    tvIbanOrAccountNumber.text = ibanOrAccountNumber.second.takeLast(7)
                                    ivInstitutionLogoCard.load(linkedAccount.institution.logo) {
                                        crossfade(false)
                                        transformations(CircleCropTransformation())
                                    }
                                    tvAccountName.text = linkedAccount.name
                                    // One contrast colour, derived from the card tint, is applied
                                    // to all four labels so they stay readable on that background.
                                    val adjustedColor = ColorParser.contrastColor(color)
                                    tvAccountNameTitle.setTextColor(adjustedColor)
                                    tvAccountName.setTextColor(adjustedColor)
                                    tvIbanOrAccountNumberTitle.setTextColor(adjustedColor)
                                    tvIbanOrAccountNumber.setTextColor(adjustedColor)
                                }
                            }

                            // Content and shimmer fade in opposite directions, so exactly one of
                            // them ends up visible once the animations finish.
                            svManualLinkedAccount.fadeVisibility(!state.loading)
                            loadingLayout.root.fadeVisibility(state.loading)
                            loadingLayout.root.setShimmerActive(state.loading)
                            // Cleared on every non-error state so a retried screen does not keep
                            // the error view on top.
                            errorAccountContainer.isVisible = false
                        }
                    }
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        ManualLinkedAccountEvent.Completion.Cancelled -> navController.navigateUp()
                        // Shows the help sheet only when a context is available; otherwise the
                        // event is dropped.
                        ManualLinkedAccountEvent.Completion.Dismissed -> context?.let {
                            HelpSheetLauncher.show(it)
                        }
                        // Passes true as the single argument to the account-type destination.
                        ManualLinkedAccountEvent.Completion.Saved -> navController.navigate(
                            ManualLinkedAccountFragmentDirections.toLinkedAccountTypeFragment(true),
                        )
                    }
                }
            }
        }
        // Runs once per view creation; the collectors launched above pick up its results once the
        // view reaches STARTED.
        viewModel.initialize()
        // System back, the toolbar's navigation icon and the details chip all navigate up the same
        // way.
        addBackPressedCallback {
            navController.navigateUp()
        }
        with(binding) {
            toolbar.apply {
                setRightButtonText(getString(AppStrings.helpKey))
                setNavigationOnClickListener {
                    navController.navigateUp()
                }
                setRightClickToolbarListener(object : PlumToolbar.RightClickListener {
                    // The toolbar's right button, labelled with the help string above, opens the
                    // same help sheet as the Dismissed event.
                    override fun onRightClick() = HelpSheetLauncher.show(context)
                })
            }
            tvDetailsChip.setOnClickListener {
                navController.navigateUp()
            }
        }
    }
}

// The error screen with its retry, below the toolbar, in the app's theme.
@Composable
private fun ManualLinkedAccountError(onRetry: () -> Unit) = ListItemSlot {
    // The 110 dp top padding keeps the error content clear of the toolbar area.
    Surface { ErrorScreen(onRetry, Modifier.padding(top = 110.dp)) }
}

// Fades the view in or out over 200 ms; visibility is switched when the animation starts or ends.
private fun View.fadeVisibility(visible: Boolean) {
    // Fading in from hidden starts at alpha 0 and makes the view visible as the animation starts,
    // so it never flashes at full opacity.
    if (visible) {
        if (!isVisible) alpha = 0f
        animate().alpha(1f).setDuration(200L).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    isVisible = visible
                }
            },
        )
    } else {
        // A view that is already hidden is reset to alpha 1 before fading to 0; it only becomes
        // GONE when the animation ends, so it stays visible while fading out.
        if (!isVisible) alpha = 1f
        // setListener replaces the listener on the view's shared animator, so a later call
        // overrides an earlier call's visibility callback.
        animate().alpha(0f).setDuration(200L).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isVisible = visible
                }
            },
        )
    }
}
