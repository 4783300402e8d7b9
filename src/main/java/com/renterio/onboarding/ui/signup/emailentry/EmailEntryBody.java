/*
 * Renders the email entry screen for one EmailEntryState and first shows the state's dialog when
 * one is set. The constructor's i0_2 and t0_2 values are combined through o_2.h and s0_2.b into a
 * single g_2. EmailEntryScreenKt2.EmailEntryScreen receives that g_2 together with the state and
 * the event callback.
 */
package com.renterio.onboarding.ui.signup.emailentry;

import B0.j_2;
import N0.g_2;
import androidx.compose.foundation.layout.o_2;
import b0.s0_2;
import b0.t0_2;
import app.dialog2.DialogScreen;
import app.dialog2.DialogState;
import f0.i0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailEntryBody implements Function2 {
  public final EmailEntryState state;
  public final Function1<EmailEntryEvent, Unit> onEvent;
  public final i0_2 modifier;
  public final t0_2 alignment;
  public EmailEntryBody(EmailEntryState emailEntryState, Function1<? super EmailEntryEvent, Unit> function1, i0_2 paddingValues, t0_2 scrollState) {
    this.state = emailEntryState;
    // Unchecked cast; a function that accepts a supertype of EmailEntryEvent accepts every
    // EmailEntryEvent.
    this.onEvent = (Function1<EmailEntryEvent, Unit>) function1;
    this.modifier = paddingValues;
    this.alignment = scrollState;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    j_2 composer = (j_2) obj;
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
      EmailEntryState emailEntryState = this.state;
      DialogState dialogState = emailEntryState.dialog;
      // composer.v and composer.I both run on every rendering pass, whether or not dialog is null.
      composer.v(1153483082);
      if (dialogState != null) {
        DialogScreen.ShowDialog(dialogState, composer, 0);
        Unit unit = Unit.INSTANCE;
      }
      composer.I();
      g_2 modifier2 = s0_2.b(o_2.h(g_2.a_6, this.modifier), this.alignment, false, 14);
      EmailEntryScreenKt2.EmailEntryScreen(emailEntryState, this.onEvent, modifier2, composer, 0);
    } else {
      composer.D();
    }
    return Unit.INSTANCE;
  }
}
