/*
 * Builds an AskThotMessageFactory from an Android Context. get() takes the context from its
 * provider and passes it to the module's providesAskThotMessageFactory, then checks the result for
 * null.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.di;

import android.content.Context;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMessageFactory;

/**
 * The qualifier metadata marks the Context input as the ApplicationContext binding, not an
 * activity context. No scope is recorded, so each get() calls the module again.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class AskThotModule_ProvidesAskThotMessageFactoryFactory implements Factory<AskThotMessageFactory> {
  private final AskThotModule module;

  private final Provider<Context> contextProvider;

  private AskThotModule_ProvidesAskThotMessageFactoryFactory(AskThotModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AskThotMessageFactory get() {
    // The context is fetched on each call, just before the module method runs.
    return providesAskThotMessageFactory(module, contextProvider.get());
  }

  public static AskThotModule_ProvidesAskThotMessageFactoryFactory create(AskThotModule module, Provider<Context> contextProvider) {
    return new AskThotModule_ProvidesAskThotMessageFactoryFactory(module, contextProvider);
  }

  public static AskThotMessageFactory providesAskThotMessageFactory(AskThotModule instance, Context context) {
    // A null result from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesAskThotMessageFactory(context));
  }
}
