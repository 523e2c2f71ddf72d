/*
 * Assembles an ExportContactsUseCase from six collaborators: a contact data source, a CSV export
 * file generator, a TridentScope, a file factory, a string file writer and an external file
 * sharing component. create stores six providers, and get resolves each of them and passes the
 * results to newInstance, which calls the use case constructor. Because every dependency comes
 * through a provider, none is resolved until get runs, and each get call produces a new use case.
 */
package trident.com.dialoga.apps.trident.domain.contact.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.domain.file.ExternalFileSharing;
import trident.com.dialoga.apps.trident.infrastructure.data.csv.CSVContactsExportFileGenerator;
import trident.com.dialoga.apps.trident.infrastructure.data.io.FileFactory;
import trident.com.dialoga.apps.trident.infrastructure.data.io.StringFileWriter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExportContactsUseCase_Factory implements Factory<ExportContactsUseCase> {
  /**
   * The six provider fields are final and set once in the constructor; their order mirrors the use
   * case constructor's parameter list.
   */
  private final Provider<ContactDataSource> contactDataSourceProvider;
  private final Provider<CSVContactsExportFileGenerator> contactsExportFileGeneratorProvider;
  private final Provider<TridentScope> tridentScopeProvider;
  private final Provider<FileFactory> fileFactoryProvider;
  private final Provider<StringFileWriter> stringFileWriterProvider;
  private final Provider<ExternalFileSharing> externalFileSharingProvider;

  private ExportContactsUseCase_Factory(Provider<ContactDataSource> contactDataSourceProvider, Provider<CSVContactsExportFileGenerator> contactsExportFileGeneratorProvider, Provider<TridentScope> tridentScopeProvider, Provider<FileFactory> fileFactoryProvider, Provider<StringFileWriter> stringFileWriterProvider, Provider<ExternalFileSharing> externalFileSharingProvider) {
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.contactsExportFileGeneratorProvider = contactsExportFileGeneratorProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.fileFactoryProvider = fileFactoryProvider;
    this.stringFileWriterProvider = stringFileWriterProvider;
    this.externalFileSharingProvider = externalFileSharingProvider;
  }

  @Override
  public ExportContactsUseCase get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are never
    // queried and no use case is built.
    return newInstance(contactDataSourceProvider.get(), contactsExportFileGeneratorProvider.get(), tridentScopeProvider.get(), fileFactoryProvider.get(), stringFileWriterProvider.get(), externalFileSharingProvider.get());
  }

  /**
   * Each call returns a new factory holding exactly the providers passed in.
   */
  public static ExportContactsUseCase_Factory create(Provider<ContactDataSource> contactDataSourceProvider, Provider<CSVContactsExportFileGenerator> contactsExportFileGeneratorProvider, Provider<TridentScope> tridentScopeProvider, Provider<FileFactory> fileFactoryProvider, Provider<StringFileWriter> stringFileWriterProvider, Provider<ExternalFileSharing> externalFileSharingProvider) {
    return new ExportContactsUseCase_Factory(contactDataSourceProvider, contactsExportFileGeneratorProvider, tridentScopeProvider, fileFactoryProvider, stringFileWriterProvider, externalFileSharingProvider);
  }

  /**
   * Public static entry point for building the use case with dependencies already in hand,
   * skipping the providers entirely.
   */
  public static ExportContactsUseCase newInstance(ContactDataSource contactDataSource, CSVContactsExportFileGenerator contactsExportFileGenerator, TridentScope tridentScope, FileFactory fileFactory, StringFileWriter stringFileWriter, ExternalFileSharing externalFileSharing) {
    return new ExportContactsUseCase(contactDataSource, contactsExportFileGenerator, tridentScope, fileFactory, stringFileWriter, externalFileSharing);
  }
}
