/*
 * Shows a confirmation screen for reinstating a direct debit on the shared linked-account layout,
 * and moves to a finish screen when the view model asks for it. The fragment's navigation
 * arguments are passed to the view model when the view model is first created. onViewCreated binds
 * the views, sets all texts and wires the continue button to the view model. onActivityCreated
 * then observes the view model's action stream, and doAction turns each action into navigation.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.toolbar.UiHelper
import com.renterio.app.IdResources
import com.renterio.app.LayoutResources
import com.renterio.app.features.linkedaccount.ui.viewmodel.ReinstateDirectDebitViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.component.PlumAlertView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings
import app.ui.util.ViewUtils

class ReinstateDirectDebitFragment :
    BaseFragment(LayoutResources.fragment_linked_account_template) {

    private val navArgs: ReinstateDirectDebitFragmentArgs by navArgs()
    /**
     * The Koin lookup is lazy, so the lambda runs only on first access; navArgs is read from the
     * fragment's arguments at that point.
     */
    private val viewModel: ReinstateDirectDebitViewModel by viewModel { parametersOf(navArgs) }
    lateinit var toolbar: PlumToolbar
    lateinit var title: TextView
    lateinit var subtitle: TextView
    lateinit var scrollView: NestedScrollView
    lateinit var continueButton: PlumMaterialButton
    lateinit var notificationView: PlumAlertView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById(IdResources.toolbar)
        title = view.findViewById(IdResources.tv_title)
        subtitle = view.findViewById(IdResources.etv_subtitle)
        scrollView = view.findViewById(IdResources.nsv_linked_account_type)
        continueButton = view.findViewById(IdResources.pmb_continue)
        notificationView = view.findViewById(IdResources.pev_notification)

        // The toolbar arrow goes through the activity's back handling, while the callback below,
        // registered through the base class, navigates up in the nav graph.
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        addBackPressedCallback { findNavController().navigateUp() }
        UiHelper.setupAppBarSlide(toolbar, scrollView)

        // A tap only calls the view model. Leaving the screen happens later, in doAction, when an
        // action arrives on the observed stream.
        continueButton.setOnClickListener { viewModel.finish() }
        ViewUtils.show(continueButton)

        toolbar.title = getString(
            AppStrings.reinstateDirectDebitToolbarKey
        )
        notificationView.setState(PlumAlertView.State.WARNING_STANDARD)
        notificationView.setText(
            getString(
                AppStrings.reinstateDirectDebitNotificationKey
            )
        )
        title.text = getString(
            AppStrings.fundingSource_reinstateDirectDebit
        )
        subtitle.text = getString(
            AppStrings.reinstateDirectDebitMainTextKey
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when the view is recreated.
        viewModel.actions.observe(viewLifecycleOwner, this::doAction)
        viewModel.displayNameLiveData.observe(viewLifecycleOwner, this::doAction)
        viewModel.displayNameLiveData.i(viewModel.displayName)
    }

    /**
     * The when handles only OpenFinishFragment, which leads to the linked-process finished
     * destination with no arguments.
     */
    private fun doAction(action: ReinstateDirectDebitAction) {
        when (action) {
            is ReinstateDirectDebitAction.OpenFinishFragment -> {
                findNavController().navigate(ReinstateDirectDebitFragmentDirections.linkedProcessFinished())
            }
        }
    }
}
