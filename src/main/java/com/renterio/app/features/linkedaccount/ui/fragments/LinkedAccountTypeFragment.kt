/*
 * Fragment for the linked-account-type screen, built on the fragment_linked_account_template
 * layout. onViewCreated binds the toolbar, title, subtitle and scroll views and routes back
 * navigation. onActivityCreated then attaches observers to the view model, which receives the
 * isPrimary flag. Both the toolbar's navigation icon and the system back button go through
 * backPressedAction.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.features.linkedaccount.ui.viewmodel.LinkedAccountTypeViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import app.ui.toolbar.UiHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class LinkedAccountTypeFragment : BaseFragment(R.layout.fragment_linked_account_template) {

    /**
     * These lateinit views are assigned only in onViewCreated, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: PlumToolbar
    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var scrollView: NestedScrollView

    private val navArgs by navArgs<LinkedAccountTypeFragmentArgs>()

    private val viewModel: LinkedAccountTypeViewModel by viewModel {
        // The view model receives the isPrimary flag passed in the navigation arguments.
        parametersOf(navArgs.isPrimary)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onActivityCreated runs after onViewCreated, so viewLifecycleOwner exists here, and
        // observers tied to it stop when the view is destroyed.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            loader(isLoading = it)
        }

        viewModel.actions.observe(viewLifecycleOwner) {
            when (it) {
            }
        }

        viewModel.isLoading.i(viewModel.enabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If an ID is missing from the layout, findViewById returns null and assigning it to a
        // non-null property throws.
        toolbar = view.findViewById(R.id.toolbar)

        titleView = view.findViewById(R.id.tv_title)

        subtitleView = view.findViewById(R.id.etv_subtitle)

        scrollView = view.findViewById(R.id.nsv_linked_account_type)

        // The toolbar icon and the system back callback below share one handler, so both leave the
        // screen the same way.
        toolbar.setNavigationOnClickListener {
            backPressedAction()
        }

        addBackPressedCallback(::backPressedAction)

        // This must run after both the toolbar and the scroll view have been assigned above.
        UiHelper.linkToScrollView(toolbar, scrollView)
    }

    private fun backPressedAction() {
        findNavController().u()
    }
}
