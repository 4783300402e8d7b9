package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.features.linkedaccount.ui.viewmodel.LinkedAccountReAuthenticationViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.component.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class LinkedAccountReAuthenticationFragment :
    BaseFragment(R.layout.fragment_resolver) {

    private val navArgs by navArgs<LinkedAccountReAuthenticationFragmentArgs>()

    /**
     * Koin resolves the view model lazily on first access and passes linkedAccount and linkID
     * from the navigation arguments, in that order, as its constructor parameters.
     */
    private val viewModel: LinkedAccountReAuthenticationViewModel by viewModel {
        parametersOf(
            navArgs.linkedAccount,
            navArgs.linkID
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.actions.observe(viewLifecycleOwner) {
            when (it) {
            }
        }

        // onViewCreated runs again whenever the view is recreated, so load() repeats each time.
        viewModel.load()
    }
}
