/*
 * Builds a SocketLoginAPI by taking a SocketIOVoiceController from its provider and passing it to
 * providesSocketLoginAPI on LoginModule. create() stores the module and the provider once. Each
 * get() resolves the controller again and calls the module again, and this class caches nothing.
 * The static method lets a caller that already holds a controller build the API directly, with the
 * same non-null rule.
 */
package trident.com.dialoga.apps.trident.ui.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController;
import trident.com.dialoga.apps.trident.ui.login.domain.api.SocketLoginAPI;

/**
 * A {@link Factory} for the socket login API provided by LoginModule.
 */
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
public final class LoginModule_ProvidesSocketLoginAPIFactory implements Factory<SocketLoginAPI> {
  private final LoginModule module;

  // Resolved once per get(); any sharing of the controller between calls is decided by this
  // provider.
  private final Provider<SocketIOVoiceController> socketIOVoiceControllerProvider;

  private LoginModule_ProvidesSocketLoginAPIFactory(LoginModule module, Provider<SocketIOVoiceController> socketIOVoiceControllerProvider) {
    this.module = module;
    this.socketIOVoiceControllerProvider = socketIOVoiceControllerProvider;
  }

  @Override
  public SocketLoginAPI get() {
    // The controller is fetched before the module runs because it is the module method's only
    // argument.
    return providesSocketLoginAPI(module, socketIOVoiceControllerProvider.get());
  }

  public static LoginModule_ProvidesSocketLoginAPIFactory create(LoginModule module, Provider<SocketIOVoiceController> socketIOVoiceControllerProvider) {
    return new LoginModule_ProvidesSocketLoginAPIFactory(module, socketIOVoiceControllerProvider);
  }

  // Used both by get() and by direct callers, so both routes pass through the same null check.
  public static SocketLoginAPI providesSocketLoginAPI(LoginModule instance, SocketIOVoiceController socketIOVoiceController) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSocketLoginAPI(socketIOVoiceController));
  }
}
