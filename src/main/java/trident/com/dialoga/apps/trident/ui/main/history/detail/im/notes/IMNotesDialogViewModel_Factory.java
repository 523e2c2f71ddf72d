/*
 * Builds IMNotesDialogViewModel for a conversation id supplied at call time. The id is combined
 * with a data store and two note use cases taken from providers. get fetches the three
 * dependencies and passes them with the id to newInstance, which calls the constructor. The class
 * does not implement Factory, because its get needs the id as an argument.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore;
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.domain.usecases.DeleteIMNoteUseCase;
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.domain.usecases.SaveIMNoteUseCase;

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
public final class IMNotesDialogViewModel_Factory {
  // Each of the three providers is read on every get call, never in the constructor.
  private final Provider<ImLogDataStore> imLogDataStoreProvider;

  private final Provider<SaveIMNoteUseCase> saveIMNoteUseCaseProvider;

  private final Provider<DeleteIMNoteUseCase> deleteIMNoteUseCaseProvider;

  public IMNotesDialogViewModel_Factory(Provider<ImLogDataStore> imLogDataStoreProvider, Provider<SaveIMNoteUseCase> saveIMNoteUseCaseProvider, Provider<DeleteIMNoteUseCase> deleteIMNoteUseCaseProvider) {
    this.imLogDataStoreProvider = imLogDataStoreProvider;
    this.saveIMNoteUseCaseProvider = saveIMNoteUseCaseProvider;
    this.deleteIMNoteUseCaseProvider = deleteIMNoteUseCaseProvider;
  }

  // Asks all three providers on every call, so two ViewModels built from the same id share
  // dependencies only if the providers' bindings hand back the same objects.
  public IMNotesDialogViewModel get(String conversationId) {
    return newInstance(conversationId, imLogDataStoreProvider.get(), saveIMNoteUseCaseProvider.get(), deleteIMNoteUseCaseProvider.get());
  }

  // Only stores the providers; nothing is fetched until get runs.
  public static IMNotesDialogViewModel_Factory create(Provider<ImLogDataStore> imLogDataStoreProvider, Provider<SaveIMNoteUseCase> saveIMNoteUseCaseProvider, Provider<DeleteIMNoteUseCase> deleteIMNoteUseCaseProvider) {
    return new IMNotesDialogViewModel_Factory(imLogDataStoreProvider, saveIMNoteUseCaseProvider, deleteIMNoteUseCaseProvider);
  }

  // Plain constructor call with no providers involved, for code that already holds all four
  // values.
  public static IMNotesDialogViewModel newInstance(String conversationId, ImLogDataStore imLogDataStore, SaveIMNoteUseCase saveIMNoteUseCase, DeleteIMNoteUseCase deleteIMNoteUseCase) {
    return new IMNotesDialogViewModel(conversationId, imLogDataStore, saveIMNoteUseCase, deleteIMNoteUseCase);
  }
}
