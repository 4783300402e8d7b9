/*
 * Screen for editing the user's details. onViewCreated looks up the views and attaches the text,
 * click and scroll listeners. onActivityCreated then sets up the toolbar, observes the view
 * model's userDetails and status, and requests the details. The toolbar is used in
 * onActivityCreated, so it relies on onViewCreated having run first. The observers are registered
 * before getUserDetails so that its result has a listener when it arrives.
 */
package com.renterio.youraccount_impl.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.resourceids.LayoutIds
import app.resourceids.ViewIds
import app.resources2.AppStrings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.youraccount_impl.view.viewmodels.UpdateDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateDetailsFragment : BaseFragment(LayoutIds.fragment_update_details) {
    /**
     * The view model comes from Koin and is created on first access.
     */
    val viewModel: UpdateDetailsViewModel by viewModel()
    /**
     * These lateinit views are assigned only in onViewCreated, and reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: PlumToolbar
    lateinit var firstNameEditText: TextInputEditText
    lateinit var lastNameEditText: TextInputEditText
    lateinit var emailEditText: TextInputEditText
    lateinit var casualNameEditText: TextInputEditText
    lateinit var nationalityNameText: TextView
    lateinit var dateOfBirthText: TextView
    lateinit var continueButton: PlumMaterialButton
    lateinit var scrollView: NestedScrollView
    lateinit var addressRow: PlumMenuRow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If an id is missing from the layout, findViewById returns null and the cast to a
        // non-null type throws at once.
        toolbar = view.findViewById<PlumToolbar>(ViewIds.toolbar) as PlumToolbar
        firstNameEditText = view.findViewById<TextInputEditText>(ViewIds.et_first_name) as TextInputEditText
        lastNameEditText = view.findViewById<TextInputEditText>(ViewIds.et_last_name) as TextInputEditText
        val knowEachOtherTitle = view.findViewById<TextView>(ViewIds.et_know_each_other_title) as TextView
        val tilCasualName = view.findViewById<TextInputLayout>(ViewIds.til_casual_name) as TextInputLayout
        casualNameEditText = view.findViewById<TextInputEditText>(ViewIds.et_casual_name) as TextInputEditText
        dateOfBirthText = view.findViewById<TextView>(ViewIds.tv_date_of_birth) as TextView
        nationalityNameText = view.findViewById<TextView>(ViewIds.tv_nationality_name) as TextView
        val addressTitle = view.findViewById<TextView>(ViewIds.tv_address) as TextView
        continueButton = view.findViewById<PlumMaterialButton>(ViewIds.mb_continue) as PlumMaterialButton
        scrollView = view.findViewById<NestedScrollView>(ViewIds.nsv_update_details) as NestedScrollView
        addressRow = view.findViewById<PlumMenuRow>(ViewIds.pmr_address) as PlumMenuRow
        emailEditText = view.findViewById<TextInputEditText>(ViewIds.et_email) as TextInputEditText
        // A listener built from this fragment is told of every edit to the casual name field.
        casualNameEditText.addTextChangedListener(ActivityFeedViewModel2(this))
        continueButton.setOnClickListener(UpdateDetailsClickListener(this, 0))
        addressRow.setOnClickListener(UpdateDetailsClickListener(this, 1))
        // Scroll changes of the content are passed to a listener that holds this fragment.
        scrollView.setOnScrollChangeListener(ToolbarScrollListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbar.applyIcon(PlumToolbar.PlumToolbarIcon.BACK)
        toolbar.setToolbarState(PlumToolbar.PlumToolbarState.RIGHT_TEXT)
        // The toolbar shows a right-hand text button labelled with the help string, and
        // FragmentCallbacks(this, 4) handles its clicks.
        toolbar.setRightButtonText(getString(AppStrings.helpKey))
        toolbar.setRightClickToolbarListener(FragmentCallbacks(this, 4))
        toolbar.setNavigationOnClickListener(UpdateDetailsClickListener(this, 2))
        // Both observers are tied to viewLifecycleOwner, so updates stop once the view is
        // destroyed.
        viewModel.userDetails.observe(viewLifecycleOwner, UpdateDetailsObserver(this, 0))
        viewModel.status.observe(viewLifecycleOwner, UpdateDetailsObserver(this, 1))
        viewModel.getUserDetails()
    }
}
