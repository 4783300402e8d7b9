/*
 * Binds the splash-step layout, a LinearLayout root holding an icon, a subtitle and a title.
 * inflate expands the layout resource and hands the root to bind. bind checks the three children
 * in the order icon, subtitle, title and builds the binding only if all three exist. Otherwise it
 * throws, naming the first one it could not find.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.LayoutIds;
import app.res.ViewIds;

/** View binding for layout fragment_sipp_on_boarding_splash_step. */
public final class BottomSheetContentState implements androidx.viewbinding.ViewBinding {

	@NonNull
	public final LinearLayout root;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final TextView subtitle;

	@NonNull
	public final TextView title;

	/**
	 * Called only from bind, after each of the three arguments has been checked for null.
	 */
	private BottomSheetContentState(@NonNull LinearLayout rootView,
	                                @NonNull ImageView iv_splash_step_icon,
	                                @NonNull TextView tv_splash_step_subtitle,
	                                @NonNull TextView tv_splash_step_title) {
		this.root = rootView;
		this.icon = iv_splash_step_icon;
		this.subtitle = tv_splash_step_subtitle;
		this.title = tv_splash_step_title;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static BottomSheetContentState bind(@NonNull View rootView) {
		// Set before each lookup, so a break leaves the missing view's id here. For example, with
		// the icon present but the subtitle missing, it holds tv_splash_step_subtitle.
		int id;
		// Leaves the block with the id of the first missing view.
		missingId: {
			id = ViewIds.iv_splash_step_icon;
			ImageView ivSplashStepIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (ivSplashStepIcon == null) {
				break missingId;
			}

			id = ViewIds.tv_splash_step_subtitle;
			TextView tvSplashStepSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvSplashStepSubtitle == null) {
				break missingId;
			}

			id = ViewIds.tv_splash_step_title;
			TextView tvSplashStepTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvSplashStepTitle == null) {
				break missingId;
			}

			// The cast expects a LinearLayout root; another root type throws ClassCastException
			// instead of the missing-view error.
			return new BottomSheetContentState((LinearLayout) rootView, ivSplashStepIcon, tvSplashStepSubtitle,
					tvSplashStepTitle);
		}
		// Only a break reaches this throw, and the message carries the resource name of the first
		// absent view.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static BottomSheetContentState inflate(@NonNull LayoutInflater inflater,
	                                              ViewGroup parent,
	                                              boolean attachToParent) {
		// The inflater only borrows parent's layout params here; attaching happens by hand below
		// and needs a non-null parent.
		View root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_splash_step, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
