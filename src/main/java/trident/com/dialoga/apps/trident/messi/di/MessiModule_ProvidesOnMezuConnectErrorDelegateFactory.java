package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.OnMezuConnectErrorDelegate;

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
public final class MessiModule_ProvidesOnMezuConnectErrorDelegateFactory implements Factory<OnMezuConnectErrorDelegate> {
  private final MessiModule module;

  public MessiModule_ProvidesOnMezuConnectErrorDelegateFactory(MessiModule module) {
    this.module = module;
  }

  @Override
  public OnMezuConnectErrorDelegate get() {
    return providesOnMezuConnectErrorDelegate(module);
  }

  public static MessiModule_ProvidesOnMezuConnectErrorDelegateFactory create(MessiModule module) {
    return new MessiModule_ProvidesOnMezuConnectErrorDelegateFactory(module);
  }

  public static OnMezuConnectErrorDelegate providesOnMezuConnectErrorDelegate(
      MessiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnMezuConnectErrorDelegate());
  }
}
