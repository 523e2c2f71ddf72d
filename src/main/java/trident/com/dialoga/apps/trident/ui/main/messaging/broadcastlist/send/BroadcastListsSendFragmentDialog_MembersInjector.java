package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.send;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BroadcastListsSendFragmentDialog_MembersInjector implements MembersInjector<BroadcastListsSendFragmentDialog> {}
