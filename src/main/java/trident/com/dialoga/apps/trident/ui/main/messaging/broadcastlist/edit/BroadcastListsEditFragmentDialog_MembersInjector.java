/*
 * Injects the BroadcastListMediator field of a BroadcastListsEditFragmentDialog. The injector
 * keeps one provider. Each injectMembers call fetches a mediator from it and assigns the field
 * through the static injectBroadcastListMediator, which can also be called directly with a ready
 * mediator.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit;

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
public final class BroadcastListsEditFragmentDialog_MembersInjector implements MembersInjector<BroadcastListsEditFragmentDialog> {
  private final Provider<BroadcastListMediator> broadcastListMediatorProvider;

  public BroadcastListsEditFragmentDialog_MembersInjector(Provider<BroadcastListMediator> broadcastListMediatorProvider) {
    this.broadcastListMediatorProvider = broadcastListMediatorProvider;
  }

  public static MembersInjector<BroadcastListsEditFragmentDialog> create(Provider<BroadcastListMediator> broadcastListMediatorProvider) {
    return new BroadcastListsEditFragmentDialog_MembersInjector(broadcastListMediatorProvider);
  }

  @Override
  public void injectMembers(BroadcastListsEditFragmentDialog instance) {
    // A new get happens on each call, so sharing of the mediator across dialogs follows the
    // provider's scope.
    injectBroadcastListMediator(instance, broadcastListMediatorProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit.BroadcastListsEditFragmentDialog.broadcastListMediator")
  public static void injectBroadcastListMediator(BroadcastListsEditFragmentDialog instance, BroadcastListMediator broadcastListMediator) {
    // The field is assigned directly, so it must stay non-private in the dialog.
    instance.broadcastListMediator = broadcastListMediator;
  }
}
