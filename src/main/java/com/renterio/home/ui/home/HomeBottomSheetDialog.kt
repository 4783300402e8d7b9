/*
 * Builds a bottom sheet dialog from an inflated layout whose button closes it, animating out on
 * dismissal and also closing on an outside tap.
 */
package com.renterio.home.ui.home

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.HomeBottomSheetBinding

class HomeBottomSheetDialog(context: Context) : BottomSheetDialog(context) {
    init {
        val binding = HomeBottomSheetBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        dismissWithAnimation = true
        setCanceledOnTouchOutside(true)

        binding.button.setOnClickListener { this.dismiss() }
    }
}
