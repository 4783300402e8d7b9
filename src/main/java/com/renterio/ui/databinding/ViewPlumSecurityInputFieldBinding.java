/*
 * Binds the views of view_plum_security_input_field after that layout has been inflated into a
 * caller's parent. inflate attaches the layout's views to the parent and then binds the parent, so
 * the parent is the root. bind finds the edit field, the recycler view and the assistive text view
 * in order, and throws a NullPointerException naming the first missing id.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;

import java.util.Objects;

public final class ViewPlumSecurityInputFieldBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView rvInputFields;

  @NonNull
  public final TextView tvAssistive;

  private ViewPlumSecurityInputFieldBinding(@NonNull View rootView, @NonNull EditText edit,
      @NonNull RecyclerView rvInputFields, @NonNull TextView tvAssistive) {
    this.rootView = rootView;
    this.edit = edit;
    this.rvInputFields = rvInputFields;
    this.tvAssistive = tvAssistive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlumSecurityInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before inflation.
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent because a non-null root is given without an attach flag.
    inflater.inflate(R.layout.view_plum_security_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPlumSecurityInputFieldBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // If edit and rv_input_fields exist but tv_assistive does not, id ends as R.id.tv_assistive
    // and that name is reported.
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.rv_input_fields;
      RecyclerView rvInputFields = rootView.findViewById(id);
      if (rvInputFields == null) {
        break missingId;
      }

      id = R.id.tv_assistive;
      TextView tvAssistive = rootView.findViewById(id);
      if (tvAssistive == null) {
        break missingId;
      }

      return new ViewPlumSecurityInputFieldBinding(rootView, edit, rvInputFields, tvAssistive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
