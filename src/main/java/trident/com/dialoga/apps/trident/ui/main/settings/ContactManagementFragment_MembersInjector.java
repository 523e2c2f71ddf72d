/*
 * Fills a ContactManagementFragment's contactMediator field. injectMembers takes one
 * ContactMediator from the provider and passes it to the static setter, which writes the field
 * directly, so that field cannot be private.
 */
package trident.com.dialoga.apps.trident.ui.main.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.contact.ContactMediator;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactManagementFragment_MembersInjector implements MembersInjector<ContactManagementFragment> {
  private final Provider<ContactMediator> contactMediatorProvider;

  public ContactManagementFragment_MembersInjector(Provider<ContactMediator> contactMediatorProvider) {
    this.contactMediatorProvider = contactMediatorProvider;
  }

  public static MembersInjector<ContactManagementFragment> create(Provider<ContactMediator> contactMediatorProvider) {
    return new ContactManagementFragment_MembersInjector(contactMediatorProvider);
  }

  @Override
  public void injectMembers(ContactManagementFragment instance) {
    // The provider is asked once per injection. Whether every fragment shares one mediator depends
    // on how that provider is bound.
    injectContactMediator(instance, contactMediatorProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.settings.ContactManagementFragment.contactMediator")
  public static void injectContactMediator(ContactManagementFragment instance, ContactMediator contactMediator) {
    instance.contactMediator = contactMediator;
  }
}
