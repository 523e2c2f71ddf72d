/*
 * Dagger factory that assembles PhonebookViewModel from nine dependencies, each supplied through
 * its own provider. create() stores the providers in constructor order. get() resolves all nine
 * and hands them to newInstance(), which calls the PhonebookViewModel constructor. The factory
 * caches nothing between calls, so every get() yields a separate view model built from whatever
 * the providers return at that moment. newInstance() can also be called on its own when the
 * dependencies already exist.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.contact.ContactMediator;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.domain.mezu.CanUser;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.mezu.contact.ContactProtocol;
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase;
import trident.com.dialoga.apps.trident.utils.PreferenceUtils;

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
public final class PhonebookViewModel_Factory implements Factory<PhonebookViewModel> {
  // Nine provider fields, assigned once in the constructor and read only in get(); their order
  // matches the constructor's parameter list.
  private final Provider<ContactMediator> contactMediatorProvider;

  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<CanUser> canUserProvider;

  private final Provider<MessiClient> messiClientProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<ContactProtocol> contactProtocolProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider;

  // Private: factories are made through create(), and the providers are stored without null
  // checks.
  private PhonebookViewModel_Factory(Provider<ContactMediator> contactMediatorProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CanUser> canUserProvider, Provider<MessiClient> messiClientProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<ContactProtocol> contactProtocolProvider, Provider<LoggerApi> loggerApiProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider) {
    this.contactMediatorProvider = contactMediatorProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.canUserProvider = canUserProvider;
    this.messiClientProvider = messiClientProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.contactProtocolProvider = contactProtocolProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.makeOutgoingAudioCallUseCaseProvider = makeOutgoingAudioCallUseCaseProvider;
  }

  @Override
  public PhonebookViewModel get() {
    // Each provider is asked in turn, left to right, before the constructor runs; if one throws,
    // the later providers are not asked and no view model is built. The nine parameter types are
    // all distinct, so a swapped argument is a compile error rather than a silent mismatch.
    return newInstance(contactMediatorProvider.get(), contactDataSourceProvider.get(), userDataSourceProvider.get(), canUserProvider.get(), messiClientProvider.get(), preferenceUtilsProvider.get(), contactProtocolProvider.get(), loggerApiProvider.get(), makeOutgoingAudioCallUseCaseProvider.get());
  }

  // Only forwards the providers; nothing is resolved until get() is called.
  public static PhonebookViewModel_Factory create(Provider<ContactMediator> contactMediatorProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CanUser> canUserProvider, Provider<MessiClient> messiClientProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<ContactProtocol> contactProtocolProvider, Provider<LoggerApi> loggerApiProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider) {
    return new PhonebookViewModel_Factory(contactMediatorProvider, contactDataSourceProvider, userDataSourceProvider, canUserProvider, messiClientProvider, preferenceUtilsProvider, contactProtocolProvider, loggerApiProvider, makeOutgoingAudioCallUseCaseProvider);
  }

  // Builds the view model from ready-made dependencies, running the constructor once per call. The
  // argument order must stay identical to PhonebookViewModel's constructor.
  public static PhonebookViewModel newInstance(ContactMediator contactMediator, ContactDataSource contactDataSource, UserDataSource userDataSource, CanUser canUser, MessiClient messiClient, PreferenceUtils preferenceUtils, ContactProtocol contactProtocol, LoggerApi loggerApi, MakeOutgoingAudioCallUseCase makeOutgoingAudioCallUseCase) {
    return new PhonebookViewModel(contactMediator, contactDataSource, userDataSource, canUser, messiClient, preferenceUtils, contactProtocol, loggerApi, makeOutgoingAudioCallUseCase);
  }
}
