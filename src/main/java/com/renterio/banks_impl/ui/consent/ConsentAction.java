/*
 * Empty marker type with no members, used to tag consent actions.
 */
package com.renterio.banks_impl.ui.consent;

public interface ConsentAction {
}
