/*
 * Stateless singleton EditUrlAction; the private constructor makes INSTANCE the only instance.
 */
package com.renterio.vrp_impl.ui.manage.edit;

import org.jetbrains.annotations.NotNull;

public final class EditMandateNoAction implements EditUrlAction {

	@NotNull
	public static final EditMandateNoAction INSTANCE = new EditMandateNoAction();

	private EditMandateNoAction() {
	}
}
