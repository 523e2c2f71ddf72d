package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Carries Dagger scope and qualifier metadata for ThotAssistMemberViewModel; declares no members.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThotAssistMemberViewModel_Factory {
}
