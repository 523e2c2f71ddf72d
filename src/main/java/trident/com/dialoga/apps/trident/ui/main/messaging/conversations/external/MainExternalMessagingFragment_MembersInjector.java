package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for MainExternalMessagingFragment; it declares no members of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class MainExternalMessagingFragment_MembersInjector implements MembersInjector<MainExternalMessagingFragment> {
}
