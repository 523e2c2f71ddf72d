/*
 * Builds ChannelListViewDialogViewModel from a ChannelDataStore provider. create stores the
 * provider, get reads it and calls newInstance, and newInstance calls the constructor, so each get
 * yields a new view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore;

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
public final class ChannelListViewDialogViewModel_Factory implements Factory<ChannelListViewDialogViewModel> {
  private final Provider<ChannelDataStore> channelDataStoreProvider;

  private ChannelListViewDialogViewModel_Factory(Provider<ChannelDataStore> channelDataStoreProvider) {
    this.channelDataStoreProvider = channelDataStoreProvider;
  }

  @Override
  public ChannelListViewDialogViewModel get() {
    // The data store is only fetched here, so create never resolves it; whether view models share
    // one store depends on its binding.
    return newInstance(channelDataStoreProvider.get());
  }

  public static ChannelListViewDialogViewModel_Factory create(Provider<ChannelDataStore> channelDataStoreProvider) {
    return new ChannelListViewDialogViewModel_Factory(channelDataStoreProvider);
  }

  // Builds the view model from a store already at hand.
  public static ChannelListViewDialogViewModel newInstance(ChannelDataStore channelDataStore) {
    return new ChannelListViewDialogViewModel(channelDataStore);
  }
}
