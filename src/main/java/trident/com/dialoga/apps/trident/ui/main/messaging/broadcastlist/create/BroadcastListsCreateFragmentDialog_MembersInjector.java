/*
 * Injects the BroadcastListMediator field of a BroadcastListsCreateFragmentDialog. The injector
 * keeps one provider. Each injectMembers call fetches a mediator from it and writes the field
 * through the static injectBroadcastListMediator, which other code can also call directly with a
 * mediator already in hand.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BroadcastListsCreateFragmentDialog_MembersInjector implements MembersInjector<BroadcastListsCreateFragmentDialog> {
  private final Provider<BroadcastListMediator> broadcastListMediatorProvider;

  public BroadcastListsCreateFragmentDialog_MembersInjector(Provider<BroadcastListMediator> broadcastListMediatorProvider) {
    this.broadcastListMediatorProvider = broadcastListMediatorProvider;
  }

  public static MembersInjector<BroadcastListsCreateFragmentDialog> create(Provider<BroadcastListMediator> broadcastListMediatorProvider) {
    return new BroadcastListsCreateFragmentDialog_MembersInjector(broadcastListMediatorProvider);
  }

  @Override
  public void injectMembers(BroadcastListsCreateFragmentDialog instance) {
    // A fresh get runs on every call, so whether dialogs share one mediator depends on the
    // provider's scope.
    injectBroadcastListMediator(instance, broadcastListMediatorProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create.BroadcastListsCreateFragmentDialog.broadcastListMediator")
  public static void injectBroadcastListMediator(BroadcastListsCreateFragmentDialog instance, BroadcastListMediator broadcastListMediator) {
    // The field is written directly, so it cannot be private in the dialog.
    instance.broadcastListMediator = broadcastListMediator;
  }
}
