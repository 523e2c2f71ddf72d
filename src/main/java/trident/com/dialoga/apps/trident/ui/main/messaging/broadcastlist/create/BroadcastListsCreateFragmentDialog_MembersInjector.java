package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector that Dagger pairs with the inject method on the generated entry point.
 */
@QualifierMetadata
@DaggerGenerated
public final class BroadcastListsCreateFragmentDialog_MembersInjector implements MembersInjector<BroadcastListsCreateFragmentDialog> {
}
