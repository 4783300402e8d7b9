/*
 * Binds the country-selection layout to typed view fields. inflate builds the layout without
 * attaching it, adds it to the parent only on request, and then passes it to bind. bind looks up
 * six child views by id in a fixed order and stops at the first one that is absent. It then throws
 * a NullPointerException naming that view; otherwise it builds the binding around the root
 * ConstraintLayout. The binding exposes the root, cpiLoading, gEmpty, rvCountries and toolbar.
 */
package ui.countryselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountrySelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final Group gEmpty;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final PlumToolbar toolbar;

  private CountrySelectionBinding(@NonNull ConstraintLayout root,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull TextView etvErrorTitle,
      @NonNull Group gEmpty, @NonNull RecyclerView rvCountries, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvNoCountryHint) {
    this.root = root;
    this.cpiLoading = cpiLoading;
    this.gEmpty = gEmpty;
    this.rvCountries = rvCountries;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so attachment happens only through the explicit
    // addView below.
    View root = inflater.inflate(nationalities.resources.NationalitiesLayoutIds.fragment_country_selection, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break leaves the block at the first missing view, so later lookups never run and id still
    // holds the failing lookup's id.
    missingId: {
      id = nationalities.resources.NationalitiesViewIds.cpi_loading;
      // A view found under this id but of a different class makes the cast throw
      // ClassCastException rather than the missing-view error.
      CircularProgressIndicator cpiLoading = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = nationalities.resources.NationalitiesViewIds.etv_error_title;
      TextView etvErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etvErrorTitle == null) {
        break missingId;
      }

      id = nationalities.resources.NationalitiesViewIds.g_empty;
      Group gEmpty = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gEmpty == null) {
        break missingId;
      }

      id = nationalities.resources.NationalitiesViewIds.rv_countries;
      RecyclerView rvCountries = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = nationalities.resources.NationalitiesViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = nationalities.resources.NationalitiesViewIds.tv_no_country_hint;
      TextView tvNoCountryHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoCountryHint == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView itself must be a ConstraintLayout, or
      // this cast throws.
      return new CountrySelectionBinding((ConstraintLayout) rootView, cpiLoading, etvErrorTitle,
          gEmpty, rvCountries, toolbar, tvNoCountryHint);
    }
    // getResourceName returns the "package:type/entry" form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
