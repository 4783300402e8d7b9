/*
 * Wraps the retirement-age option row, whose root is itself a PlumMenuRow, so binding needs no
 * child lookups and only casts the root.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renterio.ui.view.list_item.PlumMenuRow;

import app.res.LayoutIds;

/** View binding for layout row_retirement_age_option. */
public final class CreateEditPocketState implements androidx.viewbinding.ViewBinding {

	@NonNull
	public final PlumMenuRow root;

	private CreateEditPocketState(@NonNull PlumMenuRow rootView) {
		this.root = rootView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static CreateEditPocketState bind(@NonNull View rootView) {
		// Casting null would succeed silently, so this check is what stops root from ever holding
		// null.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new CreateEditPocketState((PlumMenuRow) rootView);
	}

	@NonNull
	public static CreateEditPocketState inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
	                                            boolean attachToParent) {
		// Inflates detached, then adds to parent only if asked; a null parent with attachToParent
		// true makes addView throw.
		View root = inflater.inflate(LayoutIds.row_retirement_age_option, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
