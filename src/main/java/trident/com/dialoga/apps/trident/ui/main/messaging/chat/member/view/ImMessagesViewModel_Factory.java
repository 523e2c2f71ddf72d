package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated holder for ImMessagesViewModel. It declares no members.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImMessagesViewModel_Factory {
}
