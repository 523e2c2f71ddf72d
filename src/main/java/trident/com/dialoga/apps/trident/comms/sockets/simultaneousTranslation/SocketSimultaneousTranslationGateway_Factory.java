/*
 * Supplies SocketSimultaneousTranslationGateway instances to Dagger from a single
 * SocketIOController provider. create stores the provider, and each get fetches a controller and
 * passes it to newInstance. The factory caches no gateway, so each get returns a new one, while
 * the controller it receives depends on the controller's own binding.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController;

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
public final class SocketSimultaneousTranslationGateway_Factory implements Factory<SocketSimultaneousTranslationGateway> {
  // The controller is resolved for each gateway rather than once in the constructor, so creating
  // the factory does not require a controller to exist yet.
  private final Provider<SocketIOController> socketControllerProvider;

  private SocketSimultaneousTranslationGateway_Factory(Provider<SocketIOController> socketControllerProvider) {
    this.socketControllerProvider = socketControllerProvider;
  }

  @Override
  public SocketSimultaneousTranslationGateway get() {
    // If the controller provider throws, the exception propagates and no gateway is returned.
    return newInstance(socketControllerProvider.get());
  }

  public static SocketSimultaneousTranslationGateway_Factory create(Provider<SocketIOController> socketControllerProvider) {
    return new SocketSimultaneousTranslationGateway_Factory(socketControllerProvider);
  }

  public static SocketSimultaneousTranslationGateway newInstance(SocketIOController socketController) {
    return new SocketSimultaneousTranslationGateway(socketController);
  }
}
