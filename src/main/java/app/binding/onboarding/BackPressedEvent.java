/*
 * Binds the fund-choice error layout, a LinearLayout root that must hold a reload button. inflate
 * expands the layout and passes its root to bind, which confirms the button exists before wrapping
 * both in the binding.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.renterio.ui.button.PlumMaterialButton;

import app.res.LayoutIds;
import app.res.ViewIds;

/** View binding for layout include_choose_fund_error. */
public final class BackPressedEvent implements androidx.viewbinding.ViewBinding {

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final PlumMaterialButton reloadButton;

	private BackPressedEvent(@NonNull LinearLayout rootView,
	                         @NonNull PlumMaterialButton pmb_reload) {
		this.root = rootView;
		this.reloadButton = pmb_reload;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static BackPressedEvent bind(@NonNull View rootView) {
		// With a single lookup, a failure here always reports pmb_reload's resource name.
		int id;
		// Leaves the block with the id of the missing view.
		missingId: {
			id = ViewIds.pmb_reload;
			PlumMaterialButton pmbReload = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (pmbReload == null) {
				break missingId;
			}

			// A root that is not a LinearLayout throws ClassCastException here.
			return new BackPressedEvent((LinearLayout) rootView, pmbReload);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static BackPressedEvent inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
	                                       boolean attachToParent) {
		// Inflates without attaching and adds the view to parent only when asked; attachToParent
		// true with a null parent makes addView throw.
		View root = inflater.inflate(LayoutIds.include_choose_fund_error, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
