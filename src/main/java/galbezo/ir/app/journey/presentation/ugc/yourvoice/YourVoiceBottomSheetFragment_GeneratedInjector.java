/*
 * Declares the method Dagger uses to fill the injected members of a YourVoiceBottomSheetFragment.
 */
package galbezo.ir.app.journey.presentation.ugc.yourvoice;

public interface YourVoiceBottomSheetFragment_GeneratedInjector {
  void injectYourVoiceBottomSheetFragment(YourVoiceBottomSheetFragment yourVoiceBottomSheetFragment);
}
