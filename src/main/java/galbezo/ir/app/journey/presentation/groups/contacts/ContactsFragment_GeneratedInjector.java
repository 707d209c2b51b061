/*
 * Declares the single method a component uses to inject dependencies into a given
 * ContactsFragment.
 */
package galbezo.ir.app.journey.presentation.groups.contacts;

public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
