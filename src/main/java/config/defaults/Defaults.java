/*
 * Holds an eagerly created singleton and two shared setting defaults. The level uses
 * SettingValue.Default and the timeout is fixed at 720.
 */
package config.defaults;

import org.jetbrains.annotations.NotNull;

import settings.SettingValue;

/**
 * Default configuration values.
 */
public final class Defaults {

  @NotNull public static final SettingValue.Default DEFAULT_LEVEL;

  @NotNull public static final SettingValue.Fixed DEFAULT_TIMEOUT;

  @NotNull public static final Defaults INSTANCE;

  private Defaults() {}

  static {
    Defaults instance = new Defaults();
    INSTANCE = instance;
    DEFAULT_LEVEL = SettingValue.Default.INSTANCE;
    DEFAULT_TIMEOUT = new SettingValue.Fixed(720);
  }
}
