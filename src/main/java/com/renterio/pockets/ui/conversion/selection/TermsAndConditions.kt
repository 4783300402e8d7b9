/*
 * A SelectionCallbacks event that carries the ids of the pockets chosen for conversion.
 */
package com.renterio.pockets.ui.conversion.selection

data class TermsAndConditions(val ids: List<String>) :
    SelectionCallbacks
