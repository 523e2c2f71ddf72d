package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector that Dagger pairs with the inject method on the generated entry point.
 */
@QualifierMetadata
@DaggerGenerated
public final class BroadcastListsEditFragmentDialog_MembersInjector implements MembersInjector<BroadcastListsEditFragmentDialog> {
}
