package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds only Dagger metadata annotations and declares no members.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelViewModel_Factory {
}
