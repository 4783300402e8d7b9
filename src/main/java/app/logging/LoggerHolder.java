package app.logging;

import Z9.n6_2;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

/**
 * Single static logger, created once when this class initializes.
 */
public final class LoggerHolder {
    @NotNull
    public static final Module logger = n6_2.b(new kt.a_2(9));
}
