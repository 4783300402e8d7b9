/*
 * Shows a linked-account screen whose title and subtitle depend on whether the account is the main
 * one or an additional one. The isPrimary navigation argument is passed to the view model when it
 * is created. Views are bound in onViewCreated, and in onActivityCreated the fragment observes the
 * view model's account-type event and action stream before calling initialize. Toolbar navigation
 * clicks go through the view model, while a GO_BACK action and a hardware back press both pop the
 * back stack.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.features.linkedaccount.view.model.LinkedAccountTypeActions
import com.renterio.app.features.linkedaccount.view.viewmodel.LinkedAccountTypeViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.findNavController
import androidx.core.widget.NestedScrollView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LinkedAccountTypeFragment :
    BaseFragment(R.layout.fragment_linked_account_template) {

    private val linkedAccountTypeFragmentArgs: LinkedAccountTypeFragmentArgs by navArgs()

    /**
     * The view model receives the isPrimary flag through Koin constructor parameters, so the
     * fragment's arguments must already be set when the view model is first accessed.
     */
    private val viewModel: LinkedAccountTypeViewModel by viewModel() {
        parametersOf(linkedAccountTypeFragmentArgs.isPrimary)
    }

    /**
     * These views are bound in initializeViews, and reading them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: PlumToolbar
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var scrollView: NestedScrollView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views must be bound first because the toolbar and scroll setup below use these
        // lateinit fields.
        initializeViews(view)
        initializeToolbar()
        // A hardware back press skips the view model and pops the back stack directly, unlike the
        // toolbar's navigation button.
        initializeBackPressCallback(::backPressedAction)
        initializeScrollListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModels()
    }

    private fun initializeViewModels() {
        initializeViewModel()
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        title = view.findViewById(R.id.tv_title)
        subtitle = view.findViewById(R.id.etv_subtitle)
        scrollView = view.findViewById(R.id.nsv_linked_account_type)
    }

    private fun initializeScrollListener() {
        toolbar.setupShadowOnToolbarOnScroll(scrollView)
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun initializeViewModel() {
        // The observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and never touch views from an earlier view instance.
        viewModel.mainAccountSingleLiveEvent.observe(viewLifecycleOwner, Observer {
            renderAccountByType(it)
        })
        viewModel.linkedAccountTypeActions.observe(viewLifecycleOwner, Observer {
            onActions(it)
        })
        // This call comes after both observers are attached, so whatever it emits is received.
        viewModel.initialize()
    }

    private fun onActions(action: LinkedAccountTypeActions) {
        when (action) {
            LinkedAccountTypeActions.GO_BACK -> backPressedAction()
        }
    }

    /**
     * A value of true selects the main-account texts and false selects the additional-account
     * texts.
     */
    private fun renderAccountByType(accountType: Boolean) {
        if (accountType) {
            showMainAccountTypeUI()
        } else if (!accountType) {
            showAdditionalAccountTypeUI()
        }
    }

    private fun showAdditionalAccountTypeUI() {
        title.setText(R.string.additionalAccountKey)
        subtitle.setText(R.string.additionalAccountSubtitleKey)
    }

    private fun showMainAccountTypeUI() {
        title.setText(R.string.mainAccountKey)
        subtitle.setText(R.string.mainAccountSubtitleKey)
    }
}
