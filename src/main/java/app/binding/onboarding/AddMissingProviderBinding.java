/*
 * Turns the add-missing-provider onboarding layout into typed view references. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each required
 * child by id in a fixed order and hands the results to the private constructor. bind either
 * returns a binding with every field set or throws, so no caller receives a half-filled object.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.emoji.PlumEmojiTextInputLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

/** View binding for layout fragment_sipp_onboarding_add_missing_provider. */
public final class AddMissingProviderBinding implements androidx.viewbinding.ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final PlumMaterialButton continueButton;

	@NonNull
	public final TextInputEditText providerNameInput;

	@NonNull
	public final PlumToolbar toolbar;

	/**
	 * Reachable only from bind, which has already rejected a null for every argument, so the
	 * non-null annotations on the fields hold.
	 */
	private AddMissingProviderBinding(@NonNull ConstraintLayout rootView,
	                           @NonNull PlumEmojiTextInputLayout petil_provider_name,
	                           @NonNull PlumMaterialButton pmb_continue,
	                           @NonNull TextInputEditText tiet_provider_name,
	                           @NonNull PlumToolbar toolbar) {
		this.root = rootView;
		this.continueButton = pmb_continue;
		this.providerNameInput = tiet_provider_name;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static AddMissingProviderBinding bind(@NonNull View rootView) {
		// Holds the id being looked up; a failed lookup breaks out with it still set. For example,
		// with pmb_continue absent, the error names pmb_continue's resource.
		int id;
		// Leaves the block with the id of the first missing view.
		missingId: {
			id = ViewIds.petil_provider_name;
			PlumEmojiTextInputLayout petilProviderName = (PlumEmojiTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (petilProviderName == null) {
				break missingId;
			}

			id = ViewIds.pmb_continue;
			PlumMaterialButton pmbContinue = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (pmbContinue == null) {
				break missingId;
			}

			id = ViewIds.tiet_provider_name;
			TextInputEditText tietProviderName = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tietProviderName == null) {
				break missingId;
			}

			id = ViewIds.toolbar;
			PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			// The cast requires the layout's root to be a ConstraintLayout; any other root type
			// fails here with ClassCastException rather than the missing-view error.
			return new AddMissingProviderBinding((ConstraintLayout) rootView, petilProviderName, pmbContinue, tietProviderName,
					toolbar);
		}
		// Runs only after a break; getResourceName turns the numeric id into its resource name for
		// the message.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static AddMissingProviderBinding inflate(@NonNull LayoutInflater inflater,
	                                         ViewGroup parent,
	                                         boolean attachToParent) {
		// Passing false lets the inflater use parent only for layout params, and attaching is done
		// below when asked. In that case parent must be non-null, or addView throws.
		View root = inflater.inflate(LayoutIds.fragment_sipp_onboarding_add_missing_provider, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
