/*
 * Wraps an inflated fragment_loan_request layout and keeps direct references to its root and seven
 * child views, so callers avoid repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required id under the root and creates the instance
 * through the private constructor. The fields are final once built. Any absent view stops binding
 * with an exception that names the first id not found, so a caller never gets a partly filled
 * object.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentLoanRequestBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScanning;

  @NonNull
  public final NestedScrollView nsvLoanRequest;

  @NonNull
  public final ProgressBar pbScanning;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvScanningMessage;

  @NonNull
  public final TextView tvScanningSubtitle;

  @NonNull
  public final TextView tvScanningTitle;

  private FragmentLoanRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScanning, @NonNull NestedScrollView nsvLoanRequest,
      @NonNull ProgressBar pbScanning, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvScanningMessage, @NonNull TextView tvScanningSubtitle,
      @NonNull TextView tvScanningTitle) {
    this.rootView = rootView;
    this.ivScanning = ivScanning;
    this.nsvLoanRequest = nsvLoanRequest;
    this.pbScanning = pbScanning;
    this.toolbar = toolbar;
    this.tvScanningMessage = tvScanningMessage;
    this.tvScanningSubtitle = tvScanningSubtitle;
    this.tvScanningTitle = tvScanningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so a non-null parent only supplies layout parameters for the
   * root, and attaching is done by hand with addView; a true attachToParent therefore needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentLoanRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loan_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // missing view's id for the code after the block. For example, if only tv_scanning_subtitle is
    // absent, five lookups succeed, id becomes R.id.tv_scanning_subtitle, and the break skips the
    // constructor.
    missingId: {
      id = R.id.iv_scanning;
      ImageView ivScanning = rootView.findViewById(id);
      if (ivScanning == null) {
        break missingId;
      }

      id = R.id.nsv_loan_request;
      NestedScrollView nsvLoanRequest = rootView.findViewById(id);
      if (nsvLoanRequest == null) {
        break missingId;
      }

      id = R.id.pb_scanning;
      ProgressBar pbScanning = rootView.findViewById(id);
      if (pbScanning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_scanning_message;
      TextView tvScanningMessage = rootView.findViewById(id);
      if (tvScanningMessage == null) {
        break missingId;
      }

      id = R.id.tv_scanning_subtitle;
      TextView tvScanningSubtitle = rootView.findViewById(id);
      if (tvScanningSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_scanning_title;
      TextView tvScanningTitle = rootView.findViewById(id);
      if (tvScanningTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentLoanRequestBinding((ConstraintLayout) rootView, ivScanning, nsvLoanRequest,
          pbScanning, toolbar, tvScanningMessage, tvScanningSubtitle, tvScanningTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
