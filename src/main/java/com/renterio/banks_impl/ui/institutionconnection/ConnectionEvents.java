/*
 * Empty marker interface; it declares no members, so it imposes no behavior by itself.
 */
package com.renterio.banks_impl.ui.institutionconnection;

public interface ConnectionEvents {
}
