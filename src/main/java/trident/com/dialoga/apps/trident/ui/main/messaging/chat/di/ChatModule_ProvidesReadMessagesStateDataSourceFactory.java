/*
 * Builds a ReadMessagesStateDataSource as a Dagger Factory from an
 * InMemoryReadMessagesStateDataSource and NotificationUtils through
 * ChatModule.providesReadMessagesStateDataSource. get() resolves the two providers in that order
 * and passes the values, with the module, to the static helper. The helper throws
 * NullPointerException if the module returns null. No scope is recorded, so nothing is reused here
 * between calls. The in-memory dependency is the same type used by the read chat order factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.data.local.inmemory.InMemoryReadMessagesStateDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;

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
public final class ChatModule_ProvidesReadMessagesStateDataSourceFactory implements Factory<ReadMessagesStateDataSource> {
  private final ChatModule module;

  // Source of the in-memory store. If it returns one shared object, this data source and the read
  // chat order data source see the same state.
  private final Provider<InMemoryReadMessagesStateDataSource> inMemoryProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private ChatModule_ProvidesReadMessagesStateDataSourceFactory(ChatModule module, Provider<InMemoryReadMessagesStateDataSource> inMemoryProvider, Provider<NotificationUtils> notificationUtilsProvider) {
    this.module = module;
    this.inMemoryProvider = inMemoryProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public ReadMessagesStateDataSource get() {
    return providesReadMessagesStateDataSource(module, inMemoryProvider.get(), notificationUtilsProvider.get());
  }

  public static ChatModule_ProvidesReadMessagesStateDataSourceFactory create(ChatModule module, Provider<InMemoryReadMessagesStateDataSource> inMemoryProvider, Provider<NotificationUtils> notificationUtilsProvider) {
    return new ChatModule_ProvidesReadMessagesStateDataSourceFactory(module, inMemoryProvider, notificationUtilsProvider);
  }

  // Static, so the module call and null check work without a factory instance. The arguments are
  // passed through unchanged.
  public static ReadMessagesStateDataSource providesReadMessagesStateDataSource(ChatModule instance, InMemoryReadMessagesStateDataSource inMemory, NotificationUtils notificationUtils) {
    return Preconditions.checkNotNullFromProvides(instance.providesReadMessagesStateDataSource(inMemory, notificationUtils));
  }
}
