/*
 * Builds UpdatePhonebookContactUseCase instances for Dagger from two providers, one for
 * RemoteUpdateContactAPI and one for PhoneUtils2. create() stores the providers. Each get() then
 * takes a value from each and passes them, remote API first, to newInstance, which calls the use
 * case constructor. newInstance can also be called directly with ready values.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.RemoteUpdateContactAPI;
import trident.com.dialoga.apps.trident.utils.PhoneUtils2;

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
public final class UpdatePhonebookContactUseCase_Factory implements Factory<UpdatePhonebookContactUseCase> {
  private final Provider<RemoteUpdateContactAPI> remoteUpdateContactAPIProvider;

  private final Provider<PhoneUtils2> phoneUtils2Provider;

  private UpdatePhonebookContactUseCase_Factory(Provider<RemoteUpdateContactAPI> remoteUpdateContactAPIProvider, Provider<PhoneUtils2> phoneUtils2Provider) {
    this.remoteUpdateContactAPIProvider = remoteUpdateContactAPIProvider;
    this.phoneUtils2Provider = phoneUtils2Provider;
  }

  @Override
  public UpdatePhonebookContactUseCase get() {
    // Every call builds a new use case; whether the API and phone utility objects are shared
    // between use cases depends on the providers.
    return newInstance(remoteUpdateContactAPIProvider.get(), phoneUtils2Provider.get());
  }

  public static UpdatePhonebookContactUseCase_Factory create(Provider<RemoteUpdateContactAPI> remoteUpdateContactAPIProvider, Provider<PhoneUtils2> phoneUtils2Provider) {
    return new UpdatePhonebookContactUseCase_Factory(remoteUpdateContactAPIProvider, phoneUtils2Provider);
  }

  // Argument order must match the use case constructor, remote API first and PhoneUtils2 second.
  public static UpdatePhonebookContactUseCase newInstance(RemoteUpdateContactAPI remoteUpdateContactAPI, PhoneUtils2 phoneUtils2) {
    return new UpdatePhonebookContactUseCase(remoteUpdateContactAPI, phoneUtils2);
  }
}
