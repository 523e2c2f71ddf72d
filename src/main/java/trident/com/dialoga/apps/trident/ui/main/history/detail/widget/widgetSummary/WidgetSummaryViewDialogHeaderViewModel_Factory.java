/*
 * Builds WidgetSummaryViewDialogHeaderViewModel from one record mapper dependency. create() wraps
 * a mapper provider. Each get() asks that provider for a mapper and passes it to newInstance, so
 * every call yields a new view model. newInstance can also be called directly when a mapper is
 * already at hand.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.history.list.view.WidgetLogRecordToViewHolderDataMapper;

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
public final class WidgetSummaryViewDialogHeaderViewModel_Factory implements Factory<WidgetSummaryViewDialogHeaderViewModel> {
  private final Provider<WidgetLogRecordToViewHolderDataMapper> recordMapperProvider;

  // Private, so instances come only from create().
  private WidgetSummaryViewDialogHeaderViewModel_Factory(Provider<WidgetLogRecordToViewHolderDataMapper> recordMapperProvider) {
    this.recordMapperProvider = recordMapperProvider;
  }

  @Override
  public WidgetSummaryViewDialogHeaderViewModel get() {
    // Nothing is cached: two get() calls give two view models, which may share one mapper if the
    // provider returns the same instance.
    return newInstance(recordMapperProvider.get());
  }

  public static WidgetSummaryViewDialogHeaderViewModel_Factory create(Provider<WidgetLogRecordToViewHolderDataMapper> recordMapperProvider) {
    return new WidgetSummaryViewDialogHeaderViewModel_Factory(recordMapperProvider);
  }

  public static WidgetSummaryViewDialogHeaderViewModel newInstance(WidgetLogRecordToViewHolderDataMapper recordMapper) {
    return new WidgetSummaryViewDialogHeaderViewModel(recordMapper);
  }
}
