package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for MainExternalMessagingViewModel that declares no members of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainExternalMessagingViewModel_Factory {
}
