/*
 * Returns the captured fragment itself, for use as an owner supplier.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val `$this`: Fragment) : () -> Fragment {
	override fun invoke(): Fragment = 
	`$this`
}
