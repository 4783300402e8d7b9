/*
 * Binds the row_white_label_highlight layout: a ConstraintLayout root containing an EmojiTextView
 * and a plain TextView. inflate builds the tree and hands it to bind, which finds both children by
 * id before constructing the holder. If either child is absent, bind reports the first missing id
 * by name in a NullPointerException. The root is kept only as the value returned by getRoot().
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class RowWhiteLabelHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView etvHighlight;

  @NonNull
  public final TextView tvHighlight;

  private RowWhiteLabelHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView etvHighlight, @NonNull TextView tvHighlight) {
    this.rootView = rootView;
    this.etvHighlight = etvHighlight;
    this.tvHighlight = tvHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWhiteLabelHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWhiteLabelHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_white_label_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWhiteLabelHighlightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching. A break therefore carries the id that was not found
    // out of the block, which the message step after the block needs.
    missingId: {
      id = R.id.etv_highlight;
      // findViewById searches the whole subtree below the root. A matching id nested at any depth
      // is accepted, not only a direct child of the ConstraintLayout.
      EmojiTextView etvHighlight = rootView.findViewById(R.id.etv_highlight);
      if (etvHighlight == null) {
        break missingId;
      }

      id = R.id.tv_highlight;
      TextView tvHighlight = rootView.findViewById(R.id.tv_highlight);
      if (tvHighlight == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout is
      // therefore reported as a ClassCastException, and only after the id checks pass.
      return new RowWhiteLabelHighlightBinding((ConstraintLayout) rootView, etvHighlight,
          tvHighlight);
    }
    // For example, if etv_highlight exists but tv_highlight does not, id still holds
    // R.id.tv_highlight here, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
