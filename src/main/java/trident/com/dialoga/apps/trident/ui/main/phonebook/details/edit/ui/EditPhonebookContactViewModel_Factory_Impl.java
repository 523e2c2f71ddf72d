/*
 * Adapts EditPhonebookContactViewModel_Factory to the EditPhonebookContactViewModel.Factory
 * interface, so create(contactId) forwards to the delegate's get(contactId). Both static methods
 * wrap one new adapter in an InstanceFactory, so the returned provider gives the same adapter each
 * time. They differ only in which Provider type they return.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui;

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
public final class EditPhonebookContactViewModel_Factory_Impl implements EditPhonebookContactViewModel.Factory {
  private final EditPhonebookContactViewModel_Factory delegateFactory;

  EditPhonebookContactViewModel_Factory_Impl(EditPhonebookContactViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditPhonebookContactViewModel create(String contactId) {
    // Each call builds a new view model for the given id through the delegate.
    return delegateFactory.get(contactId);
  }

  public static Provider<EditPhonebookContactViewModel.Factory> create(EditPhonebookContactViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditPhonebookContactViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EditPhonebookContactViewModel.Factory> createFactoryProvider(EditPhonebookContactViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditPhonebookContactViewModel_Factory_Impl(delegateFactory));
  }
}
