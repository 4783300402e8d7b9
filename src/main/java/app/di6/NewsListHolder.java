/*
 * Holds one static LazyValue, created by PeltedorHelpersKt.buildModule from ModuleDeclarations(28)
 * when the class is loaded.
 */
package app.di6;

import app.definitions.ModuleDeclarations;
import app.di9.PeltedorHelpersKt;
import app.module.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class NewsListHolder {
    
    @NotNull
    public static final LazyValue newsListSerializer = PeltedorHelpersKt.buildModule(new ModuleDeclarations(28));
}
