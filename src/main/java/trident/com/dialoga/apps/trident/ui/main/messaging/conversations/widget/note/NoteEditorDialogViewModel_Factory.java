/*
 * Builds NoteEditorDialogViewModel instances for Dagger from five providers: the application, the
 * saved state handle, the presence manager, the presence notifier and the precreated notes source.
 * get draws one value from each provider on every call and passes them to newInstance, which calls
 * the constructor with the arguments in that order. create is the static entry used to wire the
 * providers, and newInstance can also be called directly with ready values.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;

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
public final class NoteEditorDialogViewModel_Factory implements Factory<NoteEditorDialogViewModel> {
  // Supplies the Application that is passed as the view model's context argument.
  private final Provider<Application> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MezuPresenceManager> presenceManagerProvider;

  private final Provider<MezuPresenceNotifier> presenceNotifierProvider;

  private final Provider<PrecreatedNotesDataSource> precreatedNotesDataSourceProvider;

  public NoteEditorDialogViewModel_Factory(Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MezuPresenceManager> presenceManagerProvider,
      Provider<MezuPresenceNotifier> presenceNotifierProvider,
      Provider<PrecreatedNotesDataSource> precreatedNotesDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.presenceManagerProvider = presenceManagerProvider;
    this.presenceNotifierProvider = presenceNotifierProvider;
    this.precreatedNotesDataSourceProvider = precreatedNotesDataSourceProvider;
  }

  @Override
  public NoteEditorDialogViewModel get() {
    // Asks each provider once per call, in constructor order, so every get yields a new view
    // model. If a provider throws, the constructor never runs.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), presenceManagerProvider.get(), presenceNotifierProvider.get(), precreatedNotesDataSourceProvider.get());
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static NoteEditorDialogViewModel_Factory create(Provider<Application> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MezuPresenceManager> presenceManagerProvider,
      Provider<MezuPresenceNotifier> presenceNotifierProvider,
      Provider<PrecreatedNotesDataSource> precreatedNotesDataSourceProvider) {
    return new NoteEditorDialogViewModel_Factory(contextProvider, savedStateHandleProvider, presenceManagerProvider, presenceNotifierProvider, precreatedNotesDataSourceProvider);
  }

  // Keeps the constructor call in one place, shared by get and by direct callers.
  public static NoteEditorDialogViewModel newInstance(Application context,
      SavedStateHandle savedStateHandle, MezuPresenceManager presenceManager,
      MezuPresenceNotifier presenceNotifier, PrecreatedNotesDataSource precreatedNotesDataSource) {
    return new NoteEditorDialogViewModel(context, savedStateHandle, presenceManager, presenceNotifier, precreatedNotesDataSource);
  }
}
