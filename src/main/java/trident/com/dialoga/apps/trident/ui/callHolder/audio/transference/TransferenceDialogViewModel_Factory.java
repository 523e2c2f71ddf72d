/*
 * Builds TransferenceDialogViewModel instances for dependency injection from eleven providers:
 * contacts, phone utilities, six transfer use cases, the current transference data source, a
 * TridentScope and a logger. The constructor or create stores the providers. get reads one value
 * from each provider and passes them to newInstance, which calls the view model constructor. The
 * same parameter order runs through the constructor, create, get and newInstance, and it must stay
 * in step with the view model constructor.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.AttendedTransferUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.CancelTransferUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.CompleteTransferUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.ExchangeTransferRemoteEndUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.TCallUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.UnattendedTransferUseCase;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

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
public final class TransferenceDialogViewModel_Factory implements Factory<TransferenceDialogViewModel> {
  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  // Six use case providers follow in constructor order: attended, unattended, TCall, complete,
  // exchange remote end, and cancel.
  private final Provider<AttendedTransferUseCase> attendedTransferUseCaseProvider;

  private final Provider<UnattendedTransferUseCase> unattendedTransferUseCaseProvider;

  private final Provider<TCallUseCase> tCallUseCaseProvider;

  private final Provider<CompleteTransferUseCase> completeTransferUseCaseProvider;

  private final Provider<ExchangeTransferRemoteEndUseCase> exchangeTransferRemoteEndUseCaseProvider;

  private final Provider<CancelTransferUseCase> cancelTransferUseCaseProvider;

  // Read again on every get, so whether two view models share one transference data source depends
  // on how the provider is scoped.
  private final Provider<CurrentTransferenceDataSource> currentTransferenceDataSourceProvider;

  // The TridentScope handed to the view model. Its lifetime is governed by the provider, not by
  // this factory.
  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  // Public here, unlike the private constructors of the transcription factories, so the factory
  // can be built directly as well as through create. Neither path calls any provider.
  public TransferenceDialogViewModel_Factory(Provider<ContactDataSource> contactDataSourceProvider,
      Provider<PhoneUtils> phoneUtilsProvider,
      Provider<AttendedTransferUseCase> attendedTransferUseCaseProvider,
      Provider<UnattendedTransferUseCase> unattendedTransferUseCaseProvider,
      Provider<TCallUseCase> tCallUseCaseProvider,
      Provider<CompleteTransferUseCase> completeTransferUseCaseProvider,
      Provider<ExchangeTransferRemoteEndUseCase> exchangeTransferRemoteEndUseCaseProvider,
      Provider<CancelTransferUseCase> cancelTransferUseCaseProvider,
      Provider<CurrentTransferenceDataSource> currentTransferenceDataSourceProvider,
      Provider<TridentScope> tridentScopeProvider, Provider<LoggerApi> loggerApiProvider) {
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.attendedTransferUseCaseProvider = attendedTransferUseCaseProvider;
    this.unattendedTransferUseCaseProvider = unattendedTransferUseCaseProvider;
    this.tCallUseCaseProvider = tCallUseCaseProvider;
    this.completeTransferUseCaseProvider = completeTransferUseCaseProvider;
    this.exchangeTransferRemoteEndUseCaseProvider = exchangeTransferRemoteEndUseCaseProvider;
    this.cancelTransferUseCaseProvider = cancelTransferUseCaseProvider;
    this.currentTransferenceDataSourceProvider = currentTransferenceDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public TransferenceDialogViewModel get() {
    // Calls all eleven providers in constructor order on every invocation and builds a new view
    // model each time; no instance is cached. If a provider throws, the exception propagates and
    // no view model is built.
    return newInstance(contactDataSourceProvider.get(), phoneUtilsProvider.get(), attendedTransferUseCaseProvider.get(), unattendedTransferUseCaseProvider.get(), tCallUseCaseProvider.get(), completeTransferUseCaseProvider.get(), exchangeTransferRemoteEndUseCaseProvider.get(), cancelTransferUseCaseProvider.get(), currentTransferenceDataSourceProvider.get(), tridentScopeProvider.get(), loggerApiProvider.get());
  }

  // Static entry point equivalent to the public constructor. It only stores the providers, so
  // dependencies are resolved when get runs, not here.
  public static TransferenceDialogViewModel_Factory create(
      Provider<ContactDataSource> contactDataSourceProvider,
      Provider<PhoneUtils> phoneUtilsProvider,
      Provider<AttendedTransferUseCase> attendedTransferUseCaseProvider,
      Provider<UnattendedTransferUseCase> unattendedTransferUseCaseProvider,
      Provider<TCallUseCase> tCallUseCaseProvider,
      Provider<CompleteTransferUseCase> completeTransferUseCaseProvider,
      Provider<ExchangeTransferRemoteEndUseCase> exchangeTransferRemoteEndUseCaseProvider,
      Provider<CancelTransferUseCase> cancelTransferUseCaseProvider,
      Provider<CurrentTransferenceDataSource> currentTransferenceDataSourceProvider,
      Provider<TridentScope> tridentScopeProvider, Provider<LoggerApi> loggerApiProvider) {
    return new TransferenceDialogViewModel_Factory(contactDataSourceProvider, phoneUtilsProvider, attendedTransferUseCaseProvider, unattendedTransferUseCaseProvider, tCallUseCaseProvider, completeTransferUseCaseProvider, exchangeTransferRemoteEndUseCaseProvider, cancelTransferUseCaseProvider, currentTransferenceDataSourceProvider, tridentScopeProvider, loggerApiProvider);
  }

  // Builds the view model from values that are already resolved. Every parameter has a distinct
  // type, so passing arguments in the wrong order fails to compile instead of silently swapping
  // dependencies.
  public static TransferenceDialogViewModel newInstance(ContactDataSource contactDataSource,
      PhoneUtils phoneUtils, AttendedTransferUseCase attendedTransferUseCase,
      UnattendedTransferUseCase unattendedTransferUseCase, TCallUseCase tCallUseCase,
      CompleteTransferUseCase completeTransferUseCase,
      ExchangeTransferRemoteEndUseCase exchangeTransferRemoteEndUseCase,
      CancelTransferUseCase cancelTransferUseCase,
      CurrentTransferenceDataSource currentTransferenceDataSource, TridentScope tridentScope,
      LoggerApi loggerApi) {
    return new TransferenceDialogViewModel(contactDataSource, phoneUtils, attendedTransferUseCase, unattendedTransferUseCase, tCallUseCase, completeTransferUseCase, exchangeTransferRemoteEndUseCase, cancelTransferUseCase, currentTransferenceDataSource, tridentScope, loggerApi);
  }
}
