/*
 * Fills two fields of a VideoCallInProgressService from providers captured at construction.
 * injectMembers fetches the contact data source, then the engine, and assigns each through its
 * static method. If the first provider throws, the engine is not set.
 */
package trident.com.dialoga.apps.trident.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.TridentEngine;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoCallInProgressService_MembersInjector implements MembersInjector<VideoCallInProgressService> {
  // Providers are kept unresolved, so each injection fetches fresh values subject to the binding's
  // scope.
  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<TridentEngine> tridentEngineProvider;

  public VideoCallInProgressService_MembersInjector(Provider<ContactDataSource> contactDataSourceProvider, Provider<TridentEngine> tridentEngineProvider) {
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.tridentEngineProvider = tridentEngineProvider;
  }

  public static MembersInjector<VideoCallInProgressService> create(Provider<ContactDataSource> contactDataSourceProvider, Provider<TridentEngine> tridentEngineProvider) {
    return new VideoCallInProgressService_MembersInjector(contactDataSourceProvider, tridentEngineProvider);
  }

  @Override
  public void injectMembers(VideoCallInProgressService instance) {
    injectContactDataSource(instance, contactDataSourceProvider.get());
    injectTridentEngine(instance, tridentEngineProvider.get());
  }

  // The annotation records the full target field name; the assignment is direct, so the field must
  // stay visible to this package.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.VideoCallInProgressService.contactDataSource")
  public static void injectContactDataSource(VideoCallInProgressService instance, ContactDataSource contactDataSource) {
    instance.contactDataSource = contactDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.services.VideoCallInProgressService.tridentEngine")
  public static void injectTridentEngine(VideoCallInProgressService instance, TridentEngine tridentEngine) {
    instance.tridentEngine = tridentEngine;
  }
}
