/*
 * Composable body for the latest transactions top bar. Each invoke either renders a titled toolbar
 * with the shared back icon and the stored back callback, or calls D() when the $changed and
 * $composer.i() check selects that branch.
 */
package app.compose;

import B0.j_2;

import com.renterio.ui.compose.appbar.AppBarKt;

import app.resources2.StringResourceIds2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.e_2;

public final class LatestTransactionsAppBar implements Function2 {
  /**
   * Handed unchanged to showTitleToolbar as the navigation action; it is never invoked in this
   * class.
   */
  public final Function0<Unit> $onBack;

  public LatestTransactionsAppBar(Function0<Unit> function0) {
    this.$onBack = function0;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    j_2 $composer = (j_2) composerArg;
    int $changed = ((Number) changedArg).intValue();
    if ((($changed & 11) != 2) || !$composer.i()) {
      String title = e_2.e($composer, StringResourceIds2.latestTransactionsTitleKey);
      AppBarKt.showTitleToolbar(null, 0.0F, title, null, 0L, 0L, false, null, ComposableSingletons.backIconLambda, this.$onBack, $composer, 100663296, 251);
    } else {
      $composer.D();
    }
    return Unit.INSTANCE;
  }
}
