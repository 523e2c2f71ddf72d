/*
 * Draws an 80 by 28 dp clickable box showing the selected language's icon and a drop-down arrow,
 * and opens a 360 dp tall menu listing every given language by its iso3166 text and icon. Picking
 * an item hands that language to the callback and closes the menu. Whether the menu is open is
 * kept only in local remembered state. The view-model wrapper collects the selection and a
 * translation-availability flag. It renders the menu only while translation is available, and
 * forwards a pick as the language's iso639 code.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageTranslationDropDownMenu(
    selectedLanguage: LanguageResource,
    languages: List<LanguageResource>,
    onLanguageSelected: (LanguageResource) -> Unit
) {
    // The row click sets this to true, and dismissal or a pick sets it to false; the menu and the
    // arrow both read it, so they stay in step.
    var showMenu by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .width(80.dp)  // o el ancho que prefieras
            .height(28.dp)  // altura acotada
            .background(Color.White, RoundedCornerShape(2.dp))
            .border(1.dp, Color.Gray, RoundedCornerShape(2.dp))
            .padding(0.dp)
            .clickable { showMenu = true },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unspecified tint keeps the icon's own colours, and the language name string serves as
        // its accessibility text.
        Icon(
            painter = painterResource(selectedLanguage.iconResource),
            contentDescription = stringResource(selectedLanguage.nameResource),
            modifier = Modifier.height(28.dp).padding(start = 8.dp),
            tint = Color.Unspecified
        )

        // The weighted spacer takes whatever width the icon leaves inside the 80 dp, which pushes
        // the arrow to the right edge.
        Spacer(modifier = Modifier.weight(1f))

        // The arrow flips with showMenu, and fillMaxHeight stretches its grey band over the full
        // 28 dp.
        ExposedDropdownMenuDefaults.TrailingIcon(
            expanded = showMenu,
            modifier = Modifier.background(Color.Gray).fillMaxHeight(1f)
        )

    }

    // The menu is a sibling of the Row rather than its child, so its popup is placed against
    // whatever layout holds this composable.
    DropdownMenu(
        expanded = showMenu,
        onDismissRequest = { showMenu = false },
        modifier = Modifier.height(360.dp),
        containerColor = Color.White
    ) {
        // The callback runs before the menu closes, even when the picked item is already the
        // selected one.
        languages.forEach { language ->
            DropdownMenuItem(
                text = { Text(language.iso3166) },
                onClick = {
                    onLanguageSelected(language)
                    showMenu = false
                },
                leadingIcon = {
                    Icon(
                        painter = painterResource(language.iconResource),
                        contentDescription = stringResource(language.nameResource),
                        modifier = Modifier.height(28.dp),
                        tint = Color.Unspecified
                    )
                }
            )
        }
    }
}

@Composable
fun LanguageTranslationDropDownMenuForViewModel(
    viewModel: LanguageTranslationDropDownMenuViewModel
) {
    // The initial argument means the first frame shows the placeholder until collection delivers
    // the flow's current value.
    val selectedLanguage by viewModel.selectedLanguage.collectAsState(LanguageResource.placeholder())
    // Starting from false keeps the menu hidden until the flow emits true.
    val translationAvailable by viewModel.translationAvailableFlow.collectAsState(false)
    if (translationAvailable) {
        // While this is skipped, the remembered open flag is dropped, so the menu always reappears
        // closed.
        LanguageTranslationDropDownMenu(
            selectedLanguage = selectedLanguage,
            languages = viewModel.languages,
            onLanguageSelected = { viewModel.changeLanguage(it.iso639) })
    }
}
