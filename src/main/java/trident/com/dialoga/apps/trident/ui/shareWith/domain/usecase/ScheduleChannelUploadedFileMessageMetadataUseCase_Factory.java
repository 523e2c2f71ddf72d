/*
 * Builds ScheduleChannelUploadedFileMessageMetadataUseCase objects from one ScheduleMessagesAPI.
 * get() resolves the API through the stored provider and hands it to newInstance, which invokes
 * the constructor. No result is cached, so every request yields a fresh use case.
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
public final class ScheduleChannelUploadedFileMessageMetadataUseCase_Factory implements Factory<ScheduleChannelUploadedFileMessageMetadataUseCase> {
  // Provider for the scheduling API; asked once per get() call.
  private final Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider;

  private ScheduleChannelUploadedFileMessageMetadataUseCase_Factory(Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider) {
    this.scheduleMessagesAPIProvider = scheduleMessagesAPIProvider;
  }

  @Override
  public ScheduleChannelUploadedFileMessageMetadataUseCase get() {
    // Resolution happens here rather than in create(), so building the factory has no side effects
    // on the API.
    return newInstance(scheduleMessagesAPIProvider.get());
  }

  public static ScheduleChannelUploadedFileMessageMetadataUseCase_Factory create(Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider) {
    return new ScheduleChannelUploadedFileMessageMetadataUseCase_Factory(scheduleMessagesAPIProvider);
  }

  // Direct construction path for when the API has already been resolved.
  public static ScheduleChannelUploadedFileMessageMetadataUseCase newInstance(ScheduleMessagesAPI scheduleMessagesAPI) {
    return new ScheduleChannelUploadedFileMessageMetadataUseCase(scheduleMessagesAPI);
  }
}
