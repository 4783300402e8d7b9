/*
 * Wraps a fragment as a function that returns that same fragment when invoked.
 */
package com.renterio.spend.ui.fragments

class SpecialViewModelOwner(
    private val fragment: androidx.fragment.app.Fragment
) : (() -> androidx.fragment.app.Fragment) {
    override fun invoke(): androidx.fragment.app.Fragment = fragment
}
