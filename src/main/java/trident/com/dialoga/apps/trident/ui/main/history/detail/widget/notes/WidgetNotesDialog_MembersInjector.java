/*
 * Fills the four dependency fields of WidgetNotesDialog from providers. The constructor, or
 * create(), stores one provider per field. injectMembers() asks each provider for an instance in a
 * fixed order and assigns it through the matching static setter. The static setters can also be
 * called on their own; each writes exactly one field, so a caller can set a single dependency
 * without touching the rest.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore;
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetNotesDataSource;
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetPrecreatedNotesDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.PrecreatedNotesDataSource;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetNotesDialog_MembersInjector implements MembersInjector<WidgetNotesDialog> {
  // get() is called on each provider once per injectMembers call; whether that yields a fresh or a
  // shared instance depends on the provider, not on this class.
  private final Provider<WidgetNotesDataSource> widgetNotesDataSourceProvider;

  private final Provider<WidgetPrecreatedNotesDataSource> widgetPrecreatedNotesDataSourceProvider;

  private final Provider<PrecreatedNotesDataSource> precreatedNotesDataSourceProvider;

  private final Provider<WidgetLogDataStore> widgetLogDataStoreProvider;

  public WidgetNotesDialog_MembersInjector(Provider<WidgetNotesDataSource> widgetNotesDataSourceProvider, Provider<WidgetPrecreatedNotesDataSource> widgetPrecreatedNotesDataSourceProvider, Provider<PrecreatedNotesDataSource> precreatedNotesDataSourceProvider, Provider<WidgetLogDataStore> widgetLogDataStoreProvider) {
    this.widgetNotesDataSourceProvider = widgetNotesDataSourceProvider;
    this.widgetPrecreatedNotesDataSourceProvider = widgetPrecreatedNotesDataSourceProvider;
    this.precreatedNotesDataSourceProvider = precreatedNotesDataSourceProvider;
    this.widgetLogDataStoreProvider = widgetLogDataStoreProvider;
  }

  // Returns a new injector on every call; nothing is cached here.
  public static MembersInjector<WidgetNotesDialog> create(Provider<WidgetNotesDataSource> widgetNotesDataSourceProvider, Provider<WidgetPrecreatedNotesDataSource> widgetPrecreatedNotesDataSourceProvider, Provider<PrecreatedNotesDataSource> precreatedNotesDataSourceProvider, Provider<WidgetLogDataStore> widgetLogDataStoreProvider) {
    return new WidgetNotesDialog_MembersInjector(widgetNotesDataSourceProvider, widgetPrecreatedNotesDataSourceProvider, precreatedNotesDataSourceProvider, widgetLogDataStoreProvider);
  }

  @Override
  public void injectMembers(WidgetNotesDialog instance) {
    // Fields are assigned in order: notes source, precreated widget notes source, precreated notes
    // source, log store. If a provider throws, the fields assigned before it keep their new values
    // and the later ones stay unchanged.
    injectWidgetNotesDataSource(instance, widgetNotesDataSourceProvider.get());
    injectWidgetPrecreatedNotesDataSource(instance, widgetPrecreatedNotesDataSourceProvider.get());
    injectPrecreatedNotesDataSource(instance, precreatedNotesDataSourceProvider.get());
    injectWidgetLogDataStore(instance, widgetLogDataStoreProvider.get());
  }

  // The annotation names the exact dialog field this setter writes.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes.WidgetNotesDialog.widgetNotesDataSource")
  public static void injectWidgetNotesDataSource(WidgetNotesDialog instance, WidgetNotesDataSource widgetNotesDataSource) {
    // Plain field write, so the dialog's field must be reachable from this package; a null
    // argument is stored as given.
    instance.widgetNotesDataSource = widgetNotesDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes.WidgetNotesDialog.widgetPrecreatedNotesDataSource")
  public static void injectWidgetPrecreatedNotesDataSource(WidgetNotesDialog instance, WidgetPrecreatedNotesDataSource widgetPrecreatedNotesDataSource) {
    instance.widgetPrecreatedNotesDataSource = widgetPrecreatedNotesDataSource;
  }

  // PrecreatedNotesDataSource comes from the messaging package and is a separate type from
  // WidgetPrecreatedNotesDataSource, so each goes into its own field.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes.WidgetNotesDialog.precreatedNotesDataSource")
  public static void injectPrecreatedNotesDataSource(WidgetNotesDialog instance, PrecreatedNotesDataSource precreatedNotesDataSource) {
    instance.precreatedNotesDataSource = precreatedNotesDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes.WidgetNotesDialog.widgetLogDataStore")
  public static void injectWidgetLogDataStore(WidgetNotesDialog instance, WidgetLogDataStore widgetLogDataStore) {
    // Overwrites any earlier value; calling injectMembers twice replaces all four fields with
    // fresh get() results.
    instance.widgetLogDataStore = widgetLogDataStore;
  }
}
