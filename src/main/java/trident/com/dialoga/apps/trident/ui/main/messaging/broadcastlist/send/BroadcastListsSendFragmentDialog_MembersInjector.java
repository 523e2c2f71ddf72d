/*
 * Injects the BroadcastListMediator field of BroadcastListsSendFragmentDialog, the only member
 * this injector sets. injectMembers takes a mediator from the provider on every call and hands it
 * to the static setter. The setter writes the field directly, so the field must be reachable from
 * this package and stays unset until injection runs.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.send;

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
public final class BroadcastListsSendFragmentDialog_MembersInjector implements MembersInjector<BroadcastListsSendFragmentDialog> {
  private final Provider<BroadcastListMediator> broadcastListMediatorProvider;

  public BroadcastListsSendFragmentDialog_MembersInjector(Provider<BroadcastListMediator> broadcastListMediatorProvider) {
    this.broadcastListMediatorProvider = broadcastListMediatorProvider;
  }

  public static MembersInjector<BroadcastListsSendFragmentDialog> create(Provider<BroadcastListMediator> broadcastListMediatorProvider) {
    return new BroadcastListsSendFragmentDialog_MembersInjector(broadcastListMediatorProvider);
  }

  @Override
  public void injectMembers(BroadcastListsSendFragmentDialog instance) {
    injectBroadcastListMediator(instance, broadcastListMediatorProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.send.BroadcastListsSendFragmentDialog.broadcastListMediator")
  public static void injectBroadcastListMediator(BroadcastListsSendFragmentDialog instance, BroadcastListMediator broadcastListMediator) {
    instance.broadcastListMediator = broadcastListMediator;
  }
}
