/*
 * Offers a presence picker as an overflow icon that opens a menu of five choices. The only state
 * is the remembered expanded flag: the icon sets it, and a dismiss or any item clears it. Each
 * item sends one fixed PresenceState to onStatusChange and then closes the menu. The component
 * neither receives nor shows the current presence, so the caller must apply and keep the chosen
 * value. Labels do not always match enum names: "Busy" sends USER_IDLE, "Looking for a Chat" sends
 * USER_CHATTING, and "Appear Offline" sends USER_INACTIVE.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.pojos.PresenceState

@Composable
fun UserStateSelectorButton(
    onStatusChange: (PresenceState) -> Unit,
) {
    // Kept by remember, so it survives recomposition but resets to closed when this composable
    // leaves the composition and comes back.
    var expanded by remember {
        mutableStateOf(false)
    }

    // The Box wraps the button and the menu together, so the menu opens at the button's position.
    Box(
        modifier = Modifier
    ) {
        // The button only opens the menu; closing happens through onDismissRequest or an item's
        // onClick.
        IconButton(
            onClick = { expanded = true },
            content = {
                Icon(
                    imageVector = Icons.Filled.MoreVert,
                    contentDescription = "More Options",
                    tint = MaterialTheme.colorScheme.onPrimaryContainer
                )
            }
        )
        // A tap outside the menu or a back press calls onDismissRequest, which closes it without a
        // callback. The transparent container means only the item rows are drawn, not a menu
        // surface.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            containerColor = Color.Transparent,
        ) {
            // Each item uses one color for both its label and its 10dp dot. The callback runs
            // before expanded is cleared, so the caller gets the choice even if its work
            // recomposes this screen.
            DropdownMenuItem(
                text = {
                    Text(
                        text = "Available",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFF35C259)
                    )
                },
                onClick = {
                    onStatusChange.invoke(PresenceState.USER_AVAILABLE)
                    expanded = false
                },
                leadingIcon = {
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .background(Color(0xFF35C259), CircleShape)
                    )
                }
            )
            // The "Busy" label sends USER_IDLE; code reading the callback must treat that value as
            // this choice.
            DropdownMenuItem(
                text = {
                    Text(
                        text = "Busy",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFFF9CE78)
                    )
                },
                onClick = {
                    onStatusChange.invoke(PresenceState.USER_IDLE)
                    expanded = false
                },
                leadingIcon = {
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .background(Color(0xFFF9CE78), CircleShape)
                    )
                }
            )
            // Sends USER_DO_NOT_DISTURB, with its text and dot both in the item's own color.
            DropdownMenuItem(
                text = {
                    Text(
                        text = "Don't Disturb",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFFF16667)
                    )
                },
                onClick = {
                    onStatusChange.invoke(PresenceState.USER_DO_NOT_DISTURB)
                    expanded = false
                },
                leadingIcon = {
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .background(Color(0xFFF16667), CircleShape)
                    )
                }
            )
            // The "Looking for a Chat" label sends USER_CHATTING.
            DropdownMenuItem(
                text = {
                    Text(
                        text = "Looking for a Chat",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFFB59F9F)
                    )
                },
                onClick = {
                    onStatusChange.invoke(PresenceState.USER_CHATTING)
                    expanded = false
                },
                leadingIcon = {
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .background(Color(0xFFB59F9F), CircleShape)
                    )
                }
            )
            // "Appear Offline" sends USER_INACTIVE and uses the built-in Color.Gray for both text
            // and dot.
            DropdownMenuItem(
                text = {
                    Text(
                        text = "Appear Offline",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Gray
                    )
                },
                onClick = {
                    onStatusChange.invoke(PresenceState.USER_INACTIVE)
                    expanded = false
                },
                leadingIcon = {
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .background(Color.Gray, CircleShape)
                    )
                }
            )
        }
    }
}
