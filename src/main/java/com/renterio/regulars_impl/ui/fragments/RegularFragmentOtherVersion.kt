/*
 * Shows one regular, chosen by the regularId navigation argument that also keys the view model.
 * onCreate listens once per fragment instance for the deletion result and leaves the screen when
 * it arrives. onViewCreated wires the toolbar, the edit button and the back press, and observes
 * the view model's four LiveData streams. Three of those streams fill the layout's binding
 * variables, and the fourth carries one-off actions. fetchRegular is called only after all
 * observers are attached, so the loaded values reach the binding through them.
 */
package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.regulars_impl.R
import com.renterio.app.databinding.FragmentRegularBinding
import com.renterio.regulars_impl.ui.models.RegularView
import com.renterio.regulars_impl.ui.viewmodels.RegularViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.viewBinding

class RegularFragmentOtherVersion : BaseFragment(R.layout.fragment_regular) {
    private val navArgs by navArgs<RegularFragmentArgs>()
    private val binding by viewBinding(FragmentRegularBinding::bind)

    /**
     * The view model gets the regular id from the navigation arguments as a Koin parameter, so it
     * knows which regular to load.
     */
    private val viewModel: RegularViewModel by viewModel(
        parameters = { parametersOf(navArgs.regularId) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so the listener survives view
        // recreation. The key must match the one the deleting screen sets, and the result is
        // delivered only once this fragment is at least started.
        setFragmentResultListener("REQ_DELETED_REGULAR") { _, _ ->
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.setRightClickToolbarListener {
            viewModel.showINFO(R.string.help)
        }

        binding.editButton.setOnClickListener {
            // The view model is asked to refresh before the edit screen opens, and that screen
            // gets the same regularId this one was opened with.
            viewModel.refreshRegulars()

            findNavController().navigate(
                    RegularFragmentDirections.actionRegularFragmentToEditRegularFragment(
                        regularId = navArgs.regularId
                    )
                )
        }

        UiHelper.bindToolbar(binding.toolbar, binding.regularScrollView)

        with(viewModel) {
            // Observing with viewLifecycleOwner stops updates when the view is destroyed, so no
            // value is written into a binding whose views are gone.
            regularView.observe(viewLifecycleOwner) { regularView ->
                binding.regularView = regularView
            }
            statsView.observe(viewLifecycleOwner) { statsView ->
                binding.statsView = statsView
            }
            linkedAccount.observe(viewLifecycleOwner) { linkedAccount ->
                binding.linkedAccountView = linkedAccount
            }
            actions.observe(viewLifecycleOwner) { actions ->
                when (actions) {
                    is RegularView.Action.ShowINFO -> {
                        viewModel.showINFO(actions.text)
                    }
                    is RegularView.Action.Popup.Show -> {
                        // A Show action with a null anchor is dropped without showing anything;
                        // otherwise the same anchor is passed as both rootView and anchor.
                        actions.anchor?.let { anchor ->
                            Popup(
                                rootView = actions.anchor,
                                id = actions.id,
                                anchor = anchor,
                                message = actions.message,
                                isRegular = actions.isRegular,
                                session = actions.session
                            ).show()
                        }
                    }
                    is RegularView.Action.Popup.Close -> {
                        // Close only hides the dim overlay; nothing here dismisses the popup
                        // itself.
                        binding.dimView.isVisible = false
                    }
                }
            }
        }
        viewModel.fetchRegular()

        // The system back press pops the stack in the same way the toolbar arrow does.
        addBackPressedCallback {
            findNavController().popBackStack()
        }
    }
}
