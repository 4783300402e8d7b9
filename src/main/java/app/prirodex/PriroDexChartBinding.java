/*
 * Binds the predicted-performance chart layout to typed view fields. inflate creates the view tree
 * and hands it to bind, which looks up thirteen child views by id in a fixed order and fails on
 * the first one that is missing. Only the root, the slider, the timeline view and five text views
 * are kept. The barrier, both dividers, the title group and the two title text views are checked
 * for presence and then dropped.
 */
package app.prirodex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.slider.Slider;
import com.renterio.ui.view.graph.spark.PlumSparkLine;

import com.renterio.app.R;

public final class PriroDexChartBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Slider msMonthlyDeposit;

  @NonNull
  public final PlumSparkLine pslTimeline;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvInThirtyYears;

  @NonNull
  public final TextView tvMonthlyDeposit;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvProjectionsDisclaimer;

  /**
   * Receives the root plus all thirteen looked-up views; the six it does not assign to fields go
   * out of scope when it returns.
   */
  private PriroDexChartBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View dividerChartBottom, @NonNull View dividerChartTop, @NonNull Group groupTitle,
      @NonNull Slider msMonthlyDeposit, @NonNull PlumSparkLine pslTimeline,
      @NonNull TextView tvChartTitle, @NonNull TextView tvInThirtyYears,
      @NonNull TextView tvInThirtyYearsTitle, @NonNull TextView tvMonthlyDeposit,
      @NonNull TextView tvMonthlyDepositTitle, @NonNull TextView tvMoreInfo,
      @NonNull TextView tvProjectionsDisclaimer) {
    this.rootView = rootView;
    this.msMonthlyDeposit = msMonthlyDeposit;
    this.pslTimeline = pslTimeline;
    this.tvChartTitle = tvChartTitle;
    this.tvInThirtyYears = tvInThirtyYears;
    this.tvMonthlyDeposit = tvMonthlyDeposit;
    this.tvMoreInfo = tvMoreInfo;
    this.tvProjectionsDisclaimer = tvProjectionsDisclaimer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriroDexChartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then calls addView only when attachToParent is true. A
    // non-null parent still supplies layout parameters for the root. parent may be null only when
    // attachToParent is false; otherwise parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_predicted_performance_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriroDexChartBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      // The barrier is checked first, so when several views are missing, the error names the
      // earliest one in this order.
      id = R.id.barrier;
      Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider_chart_bottom;
      View dividerChartBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerChartBottom == null) {
        break missingId;
      }

      id = R.id.divider_chart_top;
      View dividerChartTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerChartTop == null) {
        break missingId;
      }

      id = R.id.group_title;
      Group groupTitle = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.ms_monthly_deposit;
      Slider msMonthlyDeposit = (Slider) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (msMonthlyDeposit == null) {
        break missingId;
      }

      id = R.id.psl_timeline;
      PlumSparkLine pslTimeline = (PlumSparkLine) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pslTimeline == null) {
        break missingId;
      }

      id = R.id.tv_chart_title;
      // For example, if the layout lacks tv_chart_title but has every view before it, id is still
      // R.id.tv_chart_title at the break, and the exception message ends with that id's resource
      // name.
      TextView tvChartTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_in_thirty_years;
      TextView tvInThirtyYears = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvInThirtyYears == null) {
        break missingId;
      }

      id = R.id.tv_in_thirty_years_title;
      TextView tvInThirtyYearsTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvInThirtyYearsTitle == null) {
        break missingId;
      }

      id = R.id.tv_monthly_deposit;
      TextView tvMonthlyDeposit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyDeposit == null) {
        break missingId;
      }

      id = R.id.tv_monthly_deposit_title;
      TextView tvMonthlyDepositTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyDepositTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_projections_disclaimer;
      TextView tvProjectionsDisclaimer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionsDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child has been found.
      return new PriroDexChartBinding((ConstraintLayout) rootView, barrier,
          dividerChartBottom, dividerChartTop, groupTitle, msMonthlyDeposit, pslTimeline,
          tvChartTitle, tvInThirtyYears, tvInThirtyYearsTitle, tvMonthlyDeposit,
          tvMonthlyDepositTitle, tvMoreInfo, tvProjectionsDisclaimer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
