/*
 * Creates a new SaveIMNoteUseCase from the notes API and the external conversation data store on
 * every get call. create only stores the two providers. get fetches from both and passes the
 * values to newInstance, which calls the constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore;
import trident.com.dialoga.apps.trident.domain.im.datasources.IMNotesAPI;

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
public final class SaveIMNoteUseCase_Factory implements Factory<SaveIMNoteUseCase> {
  private final Provider<IMNotesAPI> imNotesAPIProvider;

  private final Provider<ExternalConversationDataStore> externalConversationDataProvider;

  // Private; the static create is the only way to obtain an instance.
  private SaveIMNoteUseCase_Factory(Provider<IMNotesAPI> imNotesAPIProvider, Provider<ExternalConversationDataStore> externalConversationDataProvider) {
    this.imNotesAPIProvider = imNotesAPIProvider;
    this.externalConversationDataProvider = externalConversationDataProvider;
  }

  @Override
  public SaveIMNoteUseCase get() {
    // Each call asks both providers again, so every result is a distinct use case. Whether the
    // dependencies are shared depends on the providers' bindings.
    return newInstance(imNotesAPIProvider.get(), externalConversationDataProvider.get());
  }

  public static SaveIMNoteUseCase_Factory create(Provider<IMNotesAPI> imNotesAPIProvider, Provider<ExternalConversationDataStore> externalConversationDataProvider) {
    // Stores the providers without reading them.
    return new SaveIMNoteUseCase_Factory(imNotesAPIProvider, externalConversationDataProvider);
  }

  public static SaveIMNoteUseCase newInstance(IMNotesAPI imNotesAPI, ExternalConversationDataStore externalConversationData) {
    // Direct constructor call, usable without providers when both values are already at hand.
    return new SaveIMNoteUseCase(imNotesAPI, externalConversationData);
  }
}
