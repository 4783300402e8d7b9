/*
 * Empty marker interface: implementers share this type without having to provide any method.
 */
package com.renterio.vrp_impl.ui.manage;

public interface MandateListEvent {
}
