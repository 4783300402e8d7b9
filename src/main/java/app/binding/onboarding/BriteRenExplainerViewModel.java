/*
 * Binds the start-new-pension onboarding layout, exposing its continue button and toolbar. inflate
 * expands the layout resource, and bind looks up both children by id before building the binding.
 * If either child is missing, bind throws a NullPointerException naming the first missing one.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import app.res.LayoutIds;
import app.res.ViewIds;

/** View binding for layout fragment_sipp_on_boarding_start_new_pension. */
public final class BriteRenExplainerViewModel implements androidx.viewbinding.ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final PlumMaterialButton continueButton;

	@NonNull
	public final PlumToolbar toolbar;

	/**
	 * Only bind calls this, after both children were found, so neither field is null.
	 */
	private BriteRenExplainerViewModel(@NonNull ConstraintLayout rootView,
	                                  @NonNull PlumMaterialButton pmb_continue,
	                                  @NonNull PlumToolbar toolbar) {
		this.root = rootView;
		this.continueButton = pmb_continue;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static BriteRenExplainerViewModel bind(@NonNull View rootView) {
		// Holds the id being searched; if pmb_continue is found but toolbar is not, the message
		// names toolbar.
		int id;
		// Leaves the block with the id of the first missing view.
		missingId: {
			id = ViewIds.pmb_continue;
			PlumMaterialButton pmbContinue = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (pmbContinue == null) {
				break missingId;
			}

			id = ViewIds.toolbar;
			PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			// Requires the root to be a ConstraintLayout; any other root type throws
			// ClassCastException here.
			return new BriteRenExplainerViewModel((ConstraintLayout) rootView, pmbContinue, toolbar);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static BriteRenExplainerViewModel inflate(@NonNull LayoutInflater inflater,
	                                                ViewGroup parent,
	                                                boolean attachToParent) {
		// Inflating with false keeps the view detached; when attachToParent is true it is added to
		// parent, which must then be non-null.
		View root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_start_new_pension, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
