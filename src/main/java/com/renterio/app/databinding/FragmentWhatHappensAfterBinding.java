/*
 * Binds the views of the fragment_what_happens_after layout to typed, final fields so callers can
 * use them without their own lookups. Both inflate overloads end in bind, which looks up every
 * required child by id in a fixed order. It either returns an instance with all fields set or
 * throws on the first view it cannot find. The instance keeps the references found at bind time
 * and exposes them through getRoot and the public fields.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentWhatHappensAfterBinding implements ViewBinding {
  /**
   * The root is the only private field, and getRoot returns it typed as ConstraintLayout. That
   * type holds because bind casts the root before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView etvTheGoodNewsSubtitle;

  @NonNull
  public final EmojiTextView etvTheGoodNewsTitle;

  @NonNull
  public final EmojiTextView etvWhatHappensAfterSubtitle;

  @NonNull
  public final PlumMaterialButton mbGotit;

  @NonNull
  public final NestedScrollView nsvWhatHappensAfter;

  @NonNull
  public final PlumScreenTitleView pstvRelink;

  @NonNull
  public final PlumScreenTitleView pstvReminders;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvWhatHappensAfterTitle;

  private FragmentWhatHappensAfterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView etvTheGoodNewsSubtitle, @NonNull EmojiTextView etvTheGoodNewsTitle,
      @NonNull EmojiTextView etvWhatHappensAfterSubtitle, @NonNull PlumMaterialButton mbGotit,
      @NonNull NestedScrollView nsvWhatHappensAfter, @NonNull PlumScreenTitleView pstvRelink,
      @NonNull PlumScreenTitleView pstvReminders, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvWhatHappensAfterTitle) {
    this.rootView = rootView;
    this.etvTheGoodNewsSubtitle = etvTheGoodNewsSubtitle;
    this.etvTheGoodNewsTitle = etvTheGoodNewsTitle;
    this.etvWhatHappensAfterSubtitle = etvWhatHappensAfterSubtitle;
    this.mbGotit = mbGotit;
    this.nsvWhatHappensAfter = nsvWhatHappensAfter;
    this.pstvRelink = pstvRelink;
    this.pstvReminders = pstvReminders;
    this.toolbar = toolbar;
    this.tvWhatHappensAfterTitle = tvWhatHappensAfterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatHappensAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build params from.
    // The returned tree is detached and has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatHappensAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, which bind needs. Passing true
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_what_happens_after, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatHappensAfterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups stop at the first null. When several views are missing, only the first one in this
      // order is reported.
      id = R.id.etv_the_good_news_subtitle;
      EmojiTextView etvTheGoodNewsSubtitle = rootView.findViewById(id);
      if (etvTheGoodNewsSubtitle == null) {
        break missingId;
      }

      id = R.id.etv_the_good_news_title;
      EmojiTextView etvTheGoodNewsTitle = rootView.findViewById(id);
      if (etvTheGoodNewsTitle == null) {
        break missingId;
      }

      id = R.id.etv_what_happens_after_subtitle;
      EmojiTextView etvWhatHappensAfterSubtitle = rootView.findViewById(id);
      if (etvWhatHappensAfterSubtitle == null) {
        break missingId;
      }

      id = R.id.mb_gotit;
      PlumMaterialButton mbGotit = rootView.findViewById(id);
      if (mbGotit == null) {
        break missingId;
      }

      id = R.id.nsv_what_happens_after;
      NestedScrollView nsvWhatHappensAfter = rootView.findViewById(id);
      if (nsvWhatHappensAfter == null) {
        break missingId;
      }

      id = R.id.pstv_relink;
      PlumScreenTitleView pstvRelink = rootView.findViewById(id);
      if (pstvRelink == null) {
        break missingId;
      }

      id = R.id.pstv_reminders;
      PlumScreenTitleView pstvReminders = rootView.findViewById(id);
      if (pstvReminders == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_what_happens_after_title;
      TextView tvWhatHappensAfterTitle = rootView.findViewById(id);
      if (tvWhatHappensAfterTitle == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups succeed. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWhatHappensAfterBinding((ConstraintLayout) rootView,
          etvTheGoodNewsSubtitle, etvTheGoodNewsTitle, etvWhatHappensAfterSubtitle, mbGotit,
          nsvWhatHappensAfter, pstvRelink, pstvReminders, toolbar, tvWhatHappensAfterTitle);
    }
    // getResourceName gives the id's full package:type/entry name. For example, a missing mb_gotit
    // produces a message ending in id/mb_gotit rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A broken layout fails here, at binding time, rather than later when one of the fields is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
