/*
 * Dagger factory that builds VideoCallSummaryViewModel from a CopyToClipboard provider. create
 * stores the provider, and get passes a fresh value from it to newInstance.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary;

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
public final class VideoCallSummaryViewModel_Factory implements Factory<VideoCallSummaryViewModel> {
  private final Provider<CopyToClipboard> copyToClipboardProvider;

  private VideoCallSummaryViewModel_Factory(Provider<CopyToClipboard> copyToClipboardProvider) {
    this.copyToClipboardProvider = copyToClipboardProvider;
  }

  @Override
  public VideoCallSummaryViewModel get() {
    // Each call returns a new view model built with whatever the provider returns at that moment.
    return newInstance(copyToClipboardProvider.get());
  }

  public static VideoCallSummaryViewModel_Factory create(Provider<CopyToClipboard> copyToClipboardProvider) {
    return new VideoCallSummaryViewModel_Factory(copyToClipboardProvider);
  }

  public static VideoCallSummaryViewModel newInstance(CopyToClipboard copyToClipboard) {
    return new VideoCallSummaryViewModel(copyToClipboard);
  }
}
