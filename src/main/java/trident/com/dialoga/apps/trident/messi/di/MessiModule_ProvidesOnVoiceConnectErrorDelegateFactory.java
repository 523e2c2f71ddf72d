/*
 * Supplies OnVoiceConnectErrorDelegate via MessiModule.providesOnVoiceConnectErrorDelegate, which
 * takes no inputs. Every get passes the stored module to the static helper, which throws
 * NullPointerException when the module returns null. This factory has no scope and keeps no result
 * between calls.
 */
package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.messi.infrastructure.sockets.connectError.OnVoiceConnectErrorDelegate;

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
public final class MessiModule_ProvidesOnVoiceConnectErrorDelegateFactory implements Factory<OnVoiceConnectErrorDelegate> {
  // Sole field; the provides method depends on nothing beyond the module.
  private final MessiModule module;

  private MessiModule_ProvidesOnVoiceConnectErrorDelegateFactory(MessiModule module) {
    this.module = module;
  }

  // Asks the module again on each call instead of returning a remembered object.
  @Override
  public OnVoiceConnectErrorDelegate get() {
    return providesOnVoiceConnectErrorDelegate(module);
  }

  public static MessiModule_ProvidesOnVoiceConnectErrorDelegateFactory create(MessiModule module) {
    return new MessiModule_ProvidesOnVoiceConnectErrorDelegateFactory(module);
  }

  // Stops a null from the module with NullPointerException before it reaches callers.
  public static OnVoiceConnectErrorDelegate providesOnVoiceConnectErrorDelegate(MessiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnVoiceConnectErrorDelegate());
  }
}
