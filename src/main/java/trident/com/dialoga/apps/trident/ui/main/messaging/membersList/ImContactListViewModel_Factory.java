/*
 * A Dagger factory that builds ImContactListViewModel from two providers. create wraps the
 * providers, get pulls one value from each and calls newInstance, and newInstance is the plain
 * constructor call for callers that already hold both dependencies.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.GetMessagingMembersFlowUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.TypingMonitor;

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
public final class ImContactListViewModel_Factory implements Factory<ImContactListViewModel> {
  private final Provider<GetMessagingMembersFlowUseCase> getMessagingMembersFlowUseCaseProvider;

  private final Provider<TypingMonitor> typingMonitorProvider;

  // Private, so instances come only from create. The providers are stored unresolved until get
  // runs.
  private ImContactListViewModel_Factory(Provider<GetMessagingMembersFlowUseCase> getMessagingMembersFlowUseCaseProvider, Provider<TypingMonitor> typingMonitorProvider) {
    this.getMessagingMembersFlowUseCaseProvider = getMessagingMembersFlowUseCaseProvider;
    this.typingMonitorProvider = typingMonitorProvider;
  }

  @Override
  public ImContactListViewModel get() {
    // Each call asks both providers again, in parameter order. Whether two view models share a
    // dependency depends on that provider's scope.
    return newInstance(getMessagingMembersFlowUseCaseProvider.get(), typingMonitorProvider.get());
  }

  public static ImContactListViewModel_Factory create(Provider<GetMessagingMembersFlowUseCase> getMessagingMembersFlowUseCaseProvider, Provider<TypingMonitor> typingMonitorProvider) {
    return new ImContactListViewModel_Factory(getMessagingMembersFlowUseCaseProvider, typingMonitorProvider);
  }

  // Argument order must match the view model constructor, which takes the members flow use case
  // first and the typing monitor second.
  public static ImContactListViewModel newInstance(GetMessagingMembersFlowUseCase getMessagingMembersFlowUseCase, TypingMonitor typingMonitor) {
    return new ImContactListViewModel(getMessagingMembersFlowUseCase, typingMonitor);
  }
}
