/*
 * Gives typed access to the views of view_plum_search_view, whose root is a LinearLayout. inflate
 * builds a detached root, optionally adds it to a parent, and passes it to bind. bind finds the
 * edit text and the clear and search icons in that order, throwing on the first missing one. Only
 * then does it cast the root, which serves both as the root and as llToolbarSearch.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

public final class ViewPlumSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etPlumSearchViewEditText;

  @NonNull
  public final ImageView ivPlumSearchViewClearIcon;

  @NonNull
  public final ImageView ivPlumSearchViewSearchIcon;

  /**
   * The root LinearLayout itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout llToolbarSearch;

  private ViewPlumSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etPlumSearchViewEditText,
      @NonNull ImageView ivPlumSearchViewClearIcon,
      @NonNull ImageView ivPlumSearchViewSearchIcon, @NonNull LinearLayout llToolbarSearch) {
    this.rootView = rootView;
    this.etPlumSearchViewEditText = etPlumSearchViewEditText;
    this.ivPlumSearchViewClearIcon = ivPlumSearchViewClearIcon;
    this.ivPlumSearchViewSearchIcon = ivPlumSearchViewSearchIcon;
    this.llToolbarSearch = llToolbarSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlumSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater attaching the root; a non-null parent still supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.view_plum_search_view, parent, false);
    // With attachToParent true a null parent fails at addView, so a parent must be given whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlumSearchViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Lookup order sets which id is reported: with both icons missing, only
      // iv_plum_search_view_clear_icon is named, because the search icon is never reached.
      id = R.id.et_plum_search_view_edit_text;
      AppCompatEditText etPlumSearchViewEditText = rootView.findViewById(id);
      if (etPlumSearchViewEditText == null) {
        break missingId;
      }

      id = R.id.iv_plum_search_view_clear_icon;
      ImageView ivPlumSearchViewClearIcon = rootView.findViewById(id);
      if (ivPlumSearchViewClearIcon == null) {
        break missingId;
      }

      id = R.id.iv_plum_search_view_search_icon;
      ImageView ivPlumSearchViewSearchIcon = rootView.findViewById(id);
      if (ivPlumSearchViewSearchIcon == null) {
        break missingId;
      }

      // The cast comes after the lookups here, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      LinearLayout llToolbarSearch = (LinearLayout) rootView;

      return new ViewPlumSearchViewBinding((LinearLayout) rootView, etPlumSearchViewEditText,
          ivPlumSearchViewClearIcon, ivPlumSearchViewSearchIcon, llToolbarSearch);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
