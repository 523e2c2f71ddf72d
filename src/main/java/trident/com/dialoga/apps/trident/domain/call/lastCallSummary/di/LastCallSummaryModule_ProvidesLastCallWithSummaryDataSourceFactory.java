/*
 * Supplies the CallLogsAPI binding by delegating to
 * LastCallSummaryModule.providesLastCallWithSummaryDataSource with a MezuCallLogsAPI. The factory
 * holds the module instance and a provider. get pulls a MezuCallLogsAPI from the provider and
 * passes both to the static helper, which rejects a null result.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.call.lastCallSummary.domain.CallLogsAPI;
import trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu.MezuCallLogsAPI;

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
public final class LastCallSummaryModule_ProvidesLastCallWithSummaryDataSourceFactory implements Factory<CallLogsAPI> {
  // The module whose method produces the binding; the same instance serves every get call.
  private final LastCallSummaryModule module;

  private final Provider<MezuCallLogsAPI> mezuCallLogsAPIProvider;

  private LastCallSummaryModule_ProvidesLastCallWithSummaryDataSourceFactory(LastCallSummaryModule module, Provider<MezuCallLogsAPI> mezuCallLogsAPIProvider) {
    this.module = module;
    this.mezuCallLogsAPIProvider = mezuCallLogsAPIProvider;
  }

  @Override
  public CallLogsAPI get() {
    // A MezuCallLogsAPI is requested from the provider again on every call.
    return providesLastCallWithSummaryDataSource(module, mezuCallLogsAPIProvider.get());
  }

  public static LastCallSummaryModule_ProvidesLastCallWithSummaryDataSourceFactory create(LastCallSummaryModule module, Provider<MezuCallLogsAPI> mezuCallLogsAPIProvider) {
    return new LastCallSummaryModule_ProvidesLastCallWithSummaryDataSourceFactory(module, mezuCallLogsAPIProvider);
  }

  public static CallLogsAPI providesLastCallWithSummaryDataSource(LastCallSummaryModule instance, MezuCallLogsAPI mezuCallLogsAPI) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesLastCallWithSummaryDataSource(mezuCallLogsAPI));
  }
}
