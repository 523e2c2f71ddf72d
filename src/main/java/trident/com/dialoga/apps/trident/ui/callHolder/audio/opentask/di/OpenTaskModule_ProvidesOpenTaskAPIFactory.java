/*
 * Supplies OpenTaskAPI instances to the dependency graph by delegating to
 * OpenTaskModule.providesOpenTaskAPI. Each get pulls a ConnectionProtocol from its provider and
 * passes it to the module method. Nothing is cached here, so any scoping comes from the component
 * that holds this factory.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.domain.api.OpenTaskAPI;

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
public final class OpenTaskModule_ProvidesOpenTaskAPIFactory implements Factory<OpenTaskAPI> {
  private final OpenTaskModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private OpenTaskModule_ProvidesOpenTaskAPIFactory(OpenTaskModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
  }

  @Override
  public OpenTaskAPI get() {
    // The protocol is fetched at call time, not at construction, so the provider's own scoping
    // decides whether successive calls share one protocol instance.
    return providesOpenTaskAPI(module, connectionProtocolProvider.get());
  }

  public static OpenTaskModule_ProvidesOpenTaskAPIFactory create(OpenTaskModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    return new OpenTaskModule_ProvidesOpenTaskAPIFactory(module, connectionProtocolProvider);
  }

  public static OpenTaskAPI providesOpenTaskAPI(OpenTaskModule instance, ConnectionProtocol connectionProtocol) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null OpenTaskAPI.
    return Preconditions.checkNotNullFromProvides(instance.providesOpenTaskAPI(connectionProtocol));
  }
}
