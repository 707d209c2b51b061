/*
 * Declares the hook through which a RecorderFragment receives its injected dependencies.
 */
package galbezo.ir.app.journey.presentation.recorder;

public interface RecorderFragment_GeneratedInjector {
  void injectRecorderFragment(RecorderFragment recorderFragment);
}
