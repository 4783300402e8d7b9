/*
 * Composable that renders CreatePocketDepositAction with the current theme's chip colors and a
 * padded modifier, using ContentBlockLambdas.content as its body. The call sits inside a restart
 * group so the runtime can skip or recompose it.
 */
package compose.layout;

import alignment.Alignment;

import androidx.compose.foundation.layout.o_2;

import app.spend.ComposableSwitch;

import colors.ChipColors;

import material.CreatePocketDepositAction;
import material.MaterialTheme;

import modifier.Modifier2;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ScopeUpdateScope;

public final class ContentBlock {

  public static final void render(Modifier2 modifier, Composer composer, int i) {
    ComposerImpl composerImpl = composer.startRestartGroup(-969780237);
    // i | 6 sets bits 1 and 2, and & 0xb keeps bits 0, 1 and 3, so a result of 2 needs bits 0 and
    // 3 clear. For example, i = 0 gives 6 & 11 = 2, which skips when the composer is skipping.
    if (((i | 6) & 0xb) == 2 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      modifier = Modifier2.Companion;
      ChipColors chipColors = MaterialTheme.currentTheme(composerImpl).chipColors;
      Alignment.AlignmentCompanion alignmentCompanion = Alignment.DEFAULT_ALIGNMENT;
      float padding = 16;
      // Padding 16 goes in three positions and 0 in the second.
      Modifier2 paddedModifier = o_2.m(modifier, padding, 0.0F, padding, padding, 2);
      CreatePocketDepositAction.render(paddedModifier, chipColors, 0L, null, 4, ContentBlockLambdas.content, composerImpl, 1769472, 28);
    }
    // endRestartGroup may return null; otherwise the scope gets a ComposableSwitch built from
    // modifier, i and 9 as its update callback.
    ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
    if (scopeUpdateScope != null) {
      scopeUpdateScope.updateScope = new ComposableSwitch(modifier, i, 9);
    }
  }
}
