/*
 * Binds the LayoutIds.view_plum_calendar_days layout, whose bind method requires eight emoji image
 * views by id before building the binding. Only the root is kept: the constructor accepts all
 * eight views and stores none. The binding therefore acts as a presence check plus access to the
 * root through rootView or getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.emoji.PlumEmojiImageView;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import viewutils.ViewLookup;

public final class CreatePocketResult implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameters follow bind's lookup order. None of them is assigned, so code needing a day view
   * must find it again under rootView.
   */
  private CreatePocketResult(@NonNull ConstraintLayout rootView,
      @NonNull PlumEmojiImageView peivFifthDay, @NonNull PlumEmojiImageView peivFirstDay,
      @NonNull PlumEmojiImageView peivForthDay, @NonNull PlumEmojiImageView peivLabel,
      @NonNull PlumEmojiImageView peivSecondDay, @NonNull PlumEmojiImageView peivSeventhDay,
      @NonNull PlumEmojiImageView peivSixthDay, @NonNull PlumEmojiImageView peivThirdDay) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePocketResult inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true, the view is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.view_plum_calendar_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePocketResult bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    // Lookups run in alphabetical id order, so fifth comes before first. With both the fifth and
    // first day views missing, the message names peiv_fifth_day, since that lookup breaks out
    // first.
    missingId: {
      id = ViewIds.peiv_fifth_day;
      PlumEmojiImageView peivFifthDay =
          (PlumEmojiImageView) ViewLookup.findChildViewById(id, rootView);
      if (peivFifthDay == null) {
        break missingId;
      }

      id = ViewIds.peiv_first_day;
      PlumEmojiImageView peivFirstDay =
          (PlumEmojiImageView) ViewLookup.findChildViewById(id, rootView);
      if (peivFirstDay == null) {
        break missingId;
      }

      id = ViewIds.peiv_forth_day;
      PlumEmojiImageView peivForthDay =
          (PlumEmojiImageView) ViewLookup.findChildViewById(id, rootView);
      if (peivForthDay == null) {
        break missingId;
      }

      id = ViewIds.peiv_label;
      PlumEmojiImageView peivLabel__ =
          (PlumEmojiImageView) ViewLookup.findChildViewById(id, rootView);
      if (peivLabel__ == null) {
        break missingId;
      }

      id = ViewIds.peiv_second_day;
      PlumEmojiImageView peivSecondDay =
          (PlumEmojiImageView) ViewLookup.findChildViewById(id, rootView);
      if (peivSecondDay == null) {
        break missingId;
      }

      id = ViewIds.peiv_seventh_day;
      PlumEmojiImageView peivSeventhDay =
          (PlumEmojiImageView) ViewLookup.findChildViewById(id, rootView);
      if (peivSeventhDay == null) {
        break missingId;
      }

      id = ViewIds.peiv_sixth_day;
      PlumEmojiImageView peivSixthDay =
          (PlumEmojiImageView) ViewLookup.findChildViewById(id, rootView);
      if (peivSixthDay == null) {
        break missingId;
      }

      id = ViewIds.peiv_third_day;
      PlumEmojiImageView peivThirdDay =
          (PlumEmojiImageView) ViewLookup.findChildViewById(id, rootView);
      if (peivThirdDay == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new CreatePocketResult((ConstraintLayout) rootView, peivFifthDay, peivFirstDay,
          peivForthDay, peivLabel__, peivSecondDay, peivSeventhDay, peivSixthDay, peivThirdDay);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into a readable resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
