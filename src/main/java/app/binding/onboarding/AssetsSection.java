/*
 * Binds the legal-stuff onboarding layout by checking, one id after another, that fifteen child
 * views exist before building the binding. inflate expands the layout resource and hands the root
 * to bind, which stops at the first missing view and reports it by resource name. Public fields
 * keep only the root, scroll view, button and toolbar. Even so, bind demands every listed view, so
 * dropping any one of them from the layout makes bind throw.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import app.res.LayoutIds;
import app.res.ViewIds;

/** View binding for layout fragment_sipp_onboarding_legal_stuff. */
public final class AssetsSection implements androidx.viewbinding.ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	/**
	 * The NestedScrollView found under id nsv_legal_stuff, set once by the constructor.
	 */
	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final PlumMaterialButton understandButton;

	@NonNull
	public final PlumToolbar toolbar;

	/**
	 * Called only by bind once all fifteen lookups have succeeded; the argument order follows the
	 * lookup order in bind.
	 */
	private AssetsSection(@NonNull ConstraintLayout rootView, @NonNull ImageView iv_legal_document,
	                      @NonNull NestedScrollView nsv_legal_stuff,
	                      @NonNull PlumMaterialButton pmb_i_understand, @NonNull PlumToolbar toolbar,
	                      @NonNull TextView tv_declaration_subtitle,
	                      @NonNull TextView tv_declaration_title,
	                      @NonNull TextView tv_disclaimer_subtitle,
	                      @NonNull TextView tv_disclaimer_title, @NonNull TextView tv_risk_disclaimer,
	                      @NonNull TextView tv_terms_prompt,
	                      @NonNull TextView tv_to_my_current_provider_subtitle,
	                      @NonNull TextView tv_to_my_current_provider_title,
	                      @NonNull View vDividerDeclaration, @NonNull View vDividerDisclaimer,
	                      @NonNull View vDividerToMyCurrentProvider) {
		this.root = rootView;
		this.scrollView = nsv_legal_stuff;
		this.understandButton = pmb_i_understand;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static AssetsSection bind(@NonNull View rootView) {
		// Holds the id of the view currently being looked up, so after a break it identifies the
		// missing view for the exception message.
		int id;
		// Leaves the block with the id of the first missing view.
		missingId: {
			id = ViewIds.iv_legal_document;
			ImageView ivLegalDocument = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (ivLegalDocument == null) {
				break missingId;
			}

			id = ViewIds.nsv_legal_stuff;
			NestedScrollView nsvLegalStuff = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (nsvLegalStuff == null) {
				break missingId;
			}

			id = ViewIds.pmb_i_understand;
			PlumMaterialButton pmbIUnderstand = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (pmbIUnderstand == null) {
				break missingId;
			}

			id = ViewIds.toolbar;
			PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			// Lookups stop at the first null. If both tv_declaration_title and tv_risk_disclaimer
			// are missing, only tv_declaration_title is reported, and the next run reports the
			// other.
			id = ViewIds.tv_declaration_subtitle;
			TextView tvDeclarationSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvDeclarationSubtitle == null) {
				break missingId;
			}

			id = ViewIds.tv_declaration_title;
			TextView tvDeclarationTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvDeclarationTitle == null) {
				break missingId;
			}

			id = ViewIds.tv_disclaimer_subtitle;
			TextView tvDisclaimerSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvDisclaimerSubtitle == null) {
				break missingId;
			}

			id = ViewIds.tv_disclaimer_title;
			TextView tvDisclaimerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvDisclaimerTitle == null) {
				break missingId;
			}

			id = ViewIds.tv_risk_disclaimer;
			TextView tvRiskDisclaimer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvRiskDisclaimer == null) {
				break missingId;
			}

			id = ViewIds.tv_terms_prompt;
			TextView tvTermsPrompt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvTermsPrompt == null) {
				break missingId;
			}

			id = ViewIds.tv_to_my_current_provider_subtitle;
			TextView tvToMyCurrentProviderSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvToMyCurrentProviderSubtitle == null) {
				break missingId;
			}

			id = ViewIds.tv_to_my_current_provider_title;
			TextView tvToMyCurrentProviderTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvToMyCurrentProviderTitle == null) {
				break missingId;
			}

			// The divider lookups have no cast, so a view of any type carrying these ids passes
			// the check.
			id = ViewIds.v_divider_declaration;
			View vDividerDeclaration = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (vDividerDeclaration == null) {
				break missingId;
			}

			id = ViewIds.v_divider_disclaimer;
			View vDividerDisclaimer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (vDividerDisclaimer == null) {
				break missingId;
			}

			id = ViewIds.v_divider_to_my_current_provider;
			View vDividerToMyCurrentProvider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (vDividerToMyCurrentProvider == null) {
				break missingId;
			}

			// Reached only when every lookup found its view; the cast requires the layout root to
			// be a ConstraintLayout and throws ClassCastException otherwise.
			return new AssetsSection((ConstraintLayout) rootView, ivLegalDocument, nsvLegalStuff,
					pmbIUnderstand, toolbar, tvDeclarationSubtitle, tvDeclarationTitle, tvDisclaimerSubtitle,
					tvDisclaimerTitle, tvRiskDisclaimer, tvTermsPrompt, tvToMyCurrentProviderSubtitle,
					tvToMyCurrentProviderTitle, vDividerDeclaration, vDividerDisclaimer,
					vDividerToMyCurrentProvider);
		}
		// Only a break reaches this line; id still holds the failed lookup's value, which
		// getResourceName turns into a readable name.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static AssetsSection inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
	                                    boolean attachToParent) {
		// Inflates without attaching so the parent supplies only layout params; when
		// attachToParent is true, parent must be non-null for addView.
		View root = inflater.inflate(LayoutIds.fragment_sipp_onboarding_legal_stuff, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
