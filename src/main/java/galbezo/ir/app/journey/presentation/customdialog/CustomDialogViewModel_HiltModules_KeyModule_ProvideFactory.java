/*
 * Supplies the custom dialog view model's key string to Dagger through one shared factory. Its
 * get() defers to the static provide(), so both paths return the same checked value.
 */
package galbezo.ir.app.journey.presentation.customdialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Shared stateless factory for CustomDialogViewModel's key string. provide() rejects null.
 */
public final class CustomDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws rather than returning null when the module's provide() yields null, so a caller never
   * receives a missing key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: class initialization builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CustomDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
