/*
 * Holds typed references to a key–value row with a linear progress indicator, a title text and a
 * value text. A caller gets an instance from inflate, which creates the row layout and hands it to
 * bind, or from bind on a view that already exists. bind finds each child by id and throws as soon
 * as one is absent. getRoot returns the LinearLayout root.
 */
package ui.row;

import app.ui.resources.ViewIdResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class KeyValueProgressRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator lpiProgressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private KeyValueProgressRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator lpiProgressBar, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.lpiProgressBar = lpiProgressBar;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order progress bar, title, value, and the first null stops the search, so
   * the error names only that view even when later ones are also missing.
   */
  @NonNull
  public static KeyValueProgressRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIdResources.lpi_progress_bar;
      LinearProgressIndicator lpiProgressBar = (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lpiProgressBar == null) {
        break missingId;
      }

      id = ViewIdResources.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIdResources.tv_value;
      TextView tvValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // instead of the missing-view error.
      return new KeyValueProgressRowBinding((LinearLayout) rootView, lpiProgressBar, tvTitle,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KeyValueProgressRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params; the view is added
    // by hand only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(com.renterio.app.R.layout.row_key_value_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
