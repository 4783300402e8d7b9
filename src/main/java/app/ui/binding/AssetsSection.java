/*
 * Binds the views of the LayoutIds.fragment_search_merchant layout to typed final fields. inflate
 * builds the view tree and hands it to bind. bind looks up each required child by id and either
 * builds the binding or throws. Callers reach the tree through getRoot or the public fields, which
 * are set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.menu.PlumScreenTitleView;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every field holds a view found under the same root.
 */
public final class AssetsSection implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final PlumScreenTitleView pstNotSupported;

  @NonNull
  public final RecyclerView rvMerchants;

  @NonNull
  public final PlumToolbar toolbar;

  private AssetsSection(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull PlumScreenTitleView pstNotSupported,
      @NonNull RecyclerView rvMerchants, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.cpiLoading = cpiLoading;
    this.pstNotSupported = pstNotSupported;
    this.rvMerchants = rvMerchants;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetsSection inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent for layout
    // parameters without adding the view. Attaching is done explicitly below, so attachToParent
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(LayoutIds.fragment_search_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetsSection bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    // Lookups run in a fixed order and the first null result breaks out, so only the earliest
    // missing id is reported. For example, if cpi_loading is found but pst_notSupported is not, id
    // still equals ViewIds.pst_notSupported at the throw.
    missingId: {
      id = ViewIds.cpi_loading;
      CircularProgressIndicator cpiLoading =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = ViewIds.pst_notSupported;
      PlumScreenTitleView pstNotSupported =
          (PlumScreenTitleView) ViewBindings.findChildViewById(rootView, id);
      if (pstNotSupported == null) {
        break missingId;
      }

      id = ViewIds.rv_merchants;
      RecyclerView rvMerchants = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMerchants == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so no field is null. The root itself is cast,
      // so a root that is not a ConstraintLayout raises ClassCastException rather than the
      // missing-view error.
      return new AssetsSection((ConstraintLayout) rootView, cpiLoading, pstNotSupported, rvMerchants,
          toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
