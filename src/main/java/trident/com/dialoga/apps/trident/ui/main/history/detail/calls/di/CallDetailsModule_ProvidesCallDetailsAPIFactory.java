/*
 * Dagger factory that supplies CallDetailsAPI: create stores the module and a ConnectionProtocol
 * provider, and each get resolves that provider and passes the result through the static helper to
 * the module's providesCallDetailsAPI, rejecting a null return.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.domain.api.CallDetailsAPI;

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
public final class CallDetailsModule_ProvidesCallDetailsAPIFactory implements Factory<CallDetailsAPI> {
  private final CallDetailsModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  // Private, so instances come only from create.
  private CallDetailsModule_ProvidesCallDetailsAPIFactory(CallDetailsModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
  }

  @Override
  public CallDetailsAPI get() {
    // The factory keeps no result, so every get asks the provider again and calls the module
    // method again.
    return providesCallDetailsAPI(module, connectionProtocolProvider.get());
  }

  public static CallDetailsModule_ProvidesCallDetailsAPIFactory create(CallDetailsModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    return new CallDetailsModule_ProvidesCallDetailsAPIFactory(module, connectionProtocolProvider);
  }

  public static CallDetailsAPI providesCallDetailsAPI(CallDetailsModule instance, ConnectionProtocol connectionProtocol) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCallDetailsAPI(connectionProtocol));
  }
}
