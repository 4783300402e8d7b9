/*
 * Lists the options of one info question and returns the chosen option to the previous screen as a
 * fragment result. The question arrives as a navigation argument and is handed to the view model
 * when it is created. The view model feeds the title and options through LiveData, and each
 * selectedOption emission sends a result back. Toolbar and system back presses both go to the view
 * model instead of being handled here.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentInfoOptionsSelectorBinding
import com.renterio.app.features.switching.models.energy.InfoQuestionOption
import com.renterio.app.features.switching.view.viewmodels.energy.InfoOptionsSelectorViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.energy.OptionSelectorAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InfoOptionsSelectorFragment : BaseFragment(R.layout.fragment_info_options_selector) {
  private val args: InfoOptionsSelectorFragmentArgs by navArgs()

  /**
   * The lambda runs only on first access of viewModel, so args is read after the fragment's
   * arguments are available.
   */
  private val viewModel: InfoOptionsSelectorViewModel by viewModel { parametersOf(args.infoQuestion) }

  private val binding: FragmentInfoOptionsSelectorBinding by viewBinding(FragmentInfoOptionsSelectorBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initializeToolbar()
    initializeListeners()
    // The adapter is installed before the observers in initializeViewModel, because setOptions
    // reaches it through a safe cast and would drop a list without error if no
    // OptionSelectorAdapter were set.
    initializeAdapter()
    initializeViewModel()
  }

  private fun initializeToolbar() {
    binding.toolbar.setNavigationOnClickListener {
      viewModel.backPressed()
    }
  }

  private fun initializeListeners() {
    initializeBackPressCallback {
      viewModel.backPressed()
    }
  }

  private fun initializeAdapter() {
    binding.rvOptions.adapter = OptionSelectorAdapter(viewModel::optionSelected)
  }

  private fun initializeViewModel() {
    viewModel.title.observe(viewLifecycleOwner, ::setTitle)
    viewModel.options.observe(viewLifecycleOwner, ::setOptions)
    viewModel.selectedOption.observe(viewLifecycleOwner) { returnOption(it) }
  }

  private fun setTitle(title: String?) {
    binding.toolbar.title = title
  }

  private fun setOptions(options: List<InfoQuestionOption>?) {
    (binding.rvOptions.adapter as? OptionSelectorAdapter)?.submitList(options)
  }

  /**
   * Sends the question alongside the option so the receiver can tell which question was answered.
   * Option can be null if the view model emits null.
   */
  private fun returnOption(option: InfoQuestionOption?) {
    val data = Bundle().apply {
      putSerializable("QUESTION", args.infoQuestion)
      putSerializable("OPTION", option)
    }

    setFragmentResultDpr(bundle = data)
  }
}
