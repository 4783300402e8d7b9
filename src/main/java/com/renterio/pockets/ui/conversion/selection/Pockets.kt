/*
 * Holds the list of pockets offered for selection. Pockets() with no arguments holds an empty
 * list.
 */
package com.renterio.pockets.ui.conversion.selection

data class Pockets(val items: List<Pocket> = listOf())
