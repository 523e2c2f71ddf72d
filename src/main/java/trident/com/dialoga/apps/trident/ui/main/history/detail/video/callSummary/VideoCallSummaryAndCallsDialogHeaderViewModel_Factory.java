/*
 * Dagger factory that builds VideoCallSummaryAndCallsDialogHeaderViewModel from a
 * ContactDataSource provider. create stores the provider, and each get pulls a data source from it
 * and hands it to newInstance.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;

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
public final class VideoCallSummaryAndCallsDialogHeaderViewModel_Factory implements Factory<VideoCallSummaryAndCallsDialogHeaderViewModel> {
  private final Provider<ContactDataSource> contactDataSourceProvider;

  private VideoCallSummaryAndCallsDialogHeaderViewModel_Factory(Provider<ContactDataSource> contactDataSourceProvider) {
    this.contactDataSourceProvider = contactDataSourceProvider;
  }

  @Override
  public VideoCallSummaryAndCallsDialogHeaderViewModel get() {
    // A new view model is built on every call, and the provider is queried each time rather than
    // cached.
    return newInstance(contactDataSourceProvider.get());
  }

  public static VideoCallSummaryAndCallsDialogHeaderViewModel_Factory create(Provider<ContactDataSource> contactDataSourceProvider) {
    return new VideoCallSummaryAndCallsDialogHeaderViewModel_Factory(contactDataSourceProvider);
  }

  // This is the direct construction path, and it can be used without a provider when a data source
  // is already at hand.
  public static VideoCallSummaryAndCallsDialogHeaderViewModel newInstance(ContactDataSource contactDataSource) {
    return new VideoCallSummaryAndCallsDialogHeaderViewModel(contactDataSource);
  }
}
