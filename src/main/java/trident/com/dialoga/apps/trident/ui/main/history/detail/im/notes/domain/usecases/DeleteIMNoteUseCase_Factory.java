/*
 * Creates a new DeleteIMNoteUseCase from the notes API and the external conversation data store
 * each time get is called. create only stores the two providers. get fetches both values and
 * passes them to newInstance, which calls the constructor.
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
public final class DeleteIMNoteUseCase_Factory implements Factory<DeleteIMNoteUseCase> {
  private final Provider<IMNotesAPI> imNotesAPIProvider;

  private final Provider<ExternalConversationDataStore> externalConversationDataProvider;

  // Private, so instances come only from create.
  private DeleteIMNoteUseCase_Factory(Provider<IMNotesAPI> imNotesAPIProvider, Provider<ExternalConversationDataStore> externalConversationDataProvider) {
    this.imNotesAPIProvider = imNotesAPIProvider;
    this.externalConversationDataProvider = externalConversationDataProvider;
  }

  @Override
  public DeleteIMNoteUseCase get() {
    // Fetches both dependencies on every call and builds a new use case each time. Whether two use
    // cases share an API or store depends on the providers.
    return newInstance(imNotesAPIProvider.get(), externalConversationDataProvider.get());
  }

  public static DeleteIMNoteUseCase_Factory create(Provider<IMNotesAPI> imNotesAPIProvider, Provider<ExternalConversationDataStore> externalConversationDataProvider) {
    // Reads neither provider; building is deferred to get.
    return new DeleteIMNoteUseCase_Factory(imNotesAPIProvider, externalConversationDataProvider);
  }

  public static DeleteIMNoteUseCase newInstance(IMNotesAPI imNotesAPI, ExternalConversationDataStore externalConversationData) {
    // Static and free of providers, so code that already holds both dependencies can build the use
    // case directly.
    return new DeleteIMNoteUseCase(imNotesAPI, externalConversationData);
  }
}
