/*
 * Dagger factory for ThotLanguageDropDownMenuViewModel, whose only dependency is the Thot language
 * data source. It is obtained through create because the constructor is private. get reads the
 * provider and builds a new view model on every call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.datasource.ThotLanguageDataSource;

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
public final class ThotLanguageDropDownMenuViewModel_Factory implements Factory<ThotLanguageDropDownMenuViewModel> {
  private final Provider<ThotLanguageDataSource> thotLanguageDataSourceProvider;

  private ThotLanguageDropDownMenuViewModel_Factory(Provider<ThotLanguageDataSource> thotLanguageDataSourceProvider) {
    this.thotLanguageDataSourceProvider = thotLanguageDataSourceProvider;
  }

  @Override
  public ThotLanguageDropDownMenuViewModel get() {
    return newInstance(thotLanguageDataSourceProvider.get());
  }

  public static ThotLanguageDropDownMenuViewModel_Factory create(Provider<ThotLanguageDataSource> thotLanguageDataSourceProvider) {
    return new ThotLanguageDropDownMenuViewModel_Factory(thotLanguageDataSourceProvider);
  }

  // Direct construction when the data source is already resolved; it skips the provider entirely.
  public static ThotLanguageDropDownMenuViewModel newInstance(ThotLanguageDataSource thotLanguageDataSource) {
    return new ThotLanguageDropDownMenuViewModel(thotLanguageDataSource);
  }
}
