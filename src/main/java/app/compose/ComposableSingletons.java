/*
 * Holds one composable lambda in a static singleton, built once when the class initialises.
 * LatestTransactionsAppBar passes this same a_2 instance as its navigation icon on every call.
 */
package app.compose;

import B0.j_2;

import b0.M_2;

import J0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.d_2;

import app.resources.DrawableRes;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
  @NotNull
  public static final ComposableSingletons INSTANCE;

  @NotNull
  public static final a_2 backIconLambda;

  static {
    ComposableSingletons instance = new ComposableSingletons();
    INSTANCE = instance;
    // Draws the back arrow icon used as the toolbar's navigation icon.
    backIconLambda = new a_2(1113681444, false, new Function2() {
      @Override
      public final Object invoke(Object composerArg, Object changedArg) {
        j_2 $composer = (j_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Draws unless the low flag bits of $changed equal 2 and $composer.i() is true. For
        // example, $changed 0 gives 0 & 11 = 0, which differs from 2, so the icon is drawn.
        // $changed 2 gives 2, so the result depends on i() and may call D() instead.
        if ((($changed & 11) != 2) || !$composer.i()) {
          M_2.a(d_2.a($composer, DrawableRes.ic_back), "", null, null, null, 0.0F, null, $composer, 56, 124);
        } else {
          $composer.D();
        }
        return Unit.INSTANCE;
      }
    });
  }
}
