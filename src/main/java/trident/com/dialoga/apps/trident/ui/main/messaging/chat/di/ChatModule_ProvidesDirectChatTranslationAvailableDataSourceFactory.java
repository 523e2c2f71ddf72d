/*
 * Supplies a DirectChatTranslationAvailableDataSource as a Dagger Factory by passing a Context and
 * Preferences to ChatModule.providesDirectChatTranslationAvailableDataSource. QualifierMetadata
 * records the ApplicationContext qualifier for the Context dependency. get() resolves the context
 * provider first, then preferences, and a null from the module throws NullPointerException through
 * checkNotNullFromProvides. The Singleton scope is only recorded here, and each call to get()
 * invokes the module method again.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.preferences.Preferences;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.datasources.DirectChatTranslationAvailableDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class ChatModule_ProvidesDirectChatTranslationAvailableDataSourceFactory implements Factory<DirectChatTranslationAvailableDataSource> {
  private final ChatModule module;

  // Expected to yield the Context bound under the ApplicationContext qualifier recorded in this
  // class's QualifierMetadata.
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private ChatModule_ProvidesDirectChatTranslationAvailableDataSourceFactory(ChatModule module, Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DirectChatTranslationAvailableDataSource get() {
    return providesDirectChatTranslationAvailableDataSource(module, contextProvider.get(), preferencesProvider.get());
  }

  public static ChatModule_ProvidesDirectChatTranslationAvailableDataSourceFactory create(ChatModule module, Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    return new ChatModule_ProvidesDirectChatTranslationAvailableDataSourceFactory(module, contextProvider, preferencesProvider);
  }

  // Static path to the same module call and null check, for callers that already hold a Context
  // and Preferences.
  public static DirectChatTranslationAvailableDataSource providesDirectChatTranslationAvailableDataSource(ChatModule instance, Context context, Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesDirectChatTranslationAvailableDataSource(context, preferences));
  }
}
