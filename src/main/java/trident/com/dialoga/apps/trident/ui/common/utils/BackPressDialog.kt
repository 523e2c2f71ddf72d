/*
 * A Dialog subclass that passes its context and theme resource straight to Dialog.
 */
package trident.com.dialoga.apps.trident.ui.common.utils

import android.app.Dialog
import android.content.Context

class BackPressDialog (context: Context, themeResId: Int) : Dialog(context,themeResId)
