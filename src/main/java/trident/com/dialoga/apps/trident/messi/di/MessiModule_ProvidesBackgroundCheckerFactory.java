/*
 * Supplies BackgroundChecker by calling MessiModule.providesBackgroundChecker with the application
 * Context. get resolves the context on each call and hands it, with the stored module, to the
 * static helper, which throws NullPointerException if the module returns null. No scope is
 * recorded, and no result is kept here.
 */
package trident.com.dialoga.apps.trident.messi.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.observers.BackgroundChecker;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class MessiModule_ProvidesBackgroundCheckerFactory implements Factory<BackgroundChecker> {
  // Module instance fixed at creation; its provides method does the building.
  private final MessiModule module;

  // Qualified Provider that yields the application Context, as the QualifierMetadata records.
  private final Provider<Context> contextProvider;

  private MessiModule_ProvidesBackgroundCheckerFactory(MessiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Nothing is cached, so the module builds a checker on each call.
  @Override
  public BackgroundChecker get() {
    return providesBackgroundChecker(module, contextProvider.get());
  }

  public static MessiModule_ProvidesBackgroundCheckerFactory create(MessiModule module, Provider<Context> contextProvider) {
    return new MessiModule_ProvidesBackgroundCheckerFactory(module, contextProvider);
  }

  // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException.
  public static BackgroundChecker providesBackgroundChecker(MessiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesBackgroundChecker(context));
  }
}
