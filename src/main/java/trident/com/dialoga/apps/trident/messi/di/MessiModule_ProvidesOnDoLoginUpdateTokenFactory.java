/*
 * Supplies OnDoLoginUpdateToken from MessiModule.providesOnDoLoginUpdateToken, a method with no
 * parameters. get forwards the stored module to the static helper each time, and the helper turns
 * a null result into a NullPointerException. The module is the only state, and nothing built is
 * kept.
 */
package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.useCases.login.onDoLogin.OnDoLoginUpdateToken;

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
public final class MessiModule_ProvidesOnDoLoginUpdateTokenFactory implements Factory<OnDoLoginUpdateToken> {
  // Held for the factory's lifetime; no Providers are needed.
  private final MessiModule module;

  private MessiModule_ProvidesOnDoLoginUpdateTokenFactory(MessiModule module) {
    this.module = module;
  }

  // Calls through to the module each time, so results are not reused here.
  @Override
  public OnDoLoginUpdateToken get() {
    return providesOnDoLoginUpdateToken(module);
  }

  public static MessiModule_ProvidesOnDoLoginUpdateTokenFactory create(MessiModule module) {
    return new MessiModule_ProvidesOnDoLoginUpdateTokenFactory(module);
  }

  // checkNotNullFromProvides makes a null module result fail immediately.
  public static OnDoLoginUpdateToken providesOnDoLoginUpdateToken(MessiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnDoLoginUpdateToken());
  }
}
