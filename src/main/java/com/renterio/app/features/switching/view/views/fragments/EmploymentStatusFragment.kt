/*
 * Shows a list of employment statuses and turns the view model's navigation events into nav
 * controller calls. The enter transition is postponed in onCreate and released once the list
 * adapter is attached in onViewCreated. Taps on a list item, the toolbar navigation icon and the
 * system back press are all forwarded to the view model. The view model answers through the
 * employmentStatusNavigation stream that this fragment observes.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.app.R
import com.renterio.app.databinding.FragmentEmploymentStatusBinding
import com.renterio.app.features.switching.view.models.EmploymentStatusNavigation
import com.renterio.app.features.switching.view.models.EmploymentStatusType
import com.renterio.app.features.switching.view.viewmodels.EmploymentStatusViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.EmploymentStatusAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmploymentStatusFragment : BaseFragment(R.layout.fragment_employment_status) {

    private val viewModel: EmploymentStatusViewModel by viewModel()
    private val binding by viewBinding(FragmentEmploymentStatusBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds the enter transition back until attachAdapter calls startPostponedEnterTransition,
        // so that call must stay on the onViewCreated path.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        attachAdapter()
        initializeListeners()
        // Back goes to the view model instead of popping directly, so system back and the toolbar
        // icon share one path that ends in a GoBack event.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModel()

    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    fun attachAdapter() {
        // A selected item is passed straight to the view model; the screen changes only when the
        // view model emits EmploymentDetails.
        binding.rvEmploymentStatus.adapter = EmploymentStatusAdapter { viewModel.onEmploymentStatusSelected(it) }
        startPostponedEnterTransition()
    }

    private fun initializeListeners() {
        initializeScrollListener()
    }

    private fun initializeScrollListener() {
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.rvEmploymentStatus)
    }

    private fun initializeViewModel() {
        // Scoped to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // a recreated view does not register a second one.
        viewModel.employmentStatusNavigation.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }
        viewModel.initialize()
    }
    /**
     * GoBack pops this fragment off the back stack; EmploymentDetails opens the details screen
     * with the chosen type as its argument.
     */
    private fun handleNavigation(navigation: EmploymentStatusNavigation) {
        when (navigation) {
            is EmploymentStatusNavigation.GoBack -> navigateBack()
            is EmploymentStatusNavigation.EmploymentDetails -> navigateToEmploymentDetails(navigation.employmentStatusType)
        }
    }

    private fun navigateToEmploymentDetails(employmentStatusType: EmploymentStatusType) {
        findNavController().navigate(
            EmploymentStatusFragmentDirections.actionEmploymentStatusFragmentToEmploymentDetailsFragment(
                employmentStatusType
            )
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

}
