/*
 * Binds the blank layout's ConstraintLayout root together with its progress bar and text view,
 * both required. The inflate overloads build the view tree and pass its root to bind, which finds
 * both children and creates the instance through the private constructor.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class FragmentBlankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar pbConnecting;

    @NonNull
    public final TextView tvJustASecond;

    private FragmentBlankBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar pbConnecting, @NonNull TextView tvJustASecond) {
        this.rootView = rootView;
        this.pbConnecting = pbConnecting;
        this.tvJustASecond = tvJustASecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned root is this layout's own view. When
        // attachToParent is true the root is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlankBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.pb_connecting;
            // findViewById also checks rootView itself, so a match on the root would be returned
            // too. The cast throws ClassCastException if the id names a view that is not a
            // ProgressBar.
            ProgressBar pbConnecting = (ProgressBar) rootView.findViewById(R.id.pb_connecting);
            if (pbConnecting == null) {
                break missingId;
            }

            id = R.id.tv_just_a_second;
            TextView tvJustASecond = (TextView) rootView.findViewById(R.id.tv_just_a_second);
            if (tvJustASecond == null) {
                break missingId;
            }

            return new FragmentBlankBinding((ConstraintLayout) rootView, pbConnecting,
                    tvJustASecond);
        }
        // With both children absent, pb_connecting is checked first, so it alone appears in the
        // message and tv_just_a_second is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
