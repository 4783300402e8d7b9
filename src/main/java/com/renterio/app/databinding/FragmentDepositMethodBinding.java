/*
 * Binds fragment_deposit_method, whose root is a LinearLayout, to two menu rows, a progress bar
 * and a toolbar. inflate hands the inflated tree to bind. bind looks up four required ids in order
 * and throws with the resource name of the first one missing. The llRoot field needs no lookup
 * because it is the root itself.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentDepositMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, exposed both as a public field and through getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final PlumMenuRow pmrDirectDebit;

  @NonNull
  public final PlumMenuRow pmrInstantDeposit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentDepositMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull PlumMenuRow pmrDirectDebit,
      @NonNull PlumMenuRow pmrInstantDeposit, @NonNull ProgressBar progressBar,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.pmrDirectDebit = pmrDirectDebit;
    this.pmrInstantDeposit = pmrInstantDeposit;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the LinearLayout root. A non-null parent only contributes
    // layout params, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_deposit_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup and outside the id bookkeeping. A root of another type throws
      // ClassCastException here and never reaches the missing-id message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.pmr_direct_debit;
      PlumMenuRow pmrDirectDebit = rootView.findViewById(id);
      if (pmrDirectDebit == null) {
        break missingId;
      }

      id = R.id.pmr_instant_deposit;
      PlumMenuRow pmrInstantDeposit = rootView.findViewById(id);
      if (pmrInstantDeposit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDepositMethodBinding((LinearLayout) rootView, llRoot, pmrDirectDebit,
          pmrInstantDeposit, progressBar, toolbar);
    }
    // id still holds the last id attempted. For example, it is progress_bar when both menu rows
    // were found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
