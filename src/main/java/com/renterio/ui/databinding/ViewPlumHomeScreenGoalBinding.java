/*
 * Gives typed access to the view_plum_home_screen_goal layout's emoji text view and progress bar.
 * The inflate method attaches the layout's views to a required parent and then binds that parent,
 * so getRoot returns it. The bind method can also be applied to any existing tree with both IDs,
 * and an instance is built only when both lookups succeed.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumHomeScreenGoalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiTextView etvEmoji;

  @NonNull
  public final ProgressBar pbPocketCompletion;

  private ViewPlumHomeScreenGoalBinding(@NonNull View rootView, @NonNull EmojiTextView etvEmoji,
      @NonNull ProgressBar pbPocketCompletion) {
    this.rootView = rootView;
    this.etvEmoji = etvEmoji;
    this.pbPocketCompletion = pbPocketCompletion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumHomeScreenGoalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_plum_home_screen_goal, parent);
    return ViewPlumHomeScreenGoalBinding.bind(parent);
  }

  @NonNull
  public static ViewPlumHomeScreenGoalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.etv_emoji;
      // The emoji-image binding looks up the same etv_emoji ID. If one parent holds both layouts,
      // findViewById returns whichever match it reaches first.
      EmojiTextView etvEmoji = rootView.findViewById(id);
      if (etvEmoji == null) {
        break missingId;
      }

      id = R.id.pb_pocket_completion;
      ProgressBar pbPocketCompletion = rootView.findViewById(id);
      if (pbPocketCompletion == null) {
        break missingId;
      }

      return new ViewPlumHomeScreenGoalBinding(rootView, etvEmoji, pbPocketCompletion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
