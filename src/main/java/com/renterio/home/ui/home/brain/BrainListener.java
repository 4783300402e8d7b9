/*
 * An interface with no members that HomeFragmentDelegate implements.
 */
package com.renterio.home.ui.home.brain;

public interface BrainListener {
}
