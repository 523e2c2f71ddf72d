package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Member injector for IncomingWidgetCallActivity; it declares no injection code of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class IncomingWidgetCallActivity_MembersInjector implements MembersInjector<IncomingWidgetCallActivity> {
}
