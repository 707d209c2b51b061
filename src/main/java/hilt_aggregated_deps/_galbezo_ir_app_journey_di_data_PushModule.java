/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package hilt_aggregated_deps;

public class _galbezo_ir_app_journey_di_data_PushModule {
}
