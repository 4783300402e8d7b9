/*
 * Binds the splash prediction-step layout, exposing a monthly-deposit slider, a spark line and two
 * value TextViews. inflate expands the layout resource and passes its root to bind. bind checks
 * eight child views in a fixed order and builds the binding only when every one is found,
 * otherwise it throws. The title and disclaimer TextViews must exist for bind to succeed, even
 * though no field exposes them.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.renterio.ui.view.graph.spark.PlumSparkLine;

import app.res.LayoutIds;
import app.res.ViewIds;

/** View binding for layout fragment_sipp_on_boarding_splash_prediction_step. */
public final class GetStartedSplashViewModel implements androidx.viewbinding.ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	/**
	 * The Material Slider found under ms_monthly_deposit, set once in the constructor.
	 */
	@NonNull
	public final Slider monthlyDepositSlider;

	/**
	 * The PlumSparkLine found under psl_timeline, set once in the constructor.
	 */
	@NonNull
	public final PlumSparkLine timelineSparkLine;

	@NonNull
	public final TextView inThirtyYears;

	@NonNull
	public final TextView monthlyDeposit;

	/**
	 * Reached only through bind, so each argument has passed a null check and the argument order
	 * matches the lookup order.
	 */
	private GetStartedSplashViewModel(@NonNull ConstraintLayout rootView,
	                                  @NonNull Slider ms_monthly_deposit,
	                                  @NonNull PlumSparkLine psl_timeline,
	                                  @NonNull TextView tv_disclaimer_subtitle,
	                                  @NonNull TextView tv_disclaimer_title,
	                                  @NonNull TextView tv_in_thirty_years,
	                                  @NonNull TextView tv_in_thirty_years_title,
	                                  @NonNull TextView tv_monthly_deposit,
	                                  @NonNull TextView tv_monthly_deposit_title) {
		this.root = rootView;
		this.monthlyDepositSlider = ms_monthly_deposit;
		this.timelineSparkLine = psl_timeline;
		this.inThirtyYears = tv_in_thirty_years;
		this.monthlyDeposit = tv_monthly_deposit;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return root;
	}

	@NonNull
	public static GetStartedSplashViewModel bind(@NonNull View rootView) {
		// Updated before every lookup. If, for example, tv_in_thirty_years is missing, the break
		// leaves this id set to it and the message names that resource.
		int id;
		// Leaves the block with the id of the first missing view.
		missingId: {
			id = ViewIds.ms_monthly_deposit;
			Slider msMonthlyDeposit = (Slider) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (msMonthlyDeposit == null) {
				break missingId;
			}

			id = ViewIds.psl_timeline;
			PlumSparkLine pslTimeline = (PlumSparkLine) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (pslTimeline == null) {
				break missingId;
			}

			// The disclaimer title and subtitle are required here as well; a layout lacking them
			// fails bind at this step.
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

			id = ViewIds.tv_in_thirty_years;
			TextView tvInThirtyYears = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvInThirtyYears == null) {
				break missingId;
			}

			id = ViewIds.tv_in_thirty_years_title;
			TextView tvInThirtyYearsTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvInThirtyYearsTitle == null) {
				break missingId;
			}

			id = ViewIds.tv_monthly_deposit;
			TextView tvMonthlyDeposit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvMonthlyDeposit == null) {
				break missingId;
			}

			id = ViewIds.tv_monthly_deposit_title;
			TextView tvMonthlyDepositTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (tvMonthlyDepositTitle == null) {
				break missingId;
			}

			// Requires a ConstraintLayout root and throws ClassCastException for any other type.
			return new GetStartedSplashViewModel((ConstraintLayout) rootView, msMonthlyDeposit, pslTimeline,
					tvDisclaimerSubtitle, tvDisclaimerTitle, tvInThirtyYears, tvInThirtyYearsTitle,
					tvMonthlyDeposit, tvMonthlyDepositTitle);
		}
		// Only a break gets here, and getResourceName gives the missing view's resource name for
		// the message.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static GetStartedSplashViewModel inflate(@NonNull LayoutInflater inflater,
	                                                ViewGroup parent,
	                                                boolean attachToParent) {
		// Inflates without attaching so parent supplies only layout params; with attachToParent
		// true, parent must be non-null.
		View root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_splash_prediction_step, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
