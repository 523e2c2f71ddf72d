package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.mappers.MezuWidgetMapper;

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
public final class MessiModule_ProvidesMezuWidgetMapperFactory implements Factory<MezuWidgetMapper> {
  private final MessiModule module;

  public MessiModule_ProvidesMezuWidgetMapperFactory(MessiModule module) {
    this.module = module;
  }

  @Override
  public MezuWidgetMapper get() {
    return providesMezuWidgetMapper(module);
  }

  public static MessiModule_ProvidesMezuWidgetMapperFactory create(MessiModule module) {
    return new MessiModule_ProvidesMezuWidgetMapperFactory(module);
  }

  public static MezuWidgetMapper providesMezuWidgetMapper(MessiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMezuWidgetMapper());
  }
}
