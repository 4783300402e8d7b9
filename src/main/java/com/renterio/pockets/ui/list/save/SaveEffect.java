/*
 * Empty marker interface; it declares no methods, so any type may implement it.
 */
package com.renterio.pockets.ui.list.save;

public interface SaveEffect {
}
