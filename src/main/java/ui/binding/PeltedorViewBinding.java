package ui.binding;

import homeresources.Layouts;

import viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fentavio.peltedor.PeltedorView;

/**
 * The whole layout is one PeltedorView, so it is both the root and the only view.
 */
public final class PeltedorViewBinding implements ViewBinding {

    @NonNull
    public final PeltedorView rootView;

    private PeltedorViewBinding(@NonNull PeltedorView peltedorView) {
        this.rootView = peltedorView;
    }

    /**
     * A null view throws NullPointerException("rootView"); a view that is not a PeltedorView throws
     * ClassCastException.
     */
    @NonNull
    public static PeltedorViewBinding bind(@NonNull View view) {
        if (view != null) {
            return new PeltedorViewBinding((PeltedorView) view);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * viewGroup may be null only when z is false, because z makes it call addView on the parent.
     */
    @NonNull
    public static PeltedorViewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(Layouts.view_peltedor, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
