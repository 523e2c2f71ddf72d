package trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomInMemoryDatabase;
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.datasources.FileTransmissionDataSource;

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
public final class FileTransmissionModule_ProvidesFileTransmissionDataSourceFactory implements Factory<FileTransmissionDataSource> {
  private final FileTransmissionModule module;

  private final Provider<RoomInMemoryDatabase> databaseProvider;

  private FileTransmissionModule_ProvidesFileTransmissionDataSourceFactory(FileTransmissionModule module, Provider<RoomInMemoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FileTransmissionDataSource get() {
    return providesFileTransmissionDataSource(module, databaseProvider.get());
  }

  public static FileTransmissionModule_ProvidesFileTransmissionDataSourceFactory create(FileTransmissionModule module, Provider<RoomInMemoryDatabase> databaseProvider) {
    return new FileTransmissionModule_ProvidesFileTransmissionDataSourceFactory(module, databaseProvider);
  }

  public static FileTransmissionDataSource providesFileTransmissionDataSource(FileTransmissionModule instance, RoomInMemoryDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesFileTransmissionDataSource(database));
  }
}
