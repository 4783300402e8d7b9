/*
 * An interface with no members; it declares nothing to implement.
 */
package com.renterio.ui.view.component;

public interface PlumComponent {}
