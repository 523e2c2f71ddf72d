/*
 * Dagger factory for CallSummaryAndCallsDialogHeaderViewModel, which needs a CallDataSource and a
 * CallLogToViewHolderDataMapper. get resolves both providers and passes them to newInstance. The
 * Hilt modules in this package bind the view model into Hilt's view model map under its class key.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource;
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogToViewHolderDataMapper;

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
public final class CallSummaryAndCallsDialogHeaderViewModel_Factory implements Factory<CallSummaryAndCallsDialogHeaderViewModel> {
  // Kept as a provider, so the data source is looked up for each view model and not when the
  // factory is built.
  private final Provider<CallDataSource> callDataSourceProvider;

  private final Provider<CallLogToViewHolderDataMapper> callLogToViewHolderDataMapperProvider;

  // Private; create is the only way in.
  private CallSummaryAndCallsDialogHeaderViewModel_Factory(Provider<CallDataSource> callDataSourceProvider, Provider<CallLogToViewHolderDataMapper> callLogToViewHolderDataMapperProvider) {
    this.callDataSourceProvider = callDataSourceProvider;
    this.callLogToViewHolderDataMapperProvider = callLogToViewHolderDataMapperProvider;
  }

  @Override
  public CallSummaryAndCallsDialogHeaderViewModel get() {
    // The data source is resolved first and the mapper second, each asked once per view model.
    return newInstance(callDataSourceProvider.get(), callLogToViewHolderDataMapperProvider.get());
  }

  public static CallSummaryAndCallsDialogHeaderViewModel_Factory create(Provider<CallDataSource> callDataSourceProvider, Provider<CallLogToViewHolderDataMapper> callLogToViewHolderDataMapperProvider) {
    return new CallSummaryAndCallsDialogHeaderViewModel_Factory(callDataSourceProvider, callLogToViewHolderDataMapperProvider);
  }

  // The argument order matches the view model constructor; a change there must be copied here and
  // in get.
  public static CallSummaryAndCallsDialogHeaderViewModel newInstance(CallDataSource callDataSource, CallLogToViewHolderDataMapper callLogToViewHolderDataMapper) {
    return new CallSummaryAndCallsDialogHeaderViewModel(callDataSource, callLogToViewHolderDataMapper);
  }
}
