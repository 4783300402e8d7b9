package com.renterio.compliance.ui.overview.legalName;

/**
 * A marker interface with no members, so implementers add nothing required.
 */
public interface ReasonSelectionState {}
