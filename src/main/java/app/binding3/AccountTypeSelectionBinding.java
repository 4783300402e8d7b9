/*
 * Holds the progress indicator, account-type list and toolbar of the account-type selection
 * layout, whose root is a LinearLayout. inflate creates the layout and passes its root to bind,
 * which finds the three children by id and fails with a named error on the first one absent.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;

public final class AccountTypeSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PlumToolbar toolbar;

  private AccountTypeSelectionBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout linear, @NonNull final LinearProgressIndicator progressBar,
      @NonNull final RecyclerView recyclerView, @NonNull final PlumToolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountTypeSelectionBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.fragment_account_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountTypeSelectionBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing view can be reported.
      final LinearLayout linear = (LinearLayout) rootView;
      id = ViewIds.progress_bar;
      final LinearProgressIndicator progressBar = (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rv_account_types;
      final RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      final PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root is passed both as the root and as the constructor's second argument, which
      // the constructor does not store.
      return new AccountTypeSelectionBinding(linear, linear, progressBar,
          recyclerView, toolbar);
    }
    // id still holds the last id tried, so the message names the missing view; for example, with
    // progress_bar found and rv_account_types absent, rv_account_types is the one reported.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
