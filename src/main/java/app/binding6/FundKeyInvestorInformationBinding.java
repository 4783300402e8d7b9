/*
 * Binds a key investor information section with a ConstraintLayout root and exposes its header and
 * menu row. inflate creates the tree and defers to bind. bind looks up both children in order and
 * either returns a binding holding all three views or throws a NullPointerException naming the
 * first id not found.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renterio.app.R;
import com.renterio.ui.view.component.PlumBigHeaderView;
import com.renterio.ui.view.list_item.PlumMenuRow;

public final class FundKeyInvestorInformationBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumBigHeaderView pbgHeaderKii;

  @NonNull
  public final PlumMenuRow pmrKii;

  private FundKeyInvestorInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull PlumBigHeaderView pbgHeaderKii, @NonNull PlumMenuRow pmrKii) {
    this.rootView = rootView;
    this.pbgHeaderKii = pbgHeaderKii;
    this.pmrKii = pmrKii;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FundKeyInvestorInformationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent.
    // The attachToParent flag below alone decides whether the root is added, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_fund_key_investor_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundKeyInvestorInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a wrong root type surfaces as ClassCastException before either child
      // check runs.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.pbg_header_kii;
      PlumBigHeaderView pbgHeaderKii = (PlumBigHeaderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pbgHeaderKii == null) {
        break missingId;
      }

      // Reached only when the header was found. If both children are missing, only pbg_header_kii
      // is reported, because the first break ends the search.
      id = R.id.pmr_kii;
      PlumMenuRow pmrKii = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrKii == null) {
        break missingId;
      }

      return new FundKeyInvestorInformationBinding(rootView2, rootView2, pbgHeaderKii,
          pmrKii);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
