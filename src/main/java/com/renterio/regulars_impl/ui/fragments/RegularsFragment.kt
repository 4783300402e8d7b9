package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding4.RegularsFragmentBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.regulars_impl.ui.models.RegularsView
import com.renterio.regulars_impl.ui.viewmodels.RegularsViewModel
import app.logging.ErrorReporter
import com.renterio.ui.view.appbar.PlumToolbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.regulars.LayoutResources
import com.renterio.app.platform.lifecycle.viewBinding

/**
 * The list of the user's regular payments with their total. The observers and click listeners are
 * this package's RegularsObserver (0 the list, 1 the effects) and RegularsClickListener (0 add a
 * regular, 1 back).
 */
internal class RegularsFragment : BaseFragment(LayoutResources.fragment_regulars) {

    val viewModel by viewModel<RegularsViewModel>()
    val binding by viewBinding(RegularsFragmentBinding::bind)
    val exceptionLogger by inject<ErrorReporter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            setNavigationOnClickListener(RegularsClickListener(this@RegularsFragment, 1))
            setRightClickToolbarListener(object : PlumToolbar.RightClickListener {
                override fun onRightClick() {
                    viewModel.effects.value = RegularsView.Effect.ShowHelp
                }
            })
        }

        // The layout manager must be set before the first list arrives, or the rows have
        // nothing to lay them out.
        binding.regularsList.layoutManager = LinearLayoutManager(context)

        // Add button
        binding.addButton.setOnClickListener(RegularsClickListener(this, 0))

        // Observers
        viewModel.regulars.observe(viewLifecycleOwner, RegularsObserver(this, 0))
        viewModel.effects.observe(viewLifecycleOwner, RegularsObserver(this, 1))

        // Runs on every view creation, so coming back from another screen reloads the list.
        viewModel.fetchRegulars()

        // System back goes the same way as the toolbar's back.
        addBackPressedCallback { viewModel.effects.value = RegularsView.Effect.NavigateTo.GoBack }
    }
}
