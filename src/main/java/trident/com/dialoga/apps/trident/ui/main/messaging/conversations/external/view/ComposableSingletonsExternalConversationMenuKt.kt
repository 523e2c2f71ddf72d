/*
 * Holds eight ready-made composable lambdas for a menu on an external conversation: three text
 * labels and five icons. Each field can be passed wherever a composable slot is expected. Each is
 * a single shared instance with its own fixed key, and none captures outside state, so reusing a
 * field keeps the same lambda across recompositions. Text and most descriptions come from string
 * resources when composed, so they follow the current locale.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.NoteAdd
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * Menu labels and icons, each built once when the object loads so every composition reuses the
 * same instance. All of them tint or colour with colorDarkBlue.
 */
internal object ComposableSingletonsExternalConversationMenuKt {

    /**
     * Label text read from a string resource. The integer is this field's fixed group key, and
     * false marks the lambda as untracked, which suits a lambda that captures nothing.
     */
    @JvmField
    val `lambda-1` = composableLambdaInstance(
        -123033478,
        false,
        @Composable { ->
            Text(
                text = stringResource(R.string.external_conversation_open_in_chat_root_title),
                color = colorDarkBlue
            )
        }
    )

    /**
     * Icon drawn from a drawable at 28 dp. That is larger than the 24 dp Material3 default used by
     * lambda-3, lambda-5 and lambda-7, which set no size.
     */
    @JvmField
    val `lambda-2` = composableLambdaInstance(
        -1811786578,
        false,
        @Composable { ->
            Icon(
                painter = painterResource(R.drawable.ic_terminal),
                contentDescription = stringResource(R.string.external_conversation_open_in_chat_menu_title),
                modifier = Modifier.size(28.dp),
                tint = colorDarkBlue
            )
        }
    )

    /**
     * The content description is a literal string, so unlike the resource-based ones it stays in
     * English in every locale.
     */
    @JvmField
    val `lambda-3` = composableLambdaInstance(
        -1987424977,
        false,
        @Composable { ->
            Icon(
                painter = painterResource(R.drawable.ic_screen_share_off),
                contentDescription = "Stop Screen sharing",
                tint = colorDarkBlue
            )
        }
    )

    /**
     * File-transfer label. lambda-5 uses the same string as its icon description, so the visible
     * text and the spoken description match.
     */
    @JvmField
    val `lambda-4` = composableLambdaInstance(
        -877057767,
        false,
        @Composable { ->
            Text(
                text = stringResource(R.string.external_conversation_menu_file_transfer_title),
                color = colorDarkBlue
            )
        }
    )

    /**
     * Auto-mirrored vector icon, so it flips horizontally in right-to-left layouts.
     */
    @JvmField
    val `lambda-5` = composableLambdaInstance(
        1004663734,
        false,
        @Composable { ->
            Icon(
                imageVector = Icons.AutoMirrored.Filled.NoteAdd,
                contentDescription = stringResource(R.string.external_conversation_menu_file_transfer_title),
                tint = colorDarkBlue
            )
        }
    )

    /**
     * Sized at 28 dp like lambda-2. Its description reuses the string that lambda-1 shows as text.
     */
    @JvmField
    val `lambda-6` = composableLambdaInstance(
        1758688023,
        false,
        @Composable { ->
            Icon(
                painter = painterResource(R.drawable.ic_note_add),
                contentDescription = stringResource(R.string.external_conversation_open_in_chat_root_title),
                modifier = Modifier.size(28.dp),
                tint = colorDarkBlue
            )
        }
    )

    /**
     * Vertical-dots icon with a literal description, so it is not localised.
     */
    @JvmField
    val `lambda-7` = composableLambdaInstance(
        1992026260,
        false,
        @Composable { ->
            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = "Menu",
                tint = colorDarkBlue
            )
        }
    )

    /**
     * Its text is the same string that lambda-2 uses as its icon description.
     */
    @JvmField
    val `lambda-8` = composableLambdaInstance(
        769492689,
        false,
        @Composable { ->
            Text(
                text = stringResource(R.string.external_conversation_open_in_chat_menu_title),
                color = colorDarkBlue
            )
        }
    )

}
