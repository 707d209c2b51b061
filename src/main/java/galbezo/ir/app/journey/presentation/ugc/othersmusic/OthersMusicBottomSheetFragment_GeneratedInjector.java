/*
 * Declares the method that fills the dependencies of an OthersMusicBottomSheetFragment instance.
 */
package galbezo.ir.app.journey.presentation.ugc.othersmusic;

public interface OthersMusicBottomSheetFragment_GeneratedInjector {
  void injectOthersMusicBottomSheetFragment(
      OthersMusicBottomSheetFragment othersMusicBottomSheetFragment);
}
