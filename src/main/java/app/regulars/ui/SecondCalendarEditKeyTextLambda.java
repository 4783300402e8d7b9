/*
 * Stateless Function2 singleton, identical in body to the other edit-key text lambdas. It either
 * calls composer.D() or passes the editKey string, an N0.g_2 modifier, a colour and a text style
 * to r4_2.b, then returns Unit.
 */
package app.regulars.ui;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.foundation.layout.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;
import q0.r4_2;

import q1.I_2;

import app.resources2.StringResourceIds;

public final class SecondCalendarEditKeyTextLambda implements Function2 {
    public static final SecondCalendarEditKeyTextLambda INSTANCE = new SecondCalendarEditKeyTextLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // For example, flags 6 give 6 & 11 = 2, so with composer.i() true only D() is called,
        // while flags 3 give 3 and always take the else branch.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            N0.g_2 modifier = o_2.i(t_2.u(N0.g_2.a_6, null, 3), 16);
            String text = n1.e_2.e(composer, StringResourceIds.editKey);
            I_2 textStyle = A1_2.c(composer).k;
            r4_2.b(text, modifier, A1_2.a(composer).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
