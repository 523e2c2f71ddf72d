/*
 * Dagger factory that builds a new CallSummaryViewModel on each get, from a CopyToClipboard taken
 * from its provider.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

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
public final class CallSummaryViewModel_Factory implements Factory<CallSummaryViewModel> {
  private final Provider<CopyToClipboard> copyToClipboardProvider;

  // Private; obtained through create, which makes a new factory per call.
  private CallSummaryViewModel_Factory(Provider<CopyToClipboard> copyToClipboardProvider) {
    this.copyToClipboardProvider = copyToClipboardProvider;
  }

  @Override
  public CallSummaryViewModel get() {
    // One provider lookup per view model; whether the clipboard helper is shared depends on its
    // binding scope.
    return newInstance(copyToClipboardProvider.get());
  }

  public static CallSummaryViewModel_Factory create(Provider<CopyToClipboard> copyToClipboardProvider) {
    return new CallSummaryViewModel_Factory(copyToClipboardProvider);
  }

  // Builds directly from a ready CopyToClipboard; get routes through here.
  public static CallSummaryViewModel newInstance(CopyToClipboard copyToClipboard) {
    return new CallSummaryViewModel(copyToClipboard);
  }
}
