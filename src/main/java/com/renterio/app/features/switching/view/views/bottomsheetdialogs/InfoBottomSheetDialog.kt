/*
 * Bottom sheet that shows a caller-supplied title and description, with no actions of its own.
 */
package com.renterio.app.features.switching.view.views.bottomsheetdialogs

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.databinding.ViewBottomSheetInfoBinding

class InfoBottomSheetDialog(
    context: Context,
    title: String,
    description: String
) : BottomSheetDialog(context) {

    /**
     * Declared above init because initializers and init blocks run in order, so binding exists
     * when setContentView uses it.
     */
    private val binding = ViewBottomSheetInfoBinding.bind(View.inflate(context, R.layout.view_bottom_sheet_info, null))

    init {
        setContentView(binding.root)

        initializeView(title = title, description = description)
    }

    private fun initializeView(title: String, description: String) {
        binding.tvInfoTitle.text = title
        binding.tvInfoDescription.text = description
    }

}
