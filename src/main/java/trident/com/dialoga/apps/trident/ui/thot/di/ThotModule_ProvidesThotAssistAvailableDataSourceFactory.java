/*
 * Dagger factory for ThotModule's ThotAssistAvailableDataSource binding, marked Singleton in its
 * scope metadata. It holds the module instance plus providers for an ApplicationContext-qualified
 * Context and for Preferences. get resolves both providers and delegates to the static helper,
 * which calls the module method and rejects a null result.
 */
package trident.com.dialoga.apps.trident.ui.thot.di;

import android.content.Context;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.preferences.Preferences;
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class ThotModule_ProvidesThotAssistAvailableDataSourceFactory implements Factory<ThotAssistAvailableDataSource> {
  // Module instance whose non-static provides method builds the data source, so create has to
  // receive it.
  private final ThotModule module;

  private final Provider<Context> contextProvider;
  private final Provider<Preferences> preferencesProvider;

  private ThotModule_ProvidesThotAssistAvailableDataSourceFactory(ThotModule module, Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ThotAssistAvailableDataSource get() {
    // Context is resolved before Preferences, matching the module method's parameter order; any
    // scoping happens wherever this factory is held, not here.
    return providesThotAssistAvailableDataSource(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ThotModule_ProvidesThotAssistAvailableDataSourceFactory create(ThotModule module, Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    return new ThotModule_ProvidesThotAssistAvailableDataSourceFactory(module, contextProvider, preferencesProvider);
  }

  public static ThotAssistAvailableDataSource providesThotAssistAvailableDataSource(ThotModule instance, Context context, Preferences preferences) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null data source.
    return Preconditions.checkNotNullFromProvides(instance.providesThotAssistAvailableDataSource(context, preferences));
  }
}
