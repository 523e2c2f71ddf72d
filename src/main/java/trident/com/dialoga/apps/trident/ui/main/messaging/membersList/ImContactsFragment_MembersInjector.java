package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for ImContactsFragment with an empty body, so it adds no members.
 */
@DaggerGenerated
@QualifierMetadata
public final class ImContactsFragment_MembersInjector implements MembersInjector<ImContactsFragment> {}
