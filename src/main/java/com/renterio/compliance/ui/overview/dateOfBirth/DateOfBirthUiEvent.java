/*
 * Marker interface for date-of-birth UI events; it declares no members.
 */
package com.renterio.compliance.ui.overview.dateOfBirth;

public interface DateOfBirthUiEvent {}
