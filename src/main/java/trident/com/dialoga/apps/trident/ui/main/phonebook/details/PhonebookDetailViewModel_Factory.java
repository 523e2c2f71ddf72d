/*
 * Constructs PhonebookDetailViewModel from five providers: the Application, a SavedStateHandle,
 * the contact data source, the logger and the outgoing audio call use case. create only stores the
 * providers. Each get reads one value from every provider, in constructor order, and calls
 * newInstance. The scope metadata is empty, so each get yields a new view model. The class-keyed
 * entry in PhonebookDetailViewModel_HiltModules points the view-model lookup at this type.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase;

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
public final class PhonebookDetailViewModel_Factory implements Factory<PhonebookDetailViewModel> {
  private final Provider<Application> applicationProvider;

  // The handle is a per-view-model value, so it is fetched on every get rather than stored.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  // Supplies the use case the view model uses to start outgoing audio calls.
  private final Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider;

  private PhonebookDetailViewModel_Factory(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<LoggerApi> loggerApiProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.makeOutgoingAudioCallUseCaseProvider = makeOutgoingAudioCallUseCaseProvider;
  }

  @Override
  public PhonebookDetailViewModel get() {
    // All five values are requested on every call in argument order; none is cached by this
    // factory.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), contactDataSourceProvider.get(), loggerApiProvider.get(), makeOutgoingAudioCallUseCaseProvider.get());
  }

  public static PhonebookDetailViewModel_Factory create(Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<LoggerApi> loggerApiProvider, Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider) {
    return new PhonebookDetailViewModel_Factory(applicationProvider, savedStateHandleProvider, contactDataSourceProvider, loggerApiProvider, makeOutgoingAudioCallUseCaseProvider);
  }

  public static PhonebookDetailViewModel newInstance(Application application, SavedStateHandle savedStateHandle, ContactDataSource contactDataSource, LoggerApi loggerApi, MakeOutgoingAudioCallUseCase makeOutgoingAudioCallUseCase) {
    // Argument order mirrors the PhonebookDetailViewModel constructor; adding a dependency there
    // means adding a field, a provider and an argument here.
    return new PhonebookDetailViewModel(application, savedStateHandle, contactDataSource, loggerApi, makeOutgoingAudioCallUseCase);
  }
}
