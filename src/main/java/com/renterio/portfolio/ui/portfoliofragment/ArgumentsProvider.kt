/*
 * Supplies the fragment's arguments bundle on each call, and throws IllegalStateException when the
 * fragment has none.
 */
package com.renterio.portfolio.ui.portfoliofragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val `$this`: Fragment) : () -> Bundle {
	override fun invoke(): Bundle = 
	`$this`.getArguments() ?: throw IllegalStateException("Fragment " + `$this` + " has null arguments")
}
