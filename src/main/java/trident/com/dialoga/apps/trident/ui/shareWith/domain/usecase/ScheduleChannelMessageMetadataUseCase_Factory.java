/*
 * Builds ScheduleChannelMessageMetadataUseCase objects from a single ScheduleMessagesAPI
 * dependency. get() resolves the API from its provider and passes it to newInstance, which calls
 * the constructor. Nothing is cached, so each get() makes a new use case.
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
public final class ScheduleChannelMessageMetadataUseCase_Factory implements Factory<ScheduleChannelMessageMetadataUseCase> {
  // Only dependency; resolved anew on each get(), with sharing decided by the provider's scope.
  private final Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider;

  private ScheduleChannelMessageMetadataUseCase_Factory(Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider) {
    this.scheduleMessagesAPIProvider = scheduleMessagesAPIProvider;
  }

  @Override
  public ScheduleChannelMessageMetadataUseCase get() {
    // The API is resolved at request time, so create() can run before it is usable.
    return newInstance(scheduleMessagesAPIProvider.get());
  }

  public static ScheduleChannelMessageMetadataUseCase_Factory create(Provider<ScheduleMessagesAPI> scheduleMessagesAPIProvider) {
    return new ScheduleChannelMessageMetadataUseCase_Factory(scheduleMessagesAPIProvider);
  }

  // Can be called directly with an API already in hand.
  public static ScheduleChannelMessageMetadataUseCase newInstance(ScheduleMessagesAPI scheduleMessagesAPI) {
    return new ScheduleChannelMessageMetadataUseCase(scheduleMessagesAPI);
  }
}
