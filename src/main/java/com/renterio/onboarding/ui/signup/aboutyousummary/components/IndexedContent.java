/*
 * Content lambda that carries one int, fixed at construction, and renders HeaderTextKt.HeaderText
 * for it under the same flag check as the other content classes.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary.components;

import B0.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedContent implements Function2 {
  public final int index;
  public IndexedContent(int i) {
    this.index = i;
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    j_2 composer = (j_2) obj;
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
      HeaderTextKt.HeaderText(this.index, composer, 0);
    } else {
      composer.D();
    }
    return Unit.INSTANCE;
  }
}
