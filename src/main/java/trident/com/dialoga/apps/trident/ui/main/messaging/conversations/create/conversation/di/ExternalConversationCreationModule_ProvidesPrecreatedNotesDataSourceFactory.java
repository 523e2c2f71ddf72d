package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.PrecreatedNotesDataSource;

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
public final class ExternalConversationCreationModule_ProvidesPrecreatedNotesDataSourceFactory implements Factory<PrecreatedNotesDataSource> {
  private final ExternalConversationCreationModule module;

  private ExternalConversationCreationModule_ProvidesPrecreatedNotesDataSourceFactory(ExternalConversationCreationModule module) {
    this.module = module;
  }

  @Override
  public PrecreatedNotesDataSource get() {
    return providesPrecreatedNotesDataSource(module);
  }

  public static ExternalConversationCreationModule_ProvidesPrecreatedNotesDataSourceFactory create(ExternalConversationCreationModule module) {
    return new ExternalConversationCreationModule_ProvidesPrecreatedNotesDataSourceFactory(module);
  }

  public static PrecreatedNotesDataSource providesPrecreatedNotesDataSource(ExternalConversationCreationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPrecreatedNotesDataSource());
  }
}
