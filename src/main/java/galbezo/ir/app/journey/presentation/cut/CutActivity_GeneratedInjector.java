package galbezo.ir.app.journey.presentation.cut;

/**
 * Entry point through which the activity receives its injected fields.
 */
public interface CutActivity_GeneratedInjector {
  void injectCutActivity(CutActivity cutActivity);
}
