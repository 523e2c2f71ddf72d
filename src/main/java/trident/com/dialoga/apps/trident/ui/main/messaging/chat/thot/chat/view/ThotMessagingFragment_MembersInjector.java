package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ThotMessagingFragment_MembersInjector implements MembersInjector<ThotMessagingFragment> {
}
