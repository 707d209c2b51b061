package galbezo.ir.app.journey;

/**
 * Entry point through which the application receives its injected fields.
 */
public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
