/*
 * Sets up the screen built from the fragment_funding_source_not_supported layout. onViewCreated
 * looks up the views into lateinit fields and hands the toolbar, the change-bank button and back
 * presses to callback objects. It then observes the view model's actions and view state for the
 * lifetime of the view and records a screen event.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.resources2.StringResourceIds2
import app.ui.toolbar.UiHelper
import com.renterio.analytics.events.LinkBankNotSupportedScreenEvent
import com.renterio.app.R
import com.renterio.app.features.linkedaccount.ui.viewmodel.FundingSourceNotSupportedViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.button.PlumMaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

public class FundingSourceNotSupportedFragment : BaseFragment(R.layout.fragment_funding_source_not_supported) {
   /**
    * Each lateinit view field is assigned only in onViewCreated, so reading it earlier throws
    * UninitializedPropertyAccessException.
    */
   lateinit var  toolbar: PlumToolbar

   lateinit var  scrollView: NestedScrollView

   lateinit var  changeBankButton: PlumMaterialButton

   lateinit var  bankLogo: ImageView

   lateinit var  subtitleText: TextView

   val navArgs : FundingSourceNotSupportedFragmentArgs by navArgs()

   /**
    * Koin creates the view model lazily on first access, using the parameters built by
    * SimplifyFields(this, 0).
    */
   val viewModel: FundingSourceNotSupportedViewModel by viewModel(parameters = SimplifyFields(this, 0))

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    toolbar = view.findViewById(R.id.toolbar)
    scrollView = view.findViewById(R.id.nsv_not_supported)
    changeBankButton = view.findViewById(R.id.mb_change_bank)
    bankLogo = view.findViewById(R.id.iv_bank_logo)
    subtitleText = view.findViewById(R.id.tv_bank_sharing_account_subtitle)
    toolbar.setRightButtonText((getString(StringResourceIds2.helpKey)))
    // Navigation clicks and change-bank clicks use the same callback class with different kind
    // numbers.
    toolbar.setNavigationOnClickListener(UseAutoCorrectSnackbar(this, 0))
    toolbar.setRightClickToolbarListener(UseAutoPairBottomSheet(toolbar, 0))
    changeBankButton.setOnClickListener(UseAutoCorrectSnackbar(this, 1))
    // Runs after the lookups above because it needs both the toolbar and the scroll view to be
    // assigned.
    UiHelper.bindScrollView(toolbar, scrollView)
    addBackPressedCallback(SimplifyFields(this, 1))
    viewModel.apply {
      // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so callbacks
      // never touch views from an old layout.
      actions.observe(viewLifecycleOwner, Observer(ChangeBank(this@FundingSourceNotSupportedFragment, 0)))
      viewState.observe(viewLifecycleOwner, Observer(ChangeBank(this@FundingSourceNotSupportedFragment, 1)))
      // Runs after both observers are attached.
      viewState.i(initialState)
      // Tracked on every onViewCreated, so the event is sent again whenever the view is recreated,
      // for example on return from the back stack.
      analyticsUseCase.value.track(LinkBankNotSupportedScreenEvent.NO_ACCOUNT)
    }
  }
}
