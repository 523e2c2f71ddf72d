/*
 * Supplies a CallPaymentsAPI to Dagger by calling CurrentCallModule.providesCallPaymentsAPI with a
 * ConnectionProtocol taken from a provider. The constructor is private, so callers build the
 * factory through create and then call get, which resolves the dependency and runs the static
 * provides method.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.api.CallPaymentsAPI;

@ScopeMetadata("javax.inject.Singleton")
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
public final class CurrentCallModule_ProvidesCallPaymentsAPIFactory implements Factory<CallPaymentsAPI> {
  private final CurrentCallModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private CurrentCallModule_ProvidesCallPaymentsAPIFactory(CurrentCallModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
  }

  @Override
  public CallPaymentsAPI get() {
    // The ConnectionProtocol is fetched on every call and no result is stored, so each call runs
    // the module method again.
    return providesCallPaymentsAPI(module, connectionProtocolProvider.get());
  }

  public static CurrentCallModule_ProvidesCallPaymentsAPIFactory create(CurrentCallModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    return new CurrentCallModule_ProvidesCallPaymentsAPIFactory(module, connectionProtocolProvider);
  }

  public static CallPaymentsAPI providesCallPaymentsAPI(CurrentCallModule instance, ConnectionProtocol connectionProtocol) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesCallPaymentsAPI(connectionProtocol));
  }
}
