package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.regulars_impl.R
import com.renterio.app.databinding.FragmentRegularBinding
import com.renterio.regulars_impl.ui.models.RegularViewActions
import com.renterio.regulars_impl.ui.viewmodels.RegularViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import com.renterio.app.platform.lifecycle.viewBinding

/**
 * A regular's details. Its handlers are the tree's: RegularFragmentAction (the view model's
 * parameters, back), RegularFragmentClickListener (edit, navigation icon), RegularFragmentObserver
 * (the regular, its stats, the account it is paid from, the view actions) and
 * FragmentResultHandler (a deleted regular). The inline handlers of another version of this screen
 * are in RegularFragmentOtherVersion.kt.
 */
class RegularFragment : BaseFragment(R.layout.fragment_regular) {
    internal val navArgs by navArgs<RegularFragmentArgs>()
    internal val binding by viewBinding(FragmentRegularBinding::bind)

    internal val viewModel: RegularViewModel by viewModel(
        parameters = { RegularFragmentAction(this, 0)() as ParametersHolder }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance: a deleted regular closes the details screen too.
        setFragmentResultListener("REQ_DELETED_REGULAR", FragmentResultHandler(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(RegularFragmentClickListener(this, 1))
        binding.toolbar.setRightClickToolbarListener { viewModel.actions.value = RegularViewActions.OpenHelp }
        binding.pmbEdit.setOnClickListener(RegularFragmentClickListener(this, 0))
        // Observers are tied to the view lifecycle, so a recreated view does not stack them up.
        viewModel.regularView.observe(viewLifecycleOwner, RegularFragmentObserver(this, 0))
        viewModel.statsView.observe(viewLifecycleOwner, RegularFragmentObserver(this, 1))
        viewModel.linkedAccount.observe(viewLifecycleOwner, RegularFragmentObserver(this, 2))
        viewModel.actions.observe(viewLifecycleOwner, RegularFragmentObserver(this, 3))
        // Runs on every view creation, so the regular is loaded again on return from editing.
        viewModel.fetchRegular()
        addBackPressedCallback { RegularFragmentAction(this, 1)() }
    }
}
