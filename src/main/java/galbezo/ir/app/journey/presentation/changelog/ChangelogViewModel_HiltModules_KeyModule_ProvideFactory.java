/*
 * get() delegates to the static provide(), which runs KeyModule.provide() and passes its result
 * through Preconditions.checkNotNullFromProvides.
 */
package galbezo.ir.app.journey.presentation.changelog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Shared stateless factory for ChangelogViewModel's key string. provide() rejects null.
 */
public final class ChangelogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangelogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangelogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, so the single
   * instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ChangelogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangelogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
