package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CallActivity_MembersInjector implements MembersInjector<CallActivity> {
}
