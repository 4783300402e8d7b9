/*
 * Binds the split control layout's thirteen child views to typed fields: frames around minus and
 * plus images, an emoji text and icon area, several labels and a divider. inflate attaches the
 * layout to a required parent and binds from that parent, and bind may also be given any existing
 * tree holding the same ids. bind looks the ids up one by one and stops at the first that is
 * missing, so a successful binding means all thirteen were found.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewSplitBinding implements ViewBinding {
  /**
   * After inflate this is the parent view, so it also contains any other children the parent
   * already had.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiTextView etvSplitEmoji;

  /**
   * flMinus and flPlus are frames distinct from the ivSplitMinus and ivSplitPlus images; each has
   * its own id and all four are required.
   */
  @NonNull
  public final FrameLayout flMinus;

  @NonNull
  public final FrameLayout flPlus;

  @NonNull
  public final FrameLayout frSplitIcon;

  @NonNull
  public final ImageView ivIconSplitter;

  @NonNull
  public final ImageView ivSplitMinus;

  @NonNull
  public final ImageView ivSplitPlus;

  @NonNull
  public final TextView tvIconLabel;

  @NonNull
  public final TextView tvSplitBottomLabel;

  @NonNull
  public final TextView tvSplitHighlight;

  @NonNull
  public final TextView tvSplitSubtitle;

  @NonNull
  public final TextView tvSplitTitle;

  @NonNull
  public final View viewItemDivider;

  /**
   * Takes the root and the thirteen views in the same order that bind finds them; only bind calls
   * it.
   */
  private ViewSplitBinding(@NonNull View rootView, @NonNull EmojiTextView etvSplitEmoji,
      @NonNull FrameLayout flMinus, @NonNull FrameLayout flPlus, @NonNull FrameLayout frSplitIcon,
      @NonNull ImageView ivIconSplitter, @NonNull ImageView ivSplitMinus,
      @NonNull ImageView ivSplitPlus, @NonNull TextView tvIconLabel,
      @NonNull TextView tvSplitBottomLabel, @NonNull TextView tvSplitHighlight,
      @NonNull TextView tvSplitSubtitle, @NonNull TextView tvSplitTitle,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.etvSplitEmoji = etvSplitEmoji;
    this.flMinus = flMinus;
    this.flPlus = flPlus;
    this.frSplitIcon = frSplitIcon;
    this.ivIconSplitter = ivIconSplitter;
    this.ivSplitMinus = ivSplitMinus;
    this.ivSplitPlus = ivSplitPlus;
    this.tvIconLabel = tvIconLabel;
    this.tvSplitBottomLabel = tvSplitBottomLabel;
    this.tvSplitHighlight = tvSplitHighlight;
    this.tvSplitSubtitle = tvSplitSubtitle;
    this.tvSplitTitle = tvSplitTitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent is what lets bind find the new views by searching from parent.
    inflater.inflate(R.layout.view_split, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSplitBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup so that, on a null result, the labeled break leaves id
    // pointing at the view that was missing.
    missingId: {
      id = R.id.etv_split_emoji;
      EmojiTextView etvSplitEmoji = (EmojiTextView) rootView.findViewById(id);
      if (etvSplitEmoji == null) {
        break missingId;
      }

      id = R.id.fl_minus;
      FrameLayout flMinus = (FrameLayout) rootView.findViewById(id);
      if (flMinus == null) {
        break missingId;
      }

      id = R.id.fl_plus;
      FrameLayout flPlus = (FrameLayout) rootView.findViewById(id);
      if (flPlus == null) {
        break missingId;
      }

      id = R.id.fr_split_icon;
      FrameLayout frSplitIcon = (FrameLayout) rootView.findViewById(id);
      if (frSplitIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_splitter;
      ImageView ivIconSplitter = (ImageView) rootView.findViewById(id);
      if (ivIconSplitter == null) {
        break missingId;
      }

      // Any view under iv_split_minus that is not an ImageView stops bind with a
      // ClassCastException before the null check runs.
      id = R.id.iv_split_minus;
      ImageView ivSplitMinus = (ImageView) rootView.findViewById(id);
      if (ivSplitMinus == null) {
        break missingId;
      }

      id = R.id.iv_split_plus;
      ImageView ivSplitPlus = (ImageView) rootView.findViewById(id);
      if (ivSplitPlus == null) {
        break missingId;
      }

      id = R.id.tv_icon_label;
      TextView tvIconLabel = (TextView) rootView.findViewById(id);
      if (tvIconLabel == null) {
        break missingId;
      }

      id = R.id.tv_split_bottom_label;
      TextView tvSplitBottomLabel = (TextView) rootView.findViewById(id);
      if (tvSplitBottomLabel == null) {
        break missingId;
      }

      id = R.id.tv_split_highlight;
      TextView tvSplitHighlight = (TextView) rootView.findViewById(id);
      if (tvSplitHighlight == null) {
        break missingId;
      }

      id = R.id.tv_split_subtitle;
      TextView tvSplitSubtitle = (TextView) rootView.findViewById(id);
      if (tvSplitSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_split_title;
      TextView tvSplitTitle = (TextView) rootView.findViewById(id);
      if (tvSplitTitle == null) {
        break missingId;
      }

      // view_item_divider is read as a plain View, so any view class passes; only its absence
      // fails.
      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      return new ViewSplitBinding(rootView, etvSplitEmoji, flMinus, flPlus, frSplitIcon,
          ivIconSplitter, ivSplitMinus, ivSplitPlus, tvIconLabel, tvSplitBottomLabel,
          tvSplitHighlight, tvSplitSubtitle, tvSplitTitle, viewItemDivider);
    }
    // Example: if every view up to tv_split_title exists but view_item_divider does not, id still
    // equals R.id.view_item_divider and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
