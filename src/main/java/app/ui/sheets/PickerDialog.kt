/*
 * Bottom sheet listing PickerItem rows under a title; each tap hands the item to the optional
 * callback and then dismisses the sheet. Null optional settings leave the dialog's defaults
 * unchanged.
 */
package app.ui.sheets

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.CryptoCoinBottomSheetBinding

/**
 * A picker for picking any kind of item.
 * */
class PickerDialog<T> private constructor(
    context: Context,
    title: String,
    items: List<PickerItem<T>>,
    onItemClicked: ((T) -> Unit)?,
    peekHeight: Int?,
    cancelable: Boolean?,
    canceledOnTouchOutside: Boolean?,
    ) : BottomSheetDialog(context) {

    class Builder<T: Any>(private val context: Context, private val title: String, private val items: List<PickerItem<T>>) {
        private var onItemClicked: ((T) -> Unit)? = null
    }

    init {
        val binding = CryptoCoinBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)

        setContentView(binding.root)

        binding.titleText.text = title

        // The adapter always gets a non-null lambda, so the sheet is dismissed on each tap even
        // when onItemClicked is null.
        val adapter = PickerAdapter<T>(items) { item ->
            onItemClicked?.invoke(item)
            dismiss()
        }
        binding.itemsList.adapter = adapter
        peekHeight?.let { behavior.L(it) }
        cancelable?.let { j = it }
        canceledOnTouchOutside?.let { setCanceledOnTouchOutside(it) }
    }
}
