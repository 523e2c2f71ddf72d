/*
 * Fills the phoneUtils and contactMediator fields of a TransferenceDialog from two providers.
 * injectMembers reads each provider and assigns the result through the static inject methods.
 * Those methods can also be called directly with values already in hand. Because the fields are
 * assigned from this class, they must remain accessible within this package.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.contact.ContactMediator;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferenceDialog_MembersInjector implements MembersInjector<TransferenceDialog> {
  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<ContactMediator> contactMediatorProvider;

  public TransferenceDialog_MembersInjector(Provider<PhoneUtils> phoneUtilsProvider, Provider<ContactMediator> contactMediatorProvider) {
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.contactMediatorProvider = contactMediatorProvider;
  }

  public static MembersInjector<TransferenceDialog> create(Provider<PhoneUtils> phoneUtilsProvider, Provider<ContactMediator> contactMediatorProvider) {
    return new TransferenceDialog_MembersInjector(phoneUtilsProvider, contactMediatorProvider);
  }

  @Override
  public void injectMembers(TransferenceDialog instance) {
    // phoneUtils is set before contactMediator. Each call asks the providers anew, so injecting
    // the same dialog twice replaces both fields with whatever the providers return at that time.
    injectPhoneUtils(instance, phoneUtilsProvider.get());
    injectContactMediator(instance, contactMediatorProvider.get());
  }

  // The annotation names the fully qualified field this method writes. No check is made here, so a
  // null value is stored as is.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.TransferenceDialog.phoneUtils")
  public static void injectPhoneUtils(TransferenceDialog instance, PhoneUtils phoneUtils) {
    instance.phoneUtils = phoneUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.TransferenceDialog.contactMediator")
  public static void injectContactMediator(TransferenceDialog instance, ContactMediator contactMediator) {
    instance.contactMediator = contactMediator;
  }
}
