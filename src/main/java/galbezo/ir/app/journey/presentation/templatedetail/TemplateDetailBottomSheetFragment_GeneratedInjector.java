/*
 * Declares the injection hook through which the template detail fragment receives its
 * dependencies.
 */
package galbezo.ir.app.journey.presentation.templatedetail;

public interface TemplateDetailBottomSheetFragment_GeneratedInjector {
  void injectTemplateDetailBottomSheetFragment(TemplateDetailBottomSheetFragment fragment);
}
