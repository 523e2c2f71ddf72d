/*
 * Supplies BeforeLoginDelegate straight from MessiModule.providesBeforeLoginDelegate, which takes
 * no arguments. get passes the stored module to the static helper on each call, and the helper
 * throws NullPointerException if the module returns null. The module object is the only state
 * kept.
 */
package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.useCases.login.beforeLogin.BeforeLoginDelegate;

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
public final class MessiModule_ProvidesBeforeLoginDelegateFactory implements Factory<BeforeLoginDelegate> {
  // The only field; because the module method takes no inputs, there are no Providers.
  private final MessiModule module;

  private MessiModule_ProvidesBeforeLoginDelegateFactory(MessiModule module) {
    this.module = module;
  }

  // Asks the module again on every call; nothing is cached.
  @Override
  public BeforeLoginDelegate get() {
    return providesBeforeLoginDelegate(module);
  }

  public static MessiModule_ProvidesBeforeLoginDelegateFactory create(MessiModule module) {
    return new MessiModule_ProvidesBeforeLoginDelegateFactory(module);
  }

  // Fails with NullPointerException on a null module result instead of handing null onward.
  public static BeforeLoginDelegate providesBeforeLoginDelegate(MessiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBeforeLoginDelegate());
  }
}
