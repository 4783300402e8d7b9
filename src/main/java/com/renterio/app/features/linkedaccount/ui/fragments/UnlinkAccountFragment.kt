/*
 * Shows a confirmation screen for unlinking an account on the shared linked-account layout, and
 * navigates to a finish screen once the view model emits the matching action. The navigation
 * arguments are handed to the view model when it is built. onViewCreated binds the views, sets the
 * texts and wires the continue button to unlink. onActivityCreated observes the view model's
 * actions, and the finish action's process and server-error values are passed on to the next
 * destination.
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
import com.renterio.app.features.linkedaccount.ui.viewmodel.UnlinkAccountViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.button.PlumMaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings
import app.ui.util.ViewUtils

class UnlinkAccountFragment : BaseFragment(LayoutResources.fragment_linked_account_template) {

    private val navArgs: UnlinkAccountFragmentArgs by navArgs()
    /**
     * The view model is resolved lazily through Koin, so navArgs is first read when the view model
     * is first used.
     */
    private val viewModel: UnlinkAccountViewModel by viewModel { parametersOf(navArgs) }

    lateinit var toolbar: PlumToolbar
    lateinit var title: TextView
    lateinit var subtitle: TextView
    lateinit var scrollView: NestedScrollView
    lateinit var continueButton: PlumMaterialButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById(IdResources.toolbar)
        title = view.findViewById(IdResources.tv_title)
        subtitle = view.findViewById(IdResources.etv_subtitle)
        scrollView = view.findViewById(IdResources.nsv_linked_account_type)
        continueButton = view.findViewById(IdResources.pmb_continue)

        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // The toolbar arrow and this base-class back callback both end in leaving the screen; the
        // callback navigates up in the nav graph.
        addBackPressedCallback { findNavController().navigateUp() }
        UiHelper.setupAppBarSlide(toolbar, scrollView)

        // unlink only starts work in the view model. The screen stays put until an
        // OpenFinishFragment action is observed below.
        continueButton.setOnClickListener { viewModel.unlink() }
        ViewUtils.show(continueButton)

        toolbar.title = getString(
            AppStrings.unlinkAccountTitleKey
        )
        title.text = getString(
            AppStrings.unlinkAccountMainTitleKey
        )
        subtitle.text = getString(
            AppStrings.unlinkAccountMainTextKey
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Binding to viewLifecycleOwner ends the subscription with the view, so a recreated view
        // gets a fresh observer rather than a duplicate.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is UnlinkAccountAction.OpenFinishFragment ->
                    findNavController().navigate(
                        UnlinkAccountFragmentDirections.processFinished(
                            action.process,
                            action.serverError
                        )
                    )
            }
        }
    }
}
