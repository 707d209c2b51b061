/*
 * Declares the method that fills the dependencies of an InstrumentalBottomSheetFragment instance.
 */
package galbezo.ir.app.journey.presentation.ugc.instrumental;

public interface InstrumentalBottomSheetFragment_GeneratedInjector {
  void injectInstrumentalBottomSheetFragment(
      InstrumentalBottomSheetFragment instrumentalBottomSheetFragment);
}
