/*
 * Binds the single emoji text view of view_plum_shimmer_textview. inflate attaches the layout to a
 * required parent and binds that parent as the root. bind throws a NullPointerException naming
 * etv_shimmer_text if it cannot find that view.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumShimmerTextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiTextView etvShimmerText;

  private ViewPlumShimmerTextviewBinding(@NonNull View rootView,
      @NonNull EmojiTextView etvShimmerText) {
    this.rootView = rootView;
    this.etvShimmerText = etvShimmerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumShimmerTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_shimmer_textview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumShimmerTextviewBinding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed; the failure is raised right at the
    // check, with the same message format as the other bindings.
    int id = R.id.etv_shimmer_text;
    EmojiTextView etvShimmerText = rootView.findViewById(id);
    if (etvShimmerText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewPlumShimmerTextviewBinding(rootView, etvShimmerText);
  }
}
