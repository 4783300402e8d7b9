/*
 * Binds the beneficiary row layout, exposing the beneficiary-name and remove TextViews on a
 * ConstraintLayout root. inflate expands the layout and passes its root to bind. bind checks four
 * children by id, including a title TextView and a divider view that are required even though no
 * field holds them. It throws on the first one it cannot find.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

/** View binding for layout row_about_you_beneficiary. */
public final class LeftCtaClickedEvent implements androidx.viewbinding.ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final TextView beneficiaryName;

	@NonNull
	public final TextView remove;

	/**
	 * Called only by bind after all four lookups succeed.
	 */
	private LeftCtaClickedEvent(@NonNull ConstraintLayout rootView,
	                            @NonNull TextView tv_beneficiary_name,
	                            @NonNull TextView tv_beneficiary_title,
	                            @NonNull TextView tv_remove,
	                            @NonNull View view_item_divider) {
		this.root = rootView;
		this.beneficiaryName = tv_beneficiary_name;
		this.remove = tv_remove;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static LeftCtaClickedEvent bind(@NonNull View rootView) {
		// Carries the id of the current lookup out of the block; with tv_remove missing, the error
		// names tv_remove.
		int id;
		// Leaves the block with the id of the first missing view.
		missingId: {
			id = ViewIds.tv_beneficiary_name;
			TextView tvBeneficiaryName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvBeneficiaryName == null) {
				break missingId;
			}

			id = ViewIds.tv_beneficiary_title;
			TextView tvBeneficiaryTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvBeneficiaryTitle == null) {
				break missingId;
			}

			id = ViewIds.tv_remove;
			TextView tvRemove = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvRemove == null) {
				break missingId;
			}

			// A plain View lookup with no cast, so any view type using this id satisfies the
			// check.
			id = ViewIds.view_item_divider;
			View viewItemDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (viewItemDivider == null) {
				break missingId;
			}

			// The cast requires a ConstraintLayout root; another root type throws
			// ClassCastException.
			return new LeftCtaClickedEvent((ConstraintLayout) rootView, tvBeneficiaryName, tvBeneficiaryTitle,
					tvRemove, viewItemDivider);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static LeftCtaClickedEvent inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
	                                          boolean attachToParent) {
		// Inflates detached and attaches only on request, which then needs a non-null parent for
		// addView.
		View root = inflater.inflate(LayoutIds.row_about_you_beneficiary, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
