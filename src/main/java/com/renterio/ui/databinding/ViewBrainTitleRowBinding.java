/*
 * Binds a title row of three emoji-capable text views to typed fields. inflate adds the layout's
 * content into a caller's parent and then binds that parent, so the parent becomes the root. bind
 * looks each view up by id in a fixed order and fails on the first one that is absent.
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

public final class ViewBrainTitleRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiTextView etvBrainMenuEditTitle;

  @NonNull
  public final EmojiTextView etvBrainMenuSubtitle;

  @NonNull
  public final EmojiTextView etvBrainMenuTitle;

  private ViewBrainTitleRowBinding(@NonNull View rootView,
      @NonNull EmojiTextView etvBrainMenuEditTitle, @NonNull EmojiTextView etvBrainMenuSubtitle,
      @NonNull EmojiTextView etvBrainMenuTitle) {
    this.rootView = rootView;
    this.etvBrainMenuEditTitle = etvBrainMenuEditTitle;
    this.etvBrainMenuSubtitle = etvBrainMenuSubtitle;
    this.etvBrainMenuTitle = etvBrainMenuTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrainTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the content is attached into it and it then serves as the
    // binding root; a null parent fails here with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_brain_title_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBrainTitleRowBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the first required view not
    // found; lookups also search descendants of rootView, and a view of another type throws
    // ClassCastException at its cast.
    missingId: {
      id = R.id.etv_brain_menu_edit_title;
      EmojiTextView etvBrainMenuEditTitle = (EmojiTextView) rootView.findViewById(id);
      if (etvBrainMenuEditTitle == null) {
        break missingId;
      }

      id = R.id.etv_brain_menu_subtitle;
      EmojiTextView etvBrainMenuSubtitle = (EmojiTextView) rootView.findViewById(id);
      if (etvBrainMenuSubtitle == null) {
        break missingId;
      }

      id = R.id.etv_brain_menu_title;
      EmojiTextView etvBrainMenuTitle = (EmojiTextView) rootView.findViewById(id);
      if (etvBrainMenuTitle == null) {
        break missingId;
      }

      return new ViewBrainTitleRowBinding(rootView, etvBrainMenuEditTitle, etvBrainMenuSubtitle,
          etvBrainMenuTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
