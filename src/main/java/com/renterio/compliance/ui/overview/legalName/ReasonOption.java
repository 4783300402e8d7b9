/*
 * Member-less marker type, implemented by the ReasonOptionFirst and ReasonOptionSecond singletons.
 */
package com.renterio.compliance.ui.overview.legalName;

public interface ReasonOption {}
