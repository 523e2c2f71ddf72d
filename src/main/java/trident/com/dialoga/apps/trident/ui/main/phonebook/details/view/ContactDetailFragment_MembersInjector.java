/*
 * Fills a ContactDetailFragment's viewModelFactory field. injectMembers asks the held provider for
 * one ContactDetailsViewModel.Factory and passes it to the static setter. The setter writes the
 * field directly, so that field cannot be private and must be visible in this package.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactDetailFragment_MembersInjector implements MembersInjector<ContactDetailFragment> {
  private final Provider<ContactDetailsViewModel.Factory> viewModelFactoryProvider;

  public ContactDetailFragment_MembersInjector(Provider<ContactDetailsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactDetailFragment> create(Provider<ContactDetailsViewModel.Factory> viewModelFactoryProvider) {
    return new ContactDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactDetailFragment instance) {
    // The provider is asked on every injection and nothing is cached here, so each injected
    // fragment gets whatever the provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(ContactDetailFragment instance, ContactDetailsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
