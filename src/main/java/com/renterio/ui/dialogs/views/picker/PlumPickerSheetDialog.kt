/*
 * Shows a bottom sheet with a title and a clickable list of PlumPickerItem rows, and closes itself
 * after a pick. The private constructor is reached only through the nested Builder. The Builder
 * requires context, title and items and keeps the other options null until they are set. Init
 * inflates the layout, fills the title and the list, then applies each option only when it is
 * non-null and otherwise leaves the BottomSheetDialog defaults.
 */
package com.renterio.ui.dialogs.views.picker

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.ui.databinding.ViewPlumPickerSheetDialogBinding

class PlumPickerSheetDialog<T> private constructor(
    context: Context,
    title: String,
    items: List<PlumPickerItem<T>>,
    onItemClicked: ((T) -> Unit)?,
    peekHeight: Int?,
    dismissWithAnimation: Boolean?,
    isCancelable: Boolean?
) : BottomSheetDialog(context) {

    /**
     * Inflated in its initializer, which runs before init because it is declared above it.
     */
    private val binding: ViewPlumPickerSheetDialogBinding =
        ViewPlumPickerSheetDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setTitle(title)
        initializeAdapter(items = items, onItemClicked = onItemClicked)
        setPeekHeight(peekHeight)
        setDismissWithAnimation(dismissWithAnimation)
        setIsCancelable(isCancelable)
    }

    /**
     * Passing a String selects this overload over Dialog.setTitle(CharSequence), so the text goes
     * to the sheet's own title view instead of the window title.
     */
    private fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    private fun initializeAdapter(
        items: List<PlumPickerItem<T>>,
        onItemClicked: ((T) -> Unit)?
    ) {
        // The caller's callback runs first and the sheet dismisses afterwards, which also happens
        // when no callback was given.
        binding.rvItems.adapter =
            PlumPickerAdapter(items = items, onItemClicked = { item ->
                onItemClicked?.invoke(item)
                dismiss()
            })
    }

    private fun setPeekHeight(peekHeight: Int?) {
        peekHeight ?: return
        behavior.peekHeight = peekHeight
    }

    private fun setDismissWithAnimation(dismissWithAnimation: Boolean?) {
        dismissWithAnimation ?: return
        this.dismissWithAnimation = dismissWithAnimation
    }

    /**
     * Controls only cancelling by an outside touch, because setCancelable is never called here.
     */
    private fun setIsCancelable(isCancelable: Boolean?) {
        isCancelable ?: return
        setCanceledOnTouchOutside(isCancelable)
    }

    class Builder<T>(
        private val context: Context,
        private val title: String,
        private val items: List<PlumPickerItem<T>>
    ) {
        private var onItemClicked: ((T) -> Unit)? = null
        private var peekHeight: Int? = null
        private var dismissWithAnimation: Boolean? = null
        private var isCancelable: Boolean? = null

        fun onItemClicked(onItemClicked: ((T) -> Unit)) = apply {
            this.onItemClicked = onItemClicked
        }

        fun withPeekHeight(peekHeight: Int) = apply {
            this.peekHeight = peekHeight
        }

        fun shouldDismissWithAnimation(dismissWithAnimation: Boolean) = apply {
            this.dismissWithAnimation = dismissWithAnimation
        }

        fun isCancelable(isCancelable: Boolean) = apply {
            this.isCancelable = isCancelable
        }

        fun build(): PlumPickerSheetDialog<T> {
            return PlumPickerSheetDialog(
                context = context,
                title = title,
                items = items,
                onItemClicked = onItemClicked,
                peekHeight = peekHeight,
                dismissWithAnimation = dismissWithAnimation,
                isCancelable = isCancelable
            )
        }
    }
}
