/*
 * Declares the injection hook through which the template list fragment receives its dependencies.
 */
package galbezo.ir.app.journey.presentation.templatelist;

public interface TemplateListBottomSheetFragment_GeneratedInjector {
  void injectTemplateListBottomSheetFragment(TemplateListBottomSheetFragment fragment);
}
