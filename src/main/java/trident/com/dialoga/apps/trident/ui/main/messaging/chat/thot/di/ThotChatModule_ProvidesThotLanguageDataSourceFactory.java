/*
 * Dagger factory that yields the ThotLanguageDataSource by calling providesThotLanguageDataSource
 * on the held ThotChatModule. create wraps a module, and get delegates to the static method, which
 * can also be called directly.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.datasource.ThotLanguageDataSource;

/**
 * The scope metadata records Singleton, but this class keeps no cached value; each get calls the
 * module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class ThotChatModule_ProvidesThotLanguageDataSourceFactory implements Factory<ThotLanguageDataSource> {
  private final ThotChatModule module;

  private ThotChatModule_ProvidesThotLanguageDataSourceFactory(ThotChatModule module) {
    this.module = module;
  }

  @Override
  public ThotLanguageDataSource get() {
    return providesThotLanguageDataSource(module);
  }

  public static ThotChatModule_ProvidesThotLanguageDataSourceFactory create(ThotChatModule module) {
    return new ThotChatModule_ProvidesThotLanguageDataSourceFactory(module);
  }

  public static ThotLanguageDataSource providesThotLanguageDataSource(ThotChatModule instance) {
    // Throws if the module method returns null, so a null language data source never leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.providesThotLanguageDataSource());
  }
}
