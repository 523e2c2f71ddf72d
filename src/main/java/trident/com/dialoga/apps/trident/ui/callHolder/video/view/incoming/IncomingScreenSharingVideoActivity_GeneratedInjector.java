package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component. The Hilt base class casts the component to this
 * type.
 */
@OriginatingElement(
    topLevelClass = IncomingScreenSharingVideoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IncomingScreenSharingVideoActivity_GeneratedInjector {
}
