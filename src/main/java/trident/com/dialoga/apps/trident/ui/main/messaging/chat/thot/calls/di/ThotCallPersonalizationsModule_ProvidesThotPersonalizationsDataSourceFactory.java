package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.services.ThotPersonalizationsDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class ThotCallPersonalizationsModule_ProvidesThotPersonalizationsDataSourceFactory implements Factory<ThotPersonalizationsDataSource> {
  private final ThotCallPersonalizationsModule module;

  private ThotCallPersonalizationsModule_ProvidesThotPersonalizationsDataSourceFactory(ThotCallPersonalizationsModule module) {
    this.module = module;
  }

  @Override
  public ThotPersonalizationsDataSource get() {
    return providesThotPersonalizationsDataSource(module);
  }

  public static ThotCallPersonalizationsModule_ProvidesThotPersonalizationsDataSourceFactory create(ThotCallPersonalizationsModule module) {
    return new ThotCallPersonalizationsModule_ProvidesThotPersonalizationsDataSourceFactory(module);
  }

  public static ThotPersonalizationsDataSource providesThotPersonalizationsDataSource(ThotCallPersonalizationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesThotPersonalizationsDataSource());
  }
}
