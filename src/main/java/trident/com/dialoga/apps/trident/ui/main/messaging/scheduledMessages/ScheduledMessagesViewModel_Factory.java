/*
 * Creates ScheduledMessagesViewModel instances from a mediator provider and a presence-manager
 * provider. get pulls one value from each provider and passes both to newInstance, which calls the
 * constructor. create is the only way to build the factory, because the constructor is private.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.domain.scheduled.ScheduledMessagesMediator;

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
public final class ScheduledMessagesViewModel_Factory implements Factory<ScheduledMessagesViewModel> {
  // Source of the mediator passed as the view model's first constructor argument.
  private final Provider<ScheduledMessagesMediator> scheduledMessagesMediatorProvider;

  private final Provider<MezuPresenceManager> mezuPresenceManagerProvider;

  private ScheduledMessagesViewModel_Factory(Provider<ScheduledMessagesMediator> scheduledMessagesMediatorProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider) {
    this.scheduledMessagesMediatorProvider = scheduledMessagesMediatorProvider;
    this.mezuPresenceManagerProvider = mezuPresenceManagerProvider;
  }

  @Override
  public ScheduledMessagesViewModel get() {
    // No caching: each get builds a new view model and asks both providers again.
    return newInstance(scheduledMessagesMediatorProvider.get(), mezuPresenceManagerProvider.get());
  }

  public static ScheduledMessagesViewModel_Factory create(Provider<ScheduledMessagesMediator> scheduledMessagesMediatorProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider) {
    return new ScheduledMessagesViewModel_Factory(scheduledMessagesMediatorProvider, mezuPresenceManagerProvider);
  }

  // Usable without providers when both dependencies are already at hand.
  public static ScheduledMessagesViewModel newInstance(ScheduledMessagesMediator scheduledMessagesMediator, MezuPresenceManager mezuPresenceManager) {
    return new ScheduledMessagesViewModel(scheduledMessagesMediator, mezuPresenceManager);
  }
}
