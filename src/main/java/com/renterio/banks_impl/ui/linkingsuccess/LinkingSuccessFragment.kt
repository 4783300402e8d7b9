/*
 * Shows the bank-linked success screen and routes its two buttons through the view model's events
 * stream. The navigation arguments become an InstitutionData that is passed to the view model.
 * Clicks write a LinkingSuccessEffect into events, and one observer on events turns each effect
 * into a lock request or a navigation, so the buttons never navigate directly. A state observer
 * fills in the logo and the duration texts. Each view creation also sends an analytics event and
 * sets two cache-policy flags.
 */
package com.renterio.banks_impl.ui.linkingsuccess

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.CreatePinTarget
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources.DimenResources
import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import app.ui.util.loadImage
import com.renterio.analytics.events.FundingSourceSetupEvent
import com.renterio.analytics.events.FundingSourceSetupScreenPagesProperties
import com.renterio.analytics.events.LinkingScreenSourceProperties
import com.renterio.app.databinding.FragmentLinkingSuccessBinding
import com.renterio.platform.view.BaseFragment
import images.toImageUrl
import institution.linking.resources.Layouts
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class LinkingSuccessFragment : BaseFragment(Layouts.fragment_linking_success) {
  override val isLockEnabled = false
  private val navArgs: LinkingSuccessFragmentArgs by navArgs()

  /**
   * The parameters lambda runs only when the view model is first created, so navArgs is read at
   * that point and the arguments must already be in the fragment's bundle.
   */
  private val viewModel: LinkingSuccessViewModel by viewModel {
    parametersOf(
      InstitutionData(
        logo = navArgs.bankLogo,
        bankName = navArgs.bankDisplayName,
        defaultConsentDuration = navArgs.defaultConsentDuration,
      ),
    )
  }

  private val binding by viewBinding(FragmentLinkingSuccessBinding::bind)
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      doneButton.setOnClickListener {
        // lazyLinks picks the outcome: true emits ContinuePrompt, which calls requestLock, while
        // false emits DismissPrompt, which opens the create-PIN screen.
        if (viewModel.lazyLinks.value) {
          viewModel.events.value = LinkingSuccessEffect.PromptEffect.ContinuePrompt
        } else {
          viewModel.events.value = LinkingSuccessEffect.PromptEffect.DismissPrompt
        }
      }

      ninetyDaysPromptButton.setOnClickListener {
        // Both values come from institutionData, so they are the navigation arguments this screen
        // received; the logo is not passed on.
        viewModel.events.value =
          LinkingSuccessEffect.PromptEffect.LinkingDurationPrompt(
            bankName = viewModel.institutionData.bankName,
            defaultConsentDuration = viewModel.institutionData.defaultConsentDuration,
          )
      }
    }

    viewModel.apply {
      events.observe(viewLifecycleOwner) {
        when (it) {
          LinkingSuccessEffect.PromptEffect.DismissPrompt -> {
            navigateToCreatePinScreen()
          }
          LinkingSuccessEffect.PromptEffect.ContinuePrompt -> {
            requestLock()
          }
          is LinkingSuccessEffect.PromptEffect.LinkingDurationPrompt -> {
            findNavController().navigate(
              LinkingSuccessFragmentDirections.actionLinkingSuccessFragmentToWhatHappensAfterFragment(
                it.bankName,
                it.defaultConsentDuration,
              ),
            )
          }
        }
      }
      // With no defaultConsentDuration argument the duration is 0, so both texts are formatted
      // with "0"; a duration of 90 gives "90".
      state.observe(viewLifecycleOwner) { state ->
        binding.ivBankLogo.loadImage(
          url = state.logo.toImageUrl(),
          maxSize = resources.getDimensionPixelSize(DimenResources.dim_96),
          placeHolder = DrawableRes.ic_bank,
          error = DrawableRes.ic_bank,
        )
        binding.boomSubtitle.text = getString(
          StringResourceIds2.accountLinkedForKey,
          state.defaultConsentDuration.toString(),
        )
        binding.ninetyDaysPromptButton.text = getString(
          StringResourceIds2.whatHappensAfterKey,
          state.defaultConsentDuration.toString(),
        )
      }
      // isManageAccounts is read from lazyLinks at view creation, so the event is sent again
      // whenever the view is recreated.
      analyticsUseCase.trackProperties(
        FundingSourceSetupEvent,
        listOf(
          FundingSourceSetupScreenPagesProperties.SUCCESS,
          LinkingScreenSourceProperties.forManageAccounts(
            isManageAccounts = viewModel.lazyLinks.value,
          ),
        ),
      )
      // Both flags are set on every view creation, before any button is pressed.
      linksCachePolicy.isStale = true
      linkingOverviewCachePolicy.forced = true
    }
  }

  private fun navigateToCreatePinScreen() {
    // The delegate is local and lazy, so the target is looked up from Koin on each call, when it
    // is passed below.
    val createPinTarget: CreatePinTarget by inject { parametersOf() }
    navigateToDeepLinkWithDefaults(
      findNavController(),
      createPinTarget,
    )
  }
}
