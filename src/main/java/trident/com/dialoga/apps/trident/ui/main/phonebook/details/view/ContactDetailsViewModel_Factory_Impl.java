/*
 * Adapts ContactDetailsViewModel_Factory to the ContactDetailsViewModel.Factory interface, so a
 * caller that holds only a contact id can get a view model. Both static methods wrap one new
 * instance in an InstanceFactory, which hands back that same instance on every get.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ContactDetailsViewModel_Factory_Impl implements ContactDetailsViewModel.Factory {
  private final ContactDetailsViewModel_Factory delegateFactory;

  ContactDetailsViewModel_Factory_Impl(ContactDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactDetailsViewModel create(String contactId) {
    return delegateFactory.get(contactId);
  }

  public static Provider<ContactDetailsViewModel.Factory> create(ContactDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactDetailsViewModel_Factory_Impl(delegateFactory));
  }

  // Gives the same result as create, but typed as dagger.internal.Provider instead of
  // javax.inject.Provider, for callers that need that type.
  public static dagger.internal.Provider<ContactDetailsViewModel.Factory> createFactoryProvider(ContactDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
