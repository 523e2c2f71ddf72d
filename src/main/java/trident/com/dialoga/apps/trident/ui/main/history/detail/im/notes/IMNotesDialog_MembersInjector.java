/*
 * Fills the three injectable fields of IMNotesDialog: the notes API, the log data store and the
 * ViewModel factory. injectMembers pulls one value from each provider and hands it to a static
 * setter that writes the field directly. The setters can also be called on their own to set a
 * single field.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore;
import trident.com.dialoga.apps.trident.domain.im.datasources.IMNotesAPI;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IMNotesDialog_MembersInjector implements MembersInjector<IMNotesDialog> {
  // Each provider here is read only inside injectMembers, once per call.
  private final Provider<IMNotesAPI> imNotesApiProvider;

  private final Provider<ImLogDataStore> imLogDataStoreProvider;

  private final Provider<IMNotesDialogViewModel.Factory> viewModelFactoryProvider;

  public IMNotesDialog_MembersInjector(Provider<IMNotesAPI> imNotesApiProvider, Provider<ImLogDataStore> imLogDataStoreProvider, Provider<IMNotesDialogViewModel.Factory> viewModelFactoryProvider) {
    this.imNotesApiProvider = imNotesApiProvider;
    this.imLogDataStoreProvider = imLogDataStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IMNotesDialog> create(Provider<IMNotesAPI> imNotesApiProvider, Provider<ImLogDataStore> imLogDataStoreProvider, Provider<IMNotesDialogViewModel.Factory> viewModelFactoryProvider) {
    // Stores the providers without reading them; values are fetched only when injectMembers runs.
    return new IMNotesDialog_MembersInjector(imNotesApiProvider, imLogDataStoreProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IMNotesDialog instance) {
    // The fields are set in order: notes API, then data store, then factory. Injecting the same
    // instance twice fetches fresh values and overwrites all three fields.
    injectImNotesApi(instance, imNotesApiProvider.get());
    injectImLogDataStore(instance, imLogDataStoreProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so IMNotesDialog.imNotesApi must be reachable from this package.
  // The annotation records that field's full name.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.IMNotesDialog.imNotesApi")
  public static void injectImNotesApi(IMNotesDialog instance, IMNotesAPI imNotesApi) {
    instance.imNotesApi = imNotesApi;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.IMNotesDialog.imLogDataStore")
  public static void injectImLogDataStore(IMNotesDialog instance, ImLogDataStore imLogDataStore) {
    // Overwrites any value already in the field; null is stored as given.
    instance.imLogDataStore = imLogDataStore;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.IMNotesDialog.viewModelFactory")
  public static void injectViewModelFactory(IMNotesDialog instance, IMNotesDialogViewModel.Factory viewModelFactory) {
    // Same direct-assignment pattern as the other two setters, targeting the viewModelFactory
    // field.
    instance.viewModelFactory = viewModelFactory;
  }
}
