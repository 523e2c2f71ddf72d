/*
 * Marks the app's Glide module, which Glide's annotation processor uses to generate its API.
 */
package trident.com.dialoga.apps.trident.ui.common

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class TridentGlideModule : AppGlideModule()
