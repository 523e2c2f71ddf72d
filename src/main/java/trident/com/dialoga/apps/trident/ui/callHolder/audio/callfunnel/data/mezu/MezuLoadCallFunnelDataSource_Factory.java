/*
 * Builds MezuLoadCallFunnelDataSource for Dagger from a SocketMezuPresenceController provider and
 * a MezuLoadCallFunnelEventHandler provider. create() stores both providers. Each get() pulls one
 * value from each provider and passes them to newInstance(), which calls the two-argument
 * constructor. newInstance() is static, so a data source can also be built from ready values
 * without going through providers.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController;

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
public final class MezuLoadCallFunnelDataSource_Factory implements Factory<MezuLoadCallFunnelDataSource> {
  // This provider is read on every get(). Whether the data source receives a shared controller or
  // a new one depends on the provider that was handed to create().
  private final Provider<SocketMezuPresenceController> socketMezuPresenceControllerProvider;

  private final Provider<MezuLoadCallFunnelEventHandler> mezuLoadCallFunnelEventHandlerProvider;

  // The constructor is private, so instances come only from create().
  private MezuLoadCallFunnelDataSource_Factory(Provider<SocketMezuPresenceController> socketMezuPresenceControllerProvider, Provider<MezuLoadCallFunnelEventHandler> mezuLoadCallFunnelEventHandlerProvider) {
    this.socketMezuPresenceControllerProvider = socketMezuPresenceControllerProvider;
    this.mezuLoadCallFunnelEventHandlerProvider = mezuLoadCallFunnelEventHandlerProvider;
  }

  @Override
  public MezuLoadCallFunnelDataSource get() {
    // The controller provider is queried before the event handler provider, which matches the
    // constructor's parameter order. Each call produces a new data source object.
    return newInstance(socketMezuPresenceControllerProvider.get(), mezuLoadCallFunnelEventHandlerProvider.get());
  }

  public static MezuLoadCallFunnelDataSource_Factory create(Provider<SocketMezuPresenceController> socketMezuPresenceControllerProvider, Provider<MezuLoadCallFunnelEventHandler> mezuLoadCallFunnelEventHandlerProvider) {
    return new MezuLoadCallFunnelDataSource_Factory(socketMezuPresenceControllerProvider, mezuLoadCallFunnelEventHandlerProvider);
  }

  public static MezuLoadCallFunnelDataSource newInstance(SocketMezuPresenceController socketMezuPresenceController, MezuLoadCallFunnelEventHandler mezuLoadCallFunnelEventHandler) {
    return new MezuLoadCallFunnelDataSource(socketMezuPresenceController, mezuLoadCallFunnelEventHandler);
  }
}
