/*
 * Hilt entry point that the fragment-scoped component implements, letting SingerVideosFragment
 * receive its injected members.
 */
package galbezo.ir.app.journey.presentation.singervideos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingerVideosFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SingerVideosFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from bindings visible in FragmentComponent.
   */
  void injectSingerVideosFragment(SingerVideosFragment singerVideosFragment);
}
