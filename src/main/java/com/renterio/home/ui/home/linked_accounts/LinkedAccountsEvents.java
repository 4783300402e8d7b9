/*
 * Marker type for linked-accounts events; it declares no members of its own.
 */
package com.renterio.home.ui.home.linked_accounts;

public interface LinkedAccountsEvents {
}
