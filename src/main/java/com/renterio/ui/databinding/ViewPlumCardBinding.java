/*
 * Collects the ten child views of the card layout into final fields that are checked once at bind
 * time: a chip label, an icon, titles and subtitles for three sections, and two constraint groups.
 * inflate attaches the layout's views into the supplied parent and binds against that parent, so
 * the parent is the root. bind looks up each id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. A layout missing several ids therefore reports only the
 * earliest one in that order.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cardViewChip;

  @NonNull
  public final EmojiTextView etvCardViewIcon;

  /**
   * Section three's subtitle is an EmojiTextView while the other subtitles are plain TextViews, so
   * only this one goes through the emoji support library's rendering.
   */
  @NonNull
  public final EmojiTextView etvCardViewSection3Subtitle;

  /**
   * A constraint layout Group: setting its visibility changes that of every view it references, so
   * section two can be shown or hidden as one.
   */
  @NonNull
  public final Group groupSection2;

  /**
   * Group for section three, working like groupSection2.
   */
  @NonNull
  public final Group groupSection3;

  @NonNull
  public final TextView tvCardViewSection1Subtitle;

  @NonNull
  public final TextView tvCardViewSection1Title;

  @NonNull
  public final TextView tvCardViewSection2Subtitle;

  @NonNull
  public final TextView tvCardViewSection2Title;

  @NonNull
  public final TextView tvCardViewSection3Title;

  private ViewPlumCardBinding(@NonNull View rootView, @NonNull TextView cardViewChip,
      @NonNull EmojiTextView etvCardViewIcon, @NonNull EmojiTextView etvCardViewSection3Subtitle,
      @NonNull Group groupSection2, @NonNull Group groupSection3,
      @NonNull TextView tvCardViewSection1Subtitle, @NonNull TextView tvCardViewSection1Title,
      @NonNull TextView tvCardViewSection2Subtitle, @NonNull TextView tvCardViewSection2Title,
      @NonNull TextView tvCardViewSection3Title) {
    this.rootView = rootView;
    this.cardViewChip = cardViewChip;
    this.etvCardViewIcon = etvCardViewIcon;
    this.etvCardViewSection3Subtitle = etvCardViewSection3Subtitle;
    this.groupSection2 = groupSection2;
    this.groupSection3 = groupSection3;
    this.tvCardViewSection1Subtitle = tvCardViewSection1Subtitle;
    this.tvCardViewSection1Title = tvCardViewSection1Title;
    this.tvCardViewSection2Subtitle = tvCardViewSection2Subtitle;
    this.tvCardViewSection2Title = tvCardViewSection2Title;
    this.tvCardViewSection3Title = tvCardViewSection3Title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected early with the argument name, since the views must be attached to parent for bind
    // to find them there.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Check order: chip, icon, section-three subtitle, both groups, then the section titles and
    // subtitles. If several ids are missing, the exception names whichever comes first here.
    missingId: {
      id = R.id.card_view_chip;
      TextView cardViewChip = rootView.findViewById(id);
      if (cardViewChip == null) {
        break missingId;
      }

      id = R.id.etv_card_view_icon;
      EmojiTextView etvCardViewIcon = rootView.findViewById(id);
      if (etvCardViewIcon == null) {
        break missingId;
      }

      id = R.id.etv_card_view_section3_subtitle;
      EmojiTextView etvCardViewSection3Subtitle = rootView.findViewById(id);
      if (etvCardViewSection3Subtitle == null) {
        break missingId;
      }

      id = R.id.group_section2;
      Group groupSection2 = rootView.findViewById(id);
      if (groupSection2 == null) {
        break missingId;
      }

      id = R.id.group_section3;
      Group groupSection3 = rootView.findViewById(id);
      if (groupSection3 == null) {
        break missingId;
      }

      id = R.id.tv_card_view_section1_subtitle;
      TextView tvCardViewSection1Subtitle = rootView.findViewById(id);
      if (tvCardViewSection1Subtitle == null) {
        break missingId;
      }

      id = R.id.tv_card_view_section1_title;
      TextView tvCardViewSection1Title = rootView.findViewById(id);
      if (tvCardViewSection1Title == null) {
        break missingId;
      }

      id = R.id.tv_card_view_section2_subtitle;
      TextView tvCardViewSection2Subtitle = rootView.findViewById(id);
      if (tvCardViewSection2Subtitle == null) {
        break missingId;
      }

      id = R.id.tv_card_view_section2_title;
      TextView tvCardViewSection2Title = rootView.findViewById(id);
      if (tvCardViewSection2Title == null) {
        break missingId;
      }

      id = R.id.tv_card_view_section3_title;
      TextView tvCardViewSection3Title = rootView.findViewById(id);
      if (tvCardViewSection3Title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every public field of the new binding is
      // non-null.
      return new ViewPlumCardBinding(rootView, cardViewChip, etvCardViewIcon,
          etvCardViewSection3Subtitle, groupSection2, groupSection3, tvCardViewSection1Subtitle,
          tvCardViewSection1Title, tvCardViewSection2Subtitle, tvCardViewSection2Title,
          tvCardViewSection3Title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example a name
    // ending in id/group_section2, so the message shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
