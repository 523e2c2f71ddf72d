/*
 * Supplies BeforeLoginUpdateUser from MessiModule.providesBeforeLoginUpdateUser, which needs no
 * inputs. Each get delegates to the static helper with the stored module, and the helper rejects a
 * null result by throwing NullPointerException. The factory holds only the module and caches
 * nothing.
 */
package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.useCases.login.beforeLogin.BeforeLoginUpdateUser;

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
public final class MessiModule_ProvidesBeforeLoginUpdateUserFactory implements Factory<BeforeLoginUpdateUser> {
  // Only the module is held; the provides method takes no other dependencies.
  private final MessiModule module;

  private MessiModule_ProvidesBeforeLoginUpdateUserFactory(MessiModule module) {
    this.module = module;
  }

  // Each call goes back to the module, so repeated gets may return different objects.
  @Override
  public BeforeLoginUpdateUser get() {
    return providesBeforeLoginUpdateUser(module);
  }

  public static MessiModule_ProvidesBeforeLoginUpdateUserFactory create(MessiModule module) {
    return new MessiModule_ProvidesBeforeLoginUpdateUserFactory(module);
  }

  // Null results from the module raise NullPointerException instead of being returned.
  public static BeforeLoginUpdateUser providesBeforeLoginUpdateUser(MessiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBeforeLoginUpdateUser());
  }
}
