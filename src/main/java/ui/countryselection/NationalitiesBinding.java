/*
 * Binds the nationalities layout to typed view fields. inflate builds the layout without attaching
 * it, adds it to the parent only on request, and then passes it to bind. bind casts the root to
 * ConstraintLayout, then looks up four child views by id in a fixed order. At the first absent
 * view it throws a NullPointerException naming that id; otherwise it returns a binding exposing
 * root, llNoCountry, rvNationalities and toolbar.
 */
package ui.countryselection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.appbar.PlumToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NationalitiesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout llNoCountry;

  @NonNull
  public final RecyclerView rvNationalities;

  @NonNull
  public final PlumToolbar toolbar;

  private NationalitiesBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout cnsNationalities, @NonNull LinearLayout llNoCountry,
      @NonNull RecyclerView rvNationalities, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvNoCountryHint) {
    this.root = root;
    this.llNoCountry = llNoCountry;
    this.rvNationalities = rvNationalities;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static NationalitiesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(nationalities.resources.NationalitiesLayoutIds.fragment_nationalities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NationalitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout cnsNationalities = (ConstraintLayout) rootView;

      // Each lookup sets id first, so the error path can name whichever view was absent.
      id = nationalities.resources.NationalitiesViewIds.ll_no_country;
      LinearLayout llNoCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoCountry == null) {
        break missingId;
      }

      id = nationalities.resources.NationalitiesViewIds.rv_nationalities;
      RecyclerView rvNationalities = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNationalities == null) {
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

      // Reached only when all four lookups succeed; rootView is passed both as root and as
      // cnsNationalities.
      return new NationalitiesBinding((ConstraintLayout) rootView, cnsNationalities, llNoCountry,
          rvNationalities, toolbar, tvNoCountryHint);
    }
    // getResourceName turns the failing id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
