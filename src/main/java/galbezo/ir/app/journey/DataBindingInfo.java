/*
 * An empty public class with no fields, methods or behavior.
 */
package galbezo.ir.app.journey;

public class DataBindingInfo {
}
