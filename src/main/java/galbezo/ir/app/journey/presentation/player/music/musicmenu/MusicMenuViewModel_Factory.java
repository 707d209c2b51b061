/*
 * Creates MusicMenuViewModel instances, which take no dependencies, and hands out a single shared
 * factory held in a nested holder class.
 */
package galbezo.ir.app.journey.presentation.player.music.musicmenu;

import dagger.internal.Factory;

public final class MusicMenuViewModel_Factory implements Factory<MusicMenuViewModel> {
  @Override
  public MusicMenuViewModel get() {
    return newInstance();
  }

  public static MusicMenuViewModel_Factory create() {
    // The holder class loads on first access, so every call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static MusicMenuViewModel newInstance() {
    return new MusicMenuViewModel();
  }

  private static final class InstanceHolder {
    private static final MusicMenuViewModel_Factory INSTANCE = new MusicMenuViewModel_Factory();
  }
}
