/*
 * Creates ImSummaryViewModel from a clipboard-copy dependency supplied by a provider. create
 * stores the provider, get fetches the value, and newInstance calls the constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary;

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
public final class ImSummaryViewModel_Factory implements Factory<ImSummaryViewModel> {
  private final Provider<CopyToClipboard> copyToClipboardProvider;

  // Private, so create is the only way to obtain this factory.
  private ImSummaryViewModel_Factory(Provider<CopyToClipboard> copyToClipboardProvider) {
    this.copyToClipboardProvider = copyToClipboardProvider;
  }

  @Override
  public ImSummaryViewModel get() {
    // Fetches the dependency and builds a new ViewModel on every call.
    return newInstance(copyToClipboardProvider.get());
  }

  public static ImSummaryViewModel_Factory create(Provider<CopyToClipboard> copyToClipboardProvider) {
    return new ImSummaryViewModel_Factory(copyToClipboardProvider);
  }

  public static ImSummaryViewModel newInstance(CopyToClipboard copyToClipboard) {
    // Builds the ViewModel directly from a CopyToClipboard the caller already holds.
    return new ImSummaryViewModel(copyToClipboard);
  }
}
