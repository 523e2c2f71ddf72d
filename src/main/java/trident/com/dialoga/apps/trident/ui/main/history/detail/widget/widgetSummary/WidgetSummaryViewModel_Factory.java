/*
 * Factory for WidgetSummaryViewModel, whose only dependency is a CopyToClipboard. create() stores
 * the provider. get() pulls a CopyToClipboard from it on every call and hands it to newInstance,
 * so each get() makes a new view model. newInstance serves callers that already hold the
 * dependency.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard;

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
public final class WidgetSummaryViewModel_Factory implements Factory<WidgetSummaryViewModel> {
  private final Provider<CopyToClipboard> copyToClipboardProvider;

  // Private; instances come only from create().
  private WidgetSummaryViewModel_Factory(Provider<CopyToClipboard> copyToClipboardProvider) {
    this.copyToClipboardProvider = copyToClipboardProvider;
  }

  @Override
  public WidgetSummaryViewModel get() {
    // One provider lookup per call, with no caching.
    return newInstance(copyToClipboardProvider.get());
  }

  public static WidgetSummaryViewModel_Factory create(Provider<CopyToClipboard> copyToClipboardProvider) {
    return new WidgetSummaryViewModel_Factory(copyToClipboardProvider);
  }

  public static WidgetSummaryViewModel newInstance(CopyToClipboard copyToClipboard) {
    return new WidgetSummaryViewModel(copyToClipboard);
  }
}
