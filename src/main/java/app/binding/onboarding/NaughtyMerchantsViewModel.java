/*
 * Wraps a legal-stuff fund row whose root view is itself a PlumMenuRow, so binding casts the root
 * and looks up no children. root and menuRow refer to that same view.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renterio.ui.view.list_item.PlumMenuRow;

import app.res.LayoutIds;

/** View binding for layout row_fund_row_last_bits_of_legal_stuff. */
public final class NaughtyMerchantsViewModel implements androidx.viewbinding.ViewBinding {

	@NonNull
	public final PlumMenuRow root;

	/**
	 * The same object as root, so callers can use either name for the row.
	 */
	@NonNull
	public final PlumMenuRow menuRow;

	private NaughtyMerchantsViewModel(@NonNull PlumMenuRow rootView) {
		this.root = rootView;
		this.menuRow = rootView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static NaughtyMerchantsViewModel bind(@NonNull View rootView) {
		// Casting null would not throw, so this check is what prevents both fields from holding
		// null.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new NaughtyMerchantsViewModel((PlumMenuRow) rootView);
	}

	@NonNull
	public static NaughtyMerchantsViewModel inflate(@NonNull LayoutInflater inflater,
	                                                ViewGroup parent,
	                                                boolean attachToParent) {
		// Inflates detached using parent only for layout params, then adds the row to parent if
		// asked; that path needs a non-null parent.
		View root = inflater.inflate(LayoutIds.row_fund_row_last_bits_of_legal_stuff, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
