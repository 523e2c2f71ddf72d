/*
 * Supplies TypingMonitor as a Dagger Factory by passing a TypingMembersDataSource to
 * ChatModule.providesTypingMonitor. get() resolves the data source provider each time and asks the
 * module for a monitor, with no caching and no recorded scope. A null from the module throws
 * NullPointerException through checkNotNullFromProvides.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.im.TypingMembersDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.TypingMonitor;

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
public final class ChatModule_ProvidesTypingMonitorFactory implements Factory<TypingMonitor> {
  private final ChatModule module;

  // Queried on every get(). Several monitors share typing state only if this provider returns the
  // same data source each time.
  private final Provider<TypingMembersDataSource> typingMembersDataSourceProvider;

  private ChatModule_ProvidesTypingMonitorFactory(ChatModule module, Provider<TypingMembersDataSource> typingMembersDataSourceProvider) {
    this.module = module;
    this.typingMembersDataSourceProvider = typingMembersDataSourceProvider;
  }

  @Override
  public TypingMonitor get() {
    return providesTypingMonitor(module, typingMembersDataSourceProvider.get());
  }

  public static ChatModule_ProvidesTypingMonitorFactory create(ChatModule module, Provider<TypingMembersDataSource> typingMembersDataSourceProvider) {
    return new ChatModule_ProvidesTypingMonitorFactory(module, typingMembersDataSourceProvider);
  }

  // Static, so the module method and its null check can be reached without a factory instance.
  public static TypingMonitor providesTypingMonitor(ChatModule instance, TypingMembersDataSource typingMembersDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesTypingMonitor(typingMembersDataSource));
  }
}
