/*
 * Shows a Material 3 alert dialog that lists each country in the given state as a row with a flag,
 * a bold name and a phone number. InternationalSipPhonesDialog wraps the dialog in the app colour
 * scheme and passes state.countries to a lazy list, which builds one CountryItem per entry.
 * Dismissal is reported only through the caller's onDismiss callback.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import trident.com.dialoga.apps.trident.ui.colorScheme

/**
 * flagResId goes straight to painterResource, so it has to name an image resource.
 */
@Composable
fun CountryItem(countryInfo: CountryInfo) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(countryInfo.flagResId),
            contentDescription = "Flag of ${countryInfo.name}",
            modifier = Modifier.size(50.dp)
        )
        // The fixed 16dp gap keeps the text column clear of the 50dp flag.
        Spacer(Modifier.width(16.dp))
        Column {
            Text(
                text = countryInfo.name,
                modifier = Modifier.padding(bottom = 1.dp),
                fontWeight = FontWeight.Bold
            )
            Text(text = countryInfo.phone)
        }
    }
}

/**
 * The dialog keeps no open or closed state of its own; the caller decides when to compose it and
 * must stop composing it when onDismiss fires.
 */
@Composable
fun InternationalSipPhonesDialog(
    state: InternationalSipPhonesDialogState,
    onDismiss: () -> Unit,
) {
    MaterialTheme(colorScheme = colorScheme) {
        // confirmButton renders nothing, so the dialog has no buttons and closes only through
        // onDismissRequest, such as a back press or a tap outside.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            title = { Text(text = "International SIP phones") },
            text = {
                LazyColumn {
                    // An empty countries list gives a dialog that shows only its title.
                    items(state.countries) { country ->
                        CountryItem(country)
                    }
                }
            },
            containerColor = Color.White,
            properties = DialogProperties(),
        )
    }
}
