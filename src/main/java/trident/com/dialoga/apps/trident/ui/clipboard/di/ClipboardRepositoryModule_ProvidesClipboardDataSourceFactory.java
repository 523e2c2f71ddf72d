/*
 * Dagger factory that supplies a ClipboardDataSource by handing the module instance and a context
 * from its provider to the module's providesClipboardDataSource method, rejecting a null result.
 */
package trident.com.dialoga.apps.trident.ui.clipboard.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.clipboard.domain.service.ClipboardDataSource;

/**
 * The qualifier entry records that the context dependency is the application-context qualified
 * one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class ClipboardRepositoryModule_ProvidesClipboardDataSourceFactory implements Factory<ClipboardDataSource> {
  private final ClipboardRepositoryModule module;

  private final Provider<Context> contextProvider;

  // Private, so instances come only from create.
  private ClipboardRepositoryModule_ProvidesClipboardDataSourceFactory(ClipboardRepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardDataSource get() {
    // A new context is fetched and the module method is called on every get; any caching is up to
    // the module.
    return providesClipboardDataSource(module, contextProvider.get());
  }

  public static ClipboardRepositoryModule_ProvidesClipboardDataSourceFactory create(ClipboardRepositoryModule module, Provider<Context> contextProvider) {
    return new ClipboardRepositoryModule_ProvidesClipboardDataSourceFactory(module, contextProvider);
  }

  public static ClipboardDataSource providesClipboardDataSource(ClipboardRepositoryModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null data source never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesClipboardDataSource(context));
  }
}
