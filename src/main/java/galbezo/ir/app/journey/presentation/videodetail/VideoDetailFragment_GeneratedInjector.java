/*
 * Declares the single hook that fills a VideoDetailFragment's injected fields.
 */
package galbezo.ir.app.journey.presentation.videodetail;

public interface VideoDetailFragment_GeneratedInjector {
  void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment);
}
