/*
 * Binds the four required views of fragment_interest_terms, on a ConstraintLayout root, to typed
 * fields. inflate creates the tree and passes it to bind. bind checks each id in order and
 * constructs the binding only when all are found. Its toolbar type comes from the
 * com.renterio.ui.view.appbar package, unlike the PlumToolbar that the other bindings here import.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.appbar.PlumToolbar;

public final class FragmentInterestTermsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvInterestTermsContainer;

  @NonNull
  public final PlumMaterialButton pmbAcceptContinue;

  /**
   * The view under R.id.toolbar must be an instance of the appbar-package PlumToolbar imported
   * above, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvMarkdownContent;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private FragmentInterestTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvInterestTermsContainer,
      @NonNull PlumMaterialButton pmbAcceptContinue, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvMarkdownContent) {
    this.rootView = rootView;
    this.nsvInterestTermsContainer = nsvInterestTermsContainer;
    this.pmbAcceptContinue = pmbAcceptContinue;
    this.toolbar = toolbar;
    this.tvMarkdownContent = tvMarkdownContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root stays detached.
   */
  @NonNull
  public static FragmentInterestTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentInterestTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root and may use parent
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_interest_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only at construction, so a root of
   * another type fails after all four lookups succeed.
   */
  @NonNull
  public static FragmentInterestTermsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, if nsv_interest_terms_container is found and pmb_accept_continue is not, the
    // block exits with id equal to R.id.pmb_accept_continue.
    missingId: {
      id = R.id.nsv_interest_terms_container;
      NestedScrollView nsvInterestTermsContainer = rootView.findViewById(id);
      if (nsvInterestTermsContainer == null) {
        break missingId;
      }

      id = R.id.pmb_accept_continue;
      PlumMaterialButton pmbAcceptContinue = rootView.findViewById(id);
      if (pmbAcceptContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_markdown_content;
      TextView tvMarkdownContent = rootView.findViewById(id);
      if (tvMarkdownContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FragmentInterestTermsBinding((ConstraintLayout) rootView,
          nsvInterestTermsContainer, pmbAcceptContinue, toolbar, tvMarkdownContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means the method never hands out a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
