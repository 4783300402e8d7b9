/*
 * Supplies the fragment's arguments bundle and throws IllegalStateException naming the fragment
 * when they are null.
 */
package com.renterio.splitter.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentNavArgs(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
    }
}
