/*
 * Holds a label's text plus two colour strings, one used for the text.
 */
package com.renterio.spend.domain.models

data class BillTileLabel(val text: String, val color: String, val textColor: String) {

}
