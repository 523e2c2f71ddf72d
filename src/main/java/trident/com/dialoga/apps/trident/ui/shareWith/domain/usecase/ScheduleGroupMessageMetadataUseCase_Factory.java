/*
 * Builds ScheduleGroupMessageMetadataUseCase objects around a ScheduleMessagesAPI. get() resolves
 * the API from its provider and forwards it to newInstance, which calls the constructor. Each
 * get() returns a new use case because nothing is stored.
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
public final class ScheduleGroupMessageMetadataUseCase_Factory implements Factory<ScheduleGroupMessageMetadataUseCase> {
  // Single dependency, kept as a provider so it is resolved lazily.
  private final Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider;

  private ScheduleGroupMessageMetadataUseCase_Factory(Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider) {
    this.scheduleMessagesAPIProvider = scheduleMessagesAPIProvider;
  }

  @Override
  public ScheduleGroupMessageMetadataUseCase get() {
    // The provider is queried on every call, not once at factory creation.
    return newInstance(scheduleMessagesAPIProvider.get());
  }

  public static ScheduleGroupMessageMetadataUseCase_Factory create(Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider) {
    return new ScheduleGroupMessageMetadataUseCase_Factory(scheduleMessagesAPIProvider);
  }

  // Static route that skips the provider when the caller already holds an API.
  public static ScheduleGroupMessageMetadataUseCase newInstance(ScheduleMessagesAPI scheduleMessagesAPI) {
    return new ScheduleGroupMessageMetadataUseCase(scheduleMessagesAPI);
  }
}
