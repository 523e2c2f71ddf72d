/*
 * Builds a ContactDetailsViewModel from one contact id given at run time plus six dependencies
 * that come from Dagger providers. get takes the id from its caller, pulls a value from each
 * provider at call time, and passes everything to newInstance, which calls the constructor in a
 * fixed argument order. This class implements no factory interface itself.
 * ContactDetailsViewModel_Factory_Impl wraps it and forwards create(contactId) to get.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource;
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase;
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard;
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogToViewHolderDataMapper;

@ScopeMetadata
@QualifierMetadata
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
public final class ContactDetailsViewModel_Factory {
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<CallDataSource> callDataSourceProvider;

  private final Provider<CallLogToViewHolderDataMapper> callLogMapperProvider;

  private final Provider<CopyToClipboard> clipboardCopierProvider;

  private final Provider<MakeOutgoingAudioCallUseCase> outgoingCallUseCaseProvider;

  // Only stores the providers. None of them is called until get runs, so building this object
  // resolves no dependency.
  public ContactDetailsViewModel_Factory(Provider<UserDataSource> userDataSourceProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<CallDataSource> callDataSourceProvider, Provider<CallLogToViewHolderDataMapper> callLogMapperProvider, Provider<CopyToClipboard> clipboardCopierProvider, Provider<MakeOutgoingAudioCallUseCase> outgoingCallUseCaseProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.callDataSourceProvider = callDataSourceProvider;
    this.callLogMapperProvider = callLogMapperProvider;
    this.clipboardCopierProvider = clipboardCopierProvider;
    this.outgoingCallUseCaseProvider = outgoingCallUseCaseProvider;
  }

  // The contact id is the only value not taken from a provider. Each call builds a new view model
  // and calls every provider once, in the order of newInstance's parameters.
  public ContactDetailsViewModel get(String contactId) {
    return newInstance(contactId, userDataSourceProvider.get(), contactDataSourceProvider.get(), callDataSourceProvider.get(), callLogMapperProvider.get(), clipboardCopierProvider.get(), outgoingCallUseCaseProvider.get());
  }

  // Equivalent to calling the constructor with the same six providers in the same order.
  public static ContactDetailsViewModel_Factory create(Provider<UserDataSource> userDataSourceProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<CallDataSource> callDataSourceProvider, Provider<CallLogToViewHolderDataMapper> callLogMapperProvider, Provider<CopyToClipboard> clipboardCopierProvider, Provider<MakeOutgoingAudioCallUseCase> outgoingCallUseCaseProvider) {
    return new ContactDetailsViewModel_Factory(userDataSourceProvider, contactDataSourceProvider, callDataSourceProvider, callLogMapperProvider, clipboardCopierProvider, outgoingCallUseCaseProvider);
  }

  // Static, so a view model can be built from explicit arguments without any provider. The contact
  // id comes first, then the six dependencies in the same order as the fields.
  public static ContactDetailsViewModel newInstance(String contactId, UserDataSource userDataSource, ContactDataSource contactDataSource, CallDataSource callDataSource, CallLogToViewHolderDataMapper callLogMapper, CopyToClipboard clipboardCopier, MakeOutgoingAudioCallUseCase outgoingCallUseCase) {
    return new ContactDetailsViewModel(contactId, userDataSource, contactDataSource, callDataSource, callLogMapper, clipboardCopier, outgoingCallUseCase);
  }
}
