/*
 * Creates SavePhonebookContactUseCase from a RemoteAddContactAPI and a PhoneUtils2. create
 * captures both providers. Each get pulls one value from each provider, in the order the
 * constructor takes them, and passes both to newInstance. The scope metadata is empty, so every
 * get returns a new use case.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.services.RemoteAddContactAPI;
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
public final class SavePhonebookContactUseCase_Factory implements Factory<SavePhonebookContactUseCase> {
  // Typed to the RemoteAddContactAPI interface, so whichever implementation the component binds is
  // what the use case receives.
  private final Provider<RemoteAddContactAPI> remoteAddContactAPIProvider;

  private final Provider<PhoneUtils2> phoneUtils2Provider;

  private SavePhonebookContactUseCase_Factory(Provider<RemoteAddContactAPI> remoteAddContactAPIProvider, Provider<PhoneUtils2> phoneUtils2Provider) {
    this.remoteAddContactAPIProvider = remoteAddContactAPIProvider;
    this.phoneUtils2Provider = phoneUtils2Provider;
  }

  @Override
  public SavePhonebookContactUseCase get() {
    // The API is requested before PhoneUtils2; if either provider throws, no use case is built.
    return newInstance(remoteAddContactAPIProvider.get(), phoneUtils2Provider.get());
  }

  public static SavePhonebookContactUseCase_Factory create(Provider<RemoteAddContactAPI> remoteAddContactAPIProvider, Provider<PhoneUtils2> phoneUtils2Provider) {
    return new SavePhonebookContactUseCase_Factory(remoteAddContactAPIProvider, phoneUtils2Provider);
  }

  public static SavePhonebookContactUseCase newInstance(RemoteAddContactAPI remoteAddContactAPI, PhoneUtils2 phoneUtils2) {
    // Argument order must match the SavePhonebookContactUseCase constructor; adding a dependency
    // there means adding a provider here too.
    return new SavePhonebookContactUseCase(remoteAddContactAPI, phoneUtils2);
  }
}
