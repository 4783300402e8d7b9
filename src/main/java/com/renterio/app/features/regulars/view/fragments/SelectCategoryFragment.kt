/*
 * Shows a list of categories, lets the user pick one and hands the choice back to the caller as a
 * fragment result. The view model is seeded with the category from the navigation arguments. It
 * pushes the current selection through categoryLiveData into the adapter and emits one-off actions
 * that navigate turns into going back, showing help or sending the result. List taps, toolbar
 * buttons, the done button and system back all go through the view model rather than navigating
 * directly.
 */
package com.renterio.app.features.regulars.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.regulars.view.model.CategoryView
import com.renterio.app.features.regulars.view.model.SelectCategoryActions
import com.renterio.app.features.regulars.view.recyclerviews.RegularCategoryRecyclerView
import com.renterio.app.features.regulars.view.viewmodels.SelectCategoryViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectCategoryFragment : BaseFragment(R.layout.fragment_select_category) {

    private val viewModel: SelectCategoryViewModel by viewModel()

    private val args: SelectCategoryFragmentArgs by navArgs()

    private lateinit var toolbar: PlumToolbar

    private lateinit var categoryRecyclerView: RecyclerView

    private lateinit var doneButton: PlumMaterialButton


    /**
     * initializeViews must run first, because it assigns the lateinit fields that every later step
     * reads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews(view)
        initializeToolbar()
        initializeOnClickListeners()
        initializeScrollListener()

        initializeViewModels()

        initializeBackPressCallback {
            viewModel.backAction()
        }
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        categoryRecyclerView = view.findViewById(R.id.rv_regular_category)
        doneButton = view.findViewById(R.id.btn_done)

        attachLayoutManager()
    }

    private fun attachLayoutManager() {
        categoryRecyclerView.layoutManager = getSmoothVerticalLayoutManager(
            categoryRecyclerView.context
        )

        // List taps go to the view model's categorySelected. The highlighted item is then set from
        // categoryLiveData in showCategories.
        categoryRecyclerView.adapter = RegularCategoryRecyclerView(viewModel::categorySelected)
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener {
            viewModel.backAction()
        }
        toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
            override fun onRightButtonClicked() {
                viewModel.openHelp()
            }
        })
    }

    private fun initializeOnClickListeners() {
        doneButton.setOnClickListener {
            viewModel.categorySelectedDone()
        }
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(toolbar, categoryRecyclerView)
    }

    private fun initializeViewModels() {
        viewModel.viewNavigationSingleEvent.observe(viewLifecycleOwner, {

            navigate(it)
        })

        viewModel.categoryLiveData.observe(viewLifecycleOwner, {

            showCategories(selectedCategory = it)
        })

        // Runs after both observers are attached, passing in the category that arrived with the
        // navigation arguments.
        viewModel.init(
            category = args.category
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Sends the view model's current category under CATEGORY_KEY to listeners of REQUEST_KEY, so
     * the receiving screen must use these same keys.
     */
    private fun navigateBackSelected() {
        setFragmentResultDpr(
            requestKey = REQUEST_KEY,
            result = bundleOf(CATEGORY_KEY to viewModel.category)
        )
    }

    private fun showHelp() {
        // context is null when the fragment is detached, and then the help request is simply
        // dropped.
        context?.let {
            PlumHelpSheetDialogHelper.showHelpDialog(it)
        }
    }

    private fun navigate(actions: SelectCategoryActions) {
        when (actions) {
            SelectCategoryActions.GO_BACK -> navigateBack()

            SelectCategoryActions.OPEN_HELP -> showHelp()

            SelectCategoryActions.SELECT_CATEGORY -> navigateBackSelected()
        }
    }

    private fun showCategories(selectedCategory: CategoryView) {
        // If the adapter is missing or of another type, the safe cast gives null and the update is
        // skipped.
        val view = categoryRecyclerView.adapter as? RegularCategoryRecyclerView

        view?.selectedCategory(selectedCategory)
    }


    /**
     * Keys that the receiving screen uses to read the selected category.
     */
    companion object {
        const val REQUEST_KEY = "SELECT_CATEGORY"
        const val CATEGORY_KEY = "CATEGORY"
    }
}
