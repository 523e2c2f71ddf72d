/*
 * Builds ScheduleMemberUploadedFileMessageMetadataUseCase objects from a ScheduleMessagesAPI.
 * get() resolves the API via its provider and forwards it to newInstance, which invokes the
 * constructor. No instance is kept between calls, so each get() returns a fresh use case.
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
public final class ScheduleMemberUploadedFileMessageMetadataUseCase_Factory implements Factory<ScheduleMemberUploadedFileMessageMetadataUseCase> {
  // Provider for the scheduling API; queried once per get().
  private final Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider;

  private ScheduleMemberUploadedFileMessageMetadataUseCase_Factory(Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider) {
    this.scheduleMessagesAPIProvider = scheduleMessagesAPIProvider;
  }

  @Override
  public ScheduleMemberUploadedFileMessageMetadataUseCase get() {
    // Resolution is deferred to this call, so create() never touches the API.
    return newInstance(scheduleMessagesAPIProvider.get());
  }

  public static ScheduleMemberUploadedFileMessageMetadataUseCase_Factory create(Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider) {
    return new ScheduleMemberUploadedFileMessageMetadataUseCase_Factory(scheduleMessagesAPIProvider);
  }

  // Static path for building the use case from an API that is already resolved.
  public static ScheduleMemberUploadedFileMessageMetadataUseCase newInstance(ScheduleMessagesAPI scheduleMessagesAPI) {
    return new ScheduleMemberUploadedFileMessageMetadataUseCase(scheduleMessagesAPI);
  }
}
