/*
 * Builds ScheduleGroupUploadedFileMessageMetadataUseCase objects from a ScheduleMessagesAPI. get()
 * resolves the API through its provider and passes it to newInstance, which runs the constructor.
 * Since no instance is retained, each get() produces a new use case.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.shareWith.domain.api.ScheduleMessagesAPI;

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
public final class ScheduleGroupUploadedFileMessageMetadataUseCase_Factory implements Factory<ScheduleGroupUploadedFileMessageMetadataUseCase> {
  // Provider of the API shared in type with the other schedule use case factories.
  private final Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider;

  private ScheduleGroupUploadedFileMessageMetadataUseCase_Factory(Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider) {
    this.scheduleMessagesAPIProvider = scheduleMessagesAPIProvider;
  }

  @Override
  public ScheduleGroupUploadedFileMessageMetadataUseCase get() {
    // The API is fetched here on each request; create() itself resolves nothing.
    return newInstance(scheduleMessagesAPIProvider.get());
  }

  public static ScheduleGroupUploadedFileMessageMetadataUseCase_Factory create(Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider) {
    return new ScheduleGroupUploadedFileMessageMetadataUseCase_Factory(scheduleMessagesAPIProvider);
  }

  // Lets callers build the use case directly from an already-resolved API.
  public static ScheduleGroupUploadedFileMessageMetadataUseCase newInstance(ScheduleMessagesAPI scheduleMessagesAPI) {
    return new ScheduleGroupUploadedFileMessageMetadataUseCase(scheduleMessagesAPI);
  }
}
