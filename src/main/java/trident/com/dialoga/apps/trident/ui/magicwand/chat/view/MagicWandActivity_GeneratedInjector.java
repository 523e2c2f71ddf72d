package trident.com.dialoga.apps.trident.ui.magicwand.chat.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * inject() casts the activity component to this type, so it must stay installed in
 * ActivityComponent.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MagicWandActivity.class
)
@GeneratedEntryPoint
public interface MagicWandActivity_GeneratedInjector {
}
