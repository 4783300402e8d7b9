/*
 * Gives typed access to an investment tracker screen rooted in a ConstraintLayout, exposing the
 * tracker RecyclerView and the no-data LinearLayout. bind requires four children, looks them up in
 * a fixed order, and throws naming the first one absent. inflate delegates to bind.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.app.IdResources;
import com.renterio.app.LayoutResources;

/** 投资追踪页面布局。 */
public final class InvestmentTrackerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView trackerList;

  private InvestmentTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout noDataLayout,
      @NonNull RecyclerView trackerList, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.trackerList = trackerList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only gives layout parameters. It must be non-null when
    // attachToParent is true because addView is then called on it.
    View root = inflater.inflate(LayoutResources.fragment_investment_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentTrackerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type throws ClassCastException before any
      // missing-view check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = IdResources.ll_no_data;
      LinearLayout noDataLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = IdResources.rv_tracker;
      RecyclerView trackerList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (trackerList == null) {
        break missingId;
      }

      // The two texts use the tv_no_savings IDs, not the tv_title and tv_subtitle IDs used by
      // other screens, and both must be present.
      id = IdResources.tv_no_savings_subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = IdResources.tv_no_savings_title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InvestmentTrackerBinding((ConstraintLayout) rootView, rootLayout, noDataLayout,
          trackerList, subtitle, title);
    }
    // If ll_no_data and rv_tracker were found but tv_no_savings_subtitle was not, id holds that ID
    // and getResourceName names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
