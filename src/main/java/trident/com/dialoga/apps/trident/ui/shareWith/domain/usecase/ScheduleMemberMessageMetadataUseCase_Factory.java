/*
 * Builds ScheduleMemberMessageMetadataUseCase objects from one ScheduleMessagesAPI. get() resolves
 * the API from the stored provider and hands it to newInstance, which calls the constructor.
 * Nothing is cached, so every get() creates a new use case.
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
public final class ScheduleMemberMessageMetadataUseCase_Factory implements Factory<ScheduleMemberMessageMetadataUseCase> {
  // Sole dependency, resolved lazily on each get().
  private final Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider;

  private ScheduleMemberMessageMetadataUseCase_Factory(Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider) {
    this.scheduleMessagesAPIProvider = scheduleMessagesAPIProvider;
  }

  @Override
  public ScheduleMemberMessageMetadataUseCase get() {
    // The API is resolved only when a use case is requested.
    return newInstance(scheduleMessagesAPIProvider.get());
  }

  public static ScheduleMemberMessageMetadataUseCase_Factory create(Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider) {
    return new ScheduleMemberMessageMetadataUseCase_Factory(scheduleMessagesAPIProvider);
  }

  // Direct construction path that bypasses the provider.
  public static ScheduleMemberMessageMetadataUseCase newInstance(ScheduleMessagesAPI scheduleMessagesAPI) {
    return new ScheduleMemberMessageMetadataUseCase(scheduleMessagesAPI);
  }
}
