/*
 * Dagger factory that builds a MakeOutgoingAudioCallUseCase from three providers. get fetches the
 * messaging client, the required call permissions and the permission requester, in that order, and
 * passes them to newInstance, which calls the constructor. Nothing is cached here, so every get
 * returns a new use case. create wraps given providers in a factory, and newInstance builds the
 * use case from ready values without providers.
 */
package trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallRequiredPermissions;
import trident.com.dialoga.apps.trident.utils.PermissionRequester;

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
public final class MakeOutgoingAudioCallUseCase_Factory implements Factory<MakeOutgoingAudioCallUseCase> {
  // Providers are held rather than values, so dependencies are resolved on each get, not when the
  // factory is made.
  private final Provider<MessiClient> messiClientProvider;

  private final Provider<CallRequiredPermissions> callRequiredPermissionsProvider;

  private final Provider<PermissionRequester> permissionRequesterProvider;

  public MakeOutgoingAudioCallUseCase_Factory(Provider<MessiClient> messiClientProvider,
      Provider<CallRequiredPermissions> callRequiredPermissionsProvider,
      Provider<PermissionRequester> permissionRequesterProvider) {
    this.messiClientProvider = messiClientProvider;
    this.callRequiredPermissionsProvider = callRequiredPermissionsProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
  }

  @Override
  public MakeOutgoingAudioCallUseCase get() {
    // A provider that throws stops construction, and no use case is built.
    return newInstance(messiClientProvider.get(), callRequiredPermissionsProvider.get(), permissionRequesterProvider.get());
  }

  public static MakeOutgoingAudioCallUseCase_Factory create(
      Provider<MessiClient> messiClientProvider,
      Provider<CallRequiredPermissions> callRequiredPermissionsProvider,
      Provider<PermissionRequester> permissionRequesterProvider) {
    return new MakeOutgoingAudioCallUseCase_Factory(messiClientProvider, callRequiredPermissionsProvider, permissionRequesterProvider);
  }

  // Argument order matches the use case constructor.
  public static MakeOutgoingAudioCallUseCase newInstance(MessiClient messiClient,
      CallRequiredPermissions callRequiredPermissions, PermissionRequester permissionRequester) {
    return new MakeOutgoingAudioCallUseCase(messiClient, callRequiredPermissions, permissionRequester);
  }
}
