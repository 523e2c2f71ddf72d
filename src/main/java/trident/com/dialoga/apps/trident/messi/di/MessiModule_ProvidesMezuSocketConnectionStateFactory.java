package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore;

@ScopeMetadata
@QualifierMetadata("trident.com.dialoga.apps.trident.messi.di.MezuSocketConnectionStateStore")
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
public final class MessiModule_ProvidesMezuSocketConnectionStateFactory implements Factory<SocketConnectionStateStore> {
  private final MessiModule module;

  private final Provider<SocketConnectionStateStore> socketConnectionStateProvider;

  private MessiModule_ProvidesMezuSocketConnectionStateFactory(MessiModule module, Provider<SocketConnectionStateStore> socketConnectionStateProvider) {
    this.module = module;
    this.socketConnectionStateProvider = socketConnectionStateProvider;
  }

  @Override
  public SocketConnectionStateStore get() {
    return providesMezuSocketConnectionState(module, socketConnectionStateProvider.get());
  }

  public static MessiModule_ProvidesMezuSocketConnectionStateFactory create(MessiModule module, Provider<SocketConnectionStateStore> socketConnectionStateProvider) {
    return new MessiModule_ProvidesMezuSocketConnectionStateFactory(module, socketConnectionStateProvider);
  }

  public static SocketConnectionStateStore providesMezuSocketConnectionState(MessiModule instance, SocketConnectionStateStore socketConnectionState) {
    return Preconditions.checkNotNullFromProvides(instance.providesMezuSocketConnectionState(socketConnectionState));
  }
}
