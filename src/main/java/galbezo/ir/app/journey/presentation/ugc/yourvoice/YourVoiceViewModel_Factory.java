/*
 * Builds YourVoiceViewModel instances for Dagger. The view model takes no dependencies, so get
 * simply calls newInstance, and create returns one shared, stateless factory held in
 * InstanceHolder. Each get still constructs a new view model.
 */
package galbezo.ir.app.journey.presentation.ugc.yourvoice;

import dagger.internal.Factory;

public final class YourVoiceViewModel_Factory implements Factory<YourVoiceViewModel> {
  @Override
  public YourVoiceViewModel get() {
    return newInstance();
  }

  public static YourVoiceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YourVoiceViewModel newInstance() {
    return new YourVoiceViewModel();
  }

  private static final class InstanceHolder {
    private static final YourVoiceViewModel_Factory INSTANCE = new YourVoiceViewModel_Factory();
  }
}
