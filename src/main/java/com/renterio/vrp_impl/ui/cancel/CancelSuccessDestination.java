/*
 * Declares the destination type for the cancel-success flow. Its one shown variant, Default, is a
 * stateless object reached through INSTANCE.
 */
package com.renterio.vrp_impl.ui.cancel;

import org.jetbrains.annotations.NotNull;

public interface CancelSuccessDestination {


	public static final class Default implements CancelSuccessDestination {
		@NotNull
		public static final CancelSuccessDestination.Default INSTANCE = new CancelSuccessDestination.Default();

		/**
		 * The private constructor leaves INSTANCE as the only way to obtain a Default.
		 */
		private Default() {
			super();

		}
	}
}
