/*
 * Holds singleton composable lambdas for the edit-mandate screen: two that draw the same tinted
 * right-arrow image, and one that draws LegalLinks. The static initializer wraps each one in a
 * J0.a_2 with its own fixed key and false. The two arrow wrappers are kept in public fields so
 * other code can pass them as content.
 */
package com.renterio.vrp_impl.ui.manage.edit;

import B0.j_2;

import T0.B_2;

import remote.image.RemoteImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import q0.A1_2;

import app.resources.DrawableRes;

public final class EditMandateComposables {

	@NotNull
	public static final EditMandateComposables INSTANCE = new EditMandateComposables();
	/**
	 * Wraps EditMandateArrowIcon. arrowIconRowComposable wraps a class that produces the same
	 * output, so either field gives an identical image.
	 */
	@NotNull
	public static final J0.a_2 arrowIconComposable;
	@NotNull
	public static final J0.a_2 arrowIconRowComposable;

	public static final class EditMandateArrowIcon implements Function2 {
		public static final EditMandateArrowIcon INSTANCE = new EditMandateArrowIcon();

		@Override
		public final Object invoke(Object composerArg, Object changedArg) {
			j_2 composer = (j_2) composerArg;
			int $changed = ((Number) changedArg).intValue();
			if ((($changed & 11) != 2) || !composer.i()) {
				// The painter comes from n1.d_2.a for the ic_arrow_right drawable. The tint comes
				// from a helper given A1_2.a, the composer twice and the B_2 companion. Both are
				// recomputed on every non-skipped run.
				W0.c_2 painter = n1.d_2.a(
					composer,
					DrawableRes.ic_arrow_right
				);
				B_2.a_2 tintCompanion = B_2.b;
				T0.q_2 tint = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(
					A1_2.a,
					composer,
					composer,
					tintCompanion
				);
				N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
				I1.g_2.a_2 dpCompanion = I1.g_2.b;
				// ImageContent receives the painter, a modifier built from the N0.g_2 companion
				// with the shown numeric arguments, and the tint; the remaining optional arguments
				// are null.
				RemoteImageKt.ImageContent(
					painter,
					androidx.compose.foundation.layout.o_2.m(modifierCompanion, 0.0F, 0.0F, 10, 0.0F, 11),
					null,
					tint,
					null,
					composer,
					56,
					20
				);
			} else {
				composer.D();
			}
			return Unit.INSTANCE;
		}
	}

	public static final class EditMandateArrowIconRow implements Function2 {
		public static final EditMandateArrowIconRow INSTANCE = new EditMandateArrowIconRow();

		@Override
		public final Object invoke(Object composerArg, Object changedArg) {
			j_2 composer = (j_2) composerArg;
			int $changed = ((Number) changedArg).intValue();
			if ((($changed & 11) != 2) || !composer.i()) {
				// Performs exactly the same steps as EditMandateArrowIcon, so a change to one
				// image must be repeated here to keep the two wrappers alike.
				W0.c_2 painter = n1.d_2.a(
					composer,
					DrawableRes.ic_arrow_right
				);
				B_2.a_2 tintCompanion = B_2.b;
				T0.q_2 tint = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(
					A1_2.a,
					composer,
					composer,
					tintCompanion
				);
				N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
				I1.g_2.a_2 dpCompanion = I1.g_2.b;
				RemoteImageKt.ImageContent(
					painter,
					androidx.compose.foundation.layout.o_2.m(modifierCompanion, 0.0F, 0.0F, 10, 0.0F, 11),
					null,
					tint,
					null,
					composer,
					56,
					20
				);
			} else {
				composer.D();
			}
			return Unit.INSTANCE;
		}
	}

	public static final class EditMandateEmptyState implements Function2 {
		public static final EditMandateEmptyState INSTANCE = new EditMandateEmptyState();

		@Override
		public final Object invoke(Object composerArg, Object changedArg) {
			j_2 composer = (j_2) composerArg;
			int $changed = ((Number) changedArg).intValue();
			if ((($changed & 11) != 2) || !composer.i()) {
				// Despite its name, this renders LegalLinks with a ManageLambdaDispatcher built
				// from 0, rather than an empty-state view.
				LegalLinksKt.LegalLinks(
					new ManageLambdaDispatcher(0),
					composer,
					6
				);
			} else {
				composer.D();
			}
			return Unit.INSTANCE;
		}
	}

	static {
		EditMandateArrowIcon editMandateArrowIcon = EditMandateArrowIcon.INSTANCE;
		arrowIconComposable = new J0.a_2(
			-265352633,
			false,
			editMandateArrowIcon
		);
		EditMandateArrowIconRow editMandateArrowIconRow = EditMandateArrowIconRow.INSTANCE;
		arrowIconRowComposable = new J0.a_2(
			371493758,
			false,
			editMandateArrowIconRow
		);
		EditMandateEmptyState editMandateEmptyState = EditMandateEmptyState.INSTANCE;
		new J0.a_2(
			-1935281408,
			false,
			editMandateEmptyState
		);
	}
}
