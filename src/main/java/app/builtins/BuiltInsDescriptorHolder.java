/*
 * Builds one descriptor during class initialization and publishes it in the static field
 * descriptor. It makes a package-level container from two names and constructs the descriptor as
 * an interface. It then fills the descriptor's fields in order: modality ABSTRACT, a type taken
 * from s_2.e, and one type parameter. Last comes an Sv.p_2 built from the descriptor, its
 * parameter list, its o list and its p value.
 */
package app.builtins;

import Sv.A0_2;

import bv.B_2;
import bv.V_2;
import bv.q_2;
import bv.s_2;
import bv.w_2;

import ev.C_2;
import ev.O_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Holds an abstract interface descriptor with a single contravariant type parameter "T".
 */
public final class BuiltInsDescriptorHolder {

    @NotNull
    public static final C_2 descriptor;

    static {
        // Calling getClass() on Uv.k_2.a only dereferences it, so a null there throws
        // NullPointerException before b is read.
        Uv.k_2.a.getClass();
        Uv.d_2 builtInsPackage = Uv.k_2.b;
        Av.c_2 className = BuiltInsNames.packageName;

        ev.p_2 packageFragment = new ev.p_2(builtInsPackage, className);

        bv.f_2 kind = bv.f_2.INTERFACE;
        Av.f_2 containerName = BuiltInsNames.interfaceName.f();
        V_2.a visibilityKind = V_2.a;
        Rv.e_2 visibility = Rv.e_2.e;

        C_2 classDescriptor = new C_2(
                packageFragment,
                kind,
                false,
                false,
                containerName,
                visibilityKind,
                visibility
        );

        B_2 modality = B_2.ABSTRACT;
        if (modality == null) {
            C_2.A0(6);
            throw null;
        }
        classDescriptor.k = modality;

        q_2 objectType = s_2.e;
        if (objectType == null) {
            C_2.A0(9);
            throw null;
        }
        classDescriptor.l = objectType;

        cv.h_2.C0.getClass();
        // A one-element list holding parameter "T" at index 0 with IN_VARIANCE and the same
        // visibility as the descriptor.
        List constructors = yu.o_2.c(
                O_2.J0(classDescriptor, cv.h_2.a_2.b, A0_2.IN_VARIANCE,
                        Av.f_2.e("T"), 0, visibility)
        );

        if (constructors == null) {
            C_2.A0(14);
            throw null;
        }

        // Parameters may be set only once; a descriptor that already holds a list throws
        // IllegalStateException.
        if (classDescriptor.n != null) {
            String message = "Type parameters are already set for " + classDescriptor.getName();
            throw new IllegalStateException(message);
        }

        classDescriptor.n = new ArrayList<>(constructors);

        ArrayList memberList = classDescriptor.o;
        Rv.o_2 scope = classDescriptor.p;

        // Built after n is assigned because it receives that list; swapping the two steps would
        // pass null.
        classDescriptor.m = new Sv.p_2(classDescriptor, classDescriptor.n, memberList, scope);

        Set<w_2> items = Collections.emptySet();
        if (items == null) {
            C_2.A0(13);
            throw null;
        }

        for (w_2 element : items) {
            ((ev.i_2) element).O0(classDescriptor.o());
        }

        descriptor = classDescriptor;
    }
}
