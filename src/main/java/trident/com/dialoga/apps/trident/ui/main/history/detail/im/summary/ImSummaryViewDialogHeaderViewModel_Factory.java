/*
 * Creates ImSummaryViewDialogHeaderViewModel from a log-record mapper taken from a provider.
 * create stores the provider, get fetches the mapper and calls newInstance, and newInstance
 * invokes the constructor directly.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.history.list.view.ImLogRecordToViewHolderDataMapper;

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
public final class ImSummaryViewDialogHeaderViewModel_Factory implements Factory<ImSummaryViewDialogHeaderViewModel> {
  private final Provider<ImLogRecordToViewHolderDataMapper> mapperProvider;

  // Private; instances are obtained only through create.
  private ImSummaryViewDialogHeaderViewModel_Factory(Provider<ImLogRecordToViewHolderDataMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ImSummaryViewDialogHeaderViewModel get() {
    // Reads the provider on every call, so each get returns a new ViewModel. Whether the mapper is
    // shared depends on its binding.
    return newInstance(mapperProvider.get());
  }

  public static ImSummaryViewDialogHeaderViewModel_Factory create(Provider<ImLogRecordToViewHolderDataMapper> mapperProvider) {
    return new ImSummaryViewDialogHeaderViewModel_Factory(mapperProvider);
  }

  public static ImSummaryViewDialogHeaderViewModel newInstance(ImLogRecordToViewHolderDataMapper mapper) {
    // Builds the ViewModel from a mapper the caller already holds, bypassing the provider.
    return new ImSummaryViewDialogHeaderViewModel(mapper);
  }
}
