/*
 * Holds two reusable composable lambdas, each rendering one string resource as a Text.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val `lambda-1`: @Composable () -> Unit = {
    Text(stringResource(2131951847))
}

val `lambda-2`: @Composable () -> Unit = {
    Text(stringResource(2131951848))
}
