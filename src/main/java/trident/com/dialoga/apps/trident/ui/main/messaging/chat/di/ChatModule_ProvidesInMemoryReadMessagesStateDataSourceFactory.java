/*
 * Supplies InMemoryReadMessagesStateDataSource as a Dagger Factory whose only input is the
 * ChatModule. get() calls providesInMemoryReadMessagesStateDataSource and rejects a null result
 * through checkNotNullFromProvides. ScopeMetadata records Singleton, yet this class caches
 * nothing, so a single shared in-memory store depends on the holder of this factory reusing the
 * first result. The read chat order and read messages state factories here take this type as a
 * dependency.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.data.local.inmemory.InMemoryReadMessagesStateDataSource;

@ScopeMetadata("javax.inject.Singleton")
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
public final class ChatModule_ProvidesInMemoryReadMessagesStateDataSourceFactory implements Factory<InMemoryReadMessagesStateDataSource> {
  private final ChatModule module;

  private ChatModule_ProvidesInMemoryReadMessagesStateDataSourceFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public InMemoryReadMessagesStateDataSource get() {
    return providesInMemoryReadMessagesStateDataSource(module);
  }

  public static ChatModule_ProvidesInMemoryReadMessagesStateDataSourceFactory create(ChatModule module) {
    return new ChatModule_ProvidesInMemoryReadMessagesStateDataSourceFactory(module);
  }

  // Static entry used by get(). A null from the module raises NullPointerException here rather
  // than reaching any consumer.
  public static InMemoryReadMessagesStateDataSource providesInMemoryReadMessagesStateDataSource(ChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesInMemoryReadMessagesStateDataSource());
  }
}
