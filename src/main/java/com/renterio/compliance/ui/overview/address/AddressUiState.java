/*
 * Marker for address screen states; AddressIdleState implements it.
 */
package com.renterio.compliance.ui.overview.address;

public interface AddressUiState {}
