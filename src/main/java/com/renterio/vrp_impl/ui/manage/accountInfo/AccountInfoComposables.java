/*
 * Holds singleton composable lambdas for the account info screen: a cross icon, two previews that
 * render AccountInfoScreen with hard-coded sample account details, and two scaffold variants. The
 * static initializer wraps each nested singleton in a J0.a_2 with its own fixed key and false, and
 * stores three of these wrappers in public fields. Each scaffold variant reads the field that
 * holds its matching preview and passes it to L3_2.a, so the previews are what those scaffolds
 * show.
 */
package com.renterio.vrp_impl.ui.manage.accountInfo;

import B0.j_2;

import b0.M_2;

import com.renterio.user_overview.domain.ExcludedFlagsInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import q0.L3_2;

import app.resources.DrawableRes;

public final class AccountInfoComposables {

	@NotNull
	public static final AccountInfoComposables INSTANCE = new AccountInfoComposables();
	/**
	 * Wraps CrossIconContent. It is assigned in the static block, so it is non-null once the class
	 * is initialized.
	 */
	@NotNull
	public static final J0.a_2 crossIconComposable;
	/**
	 * Despite its name, this holds the wrapper around the first preview class, not a scaffold
	 * class. The first scaffold class passes this field to L3_2.a as its content.
	 */
	@NotNull
	public static final J0.a_2 monzoAccountScaffoldComposable;
	/**
	 * Likewise holds the wrapper around OwnAccountPreview, which OwnAccountScaffold shows.
	 */
	@NotNull
	public static final J0.a_2 ownAccountScaffoldComposable;

	public static final class CrossIconContent implements Function2 {
		public static final CrossIconContent INSTANCE = new CrossIconContent();

		@Override
		public final Object invoke(Object composerArg, Object changedArg) {
			j_2 composer = (j_2) composerArg;
			int $changed = ((Number) changedArg).intValue();
			// Passes M_2.a the result of n1.d_2.a for the ic_cross drawable and an empty string,
			// with the other optional arguments left null or zero.
			if ((($changed & 11) != 2) || !composer.i()) {
				M_2.a(
					n1.d_2.a(
						composer,
						DrawableRes.ic_cross
					),
					"",
					null,
					null,
					null,
					0.0F,
					null,
					composer,
					56,
					124
				);
			} else {
				composer.D();
			}
			return Unit.INSTANCE;
		}
	}

	public static final class MonzoAccountPreview implements Function2 {
		public static final MonzoAccountPreview INSTANCE = new MonzoAccountPreview();

		@Override
		public final Object invoke(Object composerArg, Object changedArg) {
			j_2 composer = (j_2) composerArg;
			int $changed = ((Number) changedArg).intValue();
			if ((($changed & 11) != 2) || !composer.i()) {
				// Sample data only: a fixed name, sort code and account number, plus an
				// ExcludedFlagsInitializer built from 7 as the first argument.
				AccountInfoScreenKt.AccountInfoScreen(
					new ExcludedFlagsInitializer(7),
					new AccountInfoState("Monzo", "0909-87656", "12345678"),
					composer,
					6
				);
			} else {
				composer.D();
			}
			return Unit.INSTANCE;
		}
	}

	public static final class MonzoAccountScaffold implements Function2 {
		public static final MonzoAccountScaffold INSTANCE = new MonzoAccountScaffold();

		@Override
		public final Object invoke(Object composerArg, Object changedArg) {
			j_2 composer = (j_2) composerArg;
			int $changed = ((Number) changedArg).intValue();
			if ((($changed & 11) != 2) || !composer.i()) {
				// Reading the outer class's static field below runs its static initializer first
				// if it has not yet run, so the field is set before L3_2.a receives it.
				AccountInfoComposables.INSTANCE.getClass();
				// Shows the first preview's wrapper as content, so this scaffold renders the same
				// screen and sample data as that preview, inside L3_2.a.
				L3_2.a(
					null,
					null,
					0L,
					0L,
					null,
					0.0F,
					AccountInfoComposables.monzoAccountScaffoldComposable,
					composer,
					1572864,
					63
				);
			} else {
				composer.D();
			}
			return Unit.INSTANCE;
		}
	}

	public static final class OwnAccountPreview implements Function2 {
		public static final OwnAccountPreview INSTANCE = new OwnAccountPreview();

		@Override
		public final Object invoke(Object composerArg, Object changedArg) {
			j_2 composer = (j_2) composerArg;
			int $changed = ((Number) changedArg).intValue();
			if ((($changed & 11) != 2) || !composer.i()) {
				// Same as the first preview, except for a different sample account name and 8 as
				// the ExcludedFlagsInitializer argument; the sort code and number are identical.
				AccountInfoScreenKt.AccountInfoScreen(
					new ExcludedFlagsInitializer(8),
					new AccountInfoState("Acme", "0909-87656", "12345678"),
					composer,
					6
				);
			} else {
				composer.D();
			}
			return Unit.INSTANCE;
		}
	}

	public static final class OwnAccountScaffold implements Function2 {
		public static final OwnAccountScaffold INSTANCE = new OwnAccountScaffold();

		@Override
		public final Object invoke(Object composerArg, Object changedArg) {
			j_2 composer = (j_2) composerArg;
			int $changed = ((Number) changedArg).intValue();
			if ((($changed & 11) != 2) || !composer.i()) {
				AccountInfoComposables.INSTANCE.getClass();
				// Uses ownAccountScaffoldComposable, which wraps OwnAccountPreview rather than
				// this class.
				L3_2.a(
					null,
					null,
					0L,
					0L,
					null,
					0.0F,
					AccountInfoComposables.ownAccountScaffoldComposable,
					composer,
					1572864,
					63
				);
			} else {
				composer.D();
			}
			return Unit.INSTANCE;
		}
	}

	static {
		CrossIconContent crossIconContent = CrossIconContent.INSTANCE;
		// Reading each nested INSTANCE initializes that nested class first, so every public field
		// holds a wrapper before code outside this block can read it.
		crossIconComposable = new J0.a_2(
			1986356001,
			false,
			crossIconContent
		);
		MonzoAccountPreview monzoAccountPreview = MonzoAccountPreview.INSTANCE;
		monzoAccountScaffoldComposable = new J0.a_2(
			-49808894,
			false,
			monzoAccountPreview
		);
		MonzoAccountScaffold monzoAccountScaffold = MonzoAccountScaffold.INSTANCE;
		new J0.a_2(
			1348512454,
			false,
			monzoAccountScaffold
		);
		OwnAccountPreview ownAccountPreview = OwnAccountPreview.INSTANCE;
		ownAccountScaffoldComposable = new J0.a_2(
			1578804650,
			false,
			ownAccountPreview
		);
		OwnAccountScaffold ownAccountScaffold = OwnAccountScaffold.INSTANCE;
		new J0.a_2(
			-1317841298,
			false,
			ownAccountScaffold
		);
	}
}
