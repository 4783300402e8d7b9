/*
 * Declares the destination type for the mandate intro flow. Its one shown variant, Default, is a
 * stateless object reached through INSTANCE.
 */
package com.renterio.vrp_impl.ui.intro;

import org.jetbrains.annotations.NotNull;

public interface MandateIntroDestination {


	public static final class Default implements MandateIntroDestination {

		@NotNull
		public static final MandateIntroDestination.Default INSTANCE = new MandateIntroDestination.Default();

		private Default() {
			super();

		}
	}
}
