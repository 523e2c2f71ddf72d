/*
 * Adapts CallFunnelModule's providesLoadCallFunnelDataSource method into a Dagger Factory for the
 * LoadCallFunnelDataSource interface. get() pulls a MezuLoadCallFunnelDataSource from its
 * provider. It then passes that value, together with the stored module, to the static
 * providesLoadCallFunnelDataSource(), which calls the module method and rejects a null result.
 * Through this binding the Mezu implementation reaches code that asks only for the domain
 * interface.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuLoadCallFunnelDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.domain.LoadCallFunnelDataSource;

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
public final class CallFunnelModule_ProvidesLoadCallFunnelDataSourceFactory implements Factory<LoadCallFunnelDataSource> {
  // This is the module object whose instance method performs the binding. It is kept so that every
  // get() calls the method on the same module.
  private final CallFunnelModule module;

  private final Provider<MezuLoadCallFunnelDataSource> mezuLoadCallFunnelDataSourceProvider;

  private CallFunnelModule_ProvidesLoadCallFunnelDataSourceFactory(CallFunnelModule module, Provider<MezuLoadCallFunnelDataSource> mezuLoadCallFunnelDataSourceProvider) {
    this.module = module;
    this.mezuLoadCallFunnelDataSourceProvider = mezuLoadCallFunnelDataSourceProvider;
  }

  @Override
  public LoadCallFunnelDataSource get() {
    // The Mezu data source is obtained fresh from its provider on each call, before the module
    // method sees it.
    return providesLoadCallFunnelDataSource(module, mezuLoadCallFunnelDataSourceProvider.get());
  }

  public static CallFunnelModule_ProvidesLoadCallFunnelDataSourceFactory create(CallFunnelModule module, Provider<MezuLoadCallFunnelDataSource> mezuLoadCallFunnelDataSourceProvider) {
    return new CallFunnelModule_ProvidesLoadCallFunnelDataSourceFactory(module, mezuLoadCallFunnelDataSourceProvider);
  }

  public static LoadCallFunnelDataSource providesLoadCallFunnelDataSource(CallFunnelModule instance, MezuLoadCallFunnelDataSource mezuLoadCallFunnelDataSource) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands null
    // to a consumer of LoadCallFunnelDataSource.
    return Preconditions.checkNotNullFromProvides(instance.providesLoadCallFunnelDataSource(mezuLoadCallFunnelDataSource));
  }
}
