/*
 * Supplies OnDoLoginDelegate through MessiModule.providesOnDoLoginDelegate, which takes no
 * arguments. get calls the static helper with the stored module on every request, and the helper
 * throws NullPointerException if the module returns null. No result is cached and no scope is
 * recorded.
 */
package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.useCases.login.onDoLogin.OnDoLoginDelegate;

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
public final class MessiModule_ProvidesOnDoLoginDelegateFactory implements Factory<OnDoLoginDelegate> {
  // The factory's single field; the module method needs nothing else.
  private final MessiModule module;

  private MessiModule_ProvidesOnDoLoginDelegateFactory(MessiModule module) {
    this.module = module;
  }

  // Delegates on every call; no instance is remembered between calls.
  @Override
  public OnDoLoginDelegate get() {
    return providesOnDoLoginDelegate(module);
  }

  public static MessiModule_ProvidesOnDoLoginDelegateFactory create(MessiModule module) {
    return new MessiModule_ProvidesOnDoLoginDelegateFactory(module);
  }

  // Rejects a null from the module with NullPointerException.
  public static OnDoLoginDelegate providesOnDoLoginDelegate(MessiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnDoLoginDelegate());
  }
}
