/*
 * Bottom sheet that shows a given title and description, set once while the dialog is constructed.
 */
package app.ui.sheets

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.app.R
import com.renterio.app.databinding.ViewBottomSheetInfoBinding as InfoSheetBinding

class InfoBottomSheetDialog(
    context: Context,
    title: String,
    description: String
) : BottomSheetDialog(context) {
  init {
    // Inflated without a parent, so the layout root's own layout parameters are not applied.
    val binding = InfoSheetBinding.bind(View.inflate(context, R.layout.view_bottom_sheet_info, null))

    setContentView(binding.root)

    binding.run {
      tvInfoTitle.text = title
      tvInfoDescription.text = description
    }
  }
}
