/*
 * Wraps the beneficiary splitter row, whose root view is itself a PlumSplitView, so bind only
 * null-checks and casts the root without looking up children.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renterio.ui.views.PlumSplitView;

import app.res.LayoutIds;

/** View binding for layout row_beneficiary_splitter. */
public final class CreatePocketResult implements androidx.viewbinding.ViewBinding {

	@NonNull
	public final PlumSplitView root;

	/**
	 * The same object as root, so either name reaches the one PlumSplitView the layout consists
	 * of.
	 */
	@NonNull
	public final PlumSplitView splitter;

	private CreatePocketResult(@NonNull PlumSplitView rootView) {
		this.root = rootView;
		this.splitter = rootView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static CreatePocketResult bind(@NonNull View rootView) {
		// Needed because casting null would not fail; without it both fields could hold null.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new CreatePocketResult((PlumSplitView) rootView);
	}

	@NonNull
	public static CreatePocketResult inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
	                                         boolean attachToParent) {
		// The parent only lends layout params during inflation; attachment happens below and needs
		// a non-null parent.
		View root = inflater.inflate(LayoutIds.row_beneficiary_splitter, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
