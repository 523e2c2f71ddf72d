package trident.com.dialoga.apps.trident.ui.llm.call.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryDataSource;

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
public final class CallLLMModule_ProvidesCallLLMHistoryDataSourceFactory implements Factory<CallLLMHistoryDataSource> {
  private final CallLLMModule module;

  private final Provider<RoomDatabase> roomDatabaseProvider;

  private CallLLMModule_ProvidesCallLLMHistoryDataSourceFactory(CallLLMModule module, Provider<RoomDatabase> roomDatabaseProvider) {
    this.module = module;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public CallLLMHistoryDataSource get() {
    return providesCallLLMHistoryDataSource(module, roomDatabaseProvider.get());
  }

  public static CallLLMModule_ProvidesCallLLMHistoryDataSourceFactory create(CallLLMModule module, Provider<RoomDatabase> roomDatabaseProvider) {
    return new CallLLMModule_ProvidesCallLLMHistoryDataSourceFactory(module, roomDatabaseProvider);
  }

  public static CallLLMHistoryDataSource providesCallLLMHistoryDataSource(CallLLMModule instance, RoomDatabase roomDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesCallLLMHistoryDataSource(roomDatabase));
  }
}
