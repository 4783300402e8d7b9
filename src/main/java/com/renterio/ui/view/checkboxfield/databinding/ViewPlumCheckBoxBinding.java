/*
 * Inflates view_plum_check_box straight into a parent, then finds its four required views there by
 * ID, failing with the missing ID's name if any is absent. inflate is the two-argument form that
 * ViewBindingDelegate looks for first, so that delegate takes this path; bind also works on a
 * parent that already holds the layout.
 */
package com.renterio.ui.view.checkboxfield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.views.PlumEmojiImageView;

import java.util.Objects;

/**
 * Holds the views of view_plum_check_box that PlumCheckBoxView reads: its emoji icon, title,
 * assistive text and check box. The layout merges into the view, which is the root.
 */
public final class ViewPlumCheckBoxBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, not a separate root view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PlumEmojiImageView peivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final CheckBox checkBox;

  private ViewPlumCheckBoxBinding(@NonNull View rootView, @NonNull PlumEmojiImageView peivIcon,
      @NonNull TextView tvTitle, @NonNull TextView tvText, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.peivIcon = peivIcon;
    this.tvTitle = tvTitle;
    this.tvText = tvText;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing parent as root attaches the inflated children to it, so the lookups in bind run
    // against parent.
    inflater.inflate(R.layout.view_plum_check_box, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumCheckBoxBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup, so the failure message names the view that was not found.
    int id;
    missingId: {
      id = R.id.peiv_icon;
      PlumEmojiImageView peivIcon = rootView.findViewById(id);
      if (peivIcon == null) {
        // Leaves the labelled block and skips straight to the exception below.
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      return new ViewPlumCheckBoxBinding(rootView, peivIcon, tvTitle, tvText, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
