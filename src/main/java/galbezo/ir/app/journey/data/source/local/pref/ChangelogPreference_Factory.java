/*
 * Supplies ChangelogPreference instances to Dagger: get resolves a Context from the held provider
 * at call time and passes it to newInstance, so each get call builds a new ChangelogPreference.
 */
package galbezo.ir.app.journey.data.source.local.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangelogPreference_Factory implements Factory<ChangelogPreference> {
  /**
   * Read only inside get, not in the constructor.
   */
  private final Provider<Context> contextProvider;

  public ChangelogPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangelogPreference get() {
    return newInstance(contextProvider.get());
  }

  public static ChangelogPreference_Factory create(Provider<Context> contextProvider) {
    return new ChangelogPreference_Factory(contextProvider);
  }

  public static ChangelogPreference newInstance(Context context) {
    return new ChangelogPreference(context);
  }
}
