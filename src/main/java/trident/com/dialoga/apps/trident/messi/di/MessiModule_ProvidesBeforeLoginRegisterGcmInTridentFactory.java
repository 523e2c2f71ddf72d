/*
 * Supplies BeforeLoginRegisterGcmInTrident from
 * MessiModule.providesBeforeLoginRegisterGcmInTrident, a method without parameters. get calls the
 * static helper with the stored module on each request, and a null result is turned into a
 * NullPointerException by Preconditions.checkNotNullFromProvides. No scope is recorded, so this
 * factory keeps nothing between calls.
 */
package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.useCases.login.beforeLogin.BeforeLoginRegisterGcmInTrident;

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
public final class MessiModule_ProvidesBeforeLoginRegisterGcmInTridentFactory implements Factory<BeforeLoginRegisterGcmInTrident> {
  // Fixed module instance; it is the factory's only dependency.
  private final MessiModule module;

  private MessiModule_ProvidesBeforeLoginRegisterGcmInTridentFactory(MessiModule module) {
    this.module = module;
  }

  // Builds through the module every time it is called.
  @Override
  public BeforeLoginRegisterGcmInTrident get() {
    return providesBeforeLoginRegisterGcmInTrident(module);
  }

  public static MessiModule_ProvidesBeforeLoginRegisterGcmInTridentFactory create(MessiModule module) {
    return new MessiModule_ProvidesBeforeLoginRegisterGcmInTridentFactory(module);
  }

  // A null from the module stops here with NullPointerException.
  public static BeforeLoginRegisterGcmInTrident providesBeforeLoginRegisterGcmInTrident(MessiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBeforeLoginRegisterGcmInTrident());
  }
}
