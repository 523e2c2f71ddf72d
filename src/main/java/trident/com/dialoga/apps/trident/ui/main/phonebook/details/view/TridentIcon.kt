package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

// The contact detail screen's icons and their labels.
enum class Vectors(val id: Int) {
    back_button(R.drawable.ic_back), more_button(R.drawable.ic_more_actions),
    share_button(R.drawable.ic_share_action), copy_button(R.drawable.ic_copy),
    edit_button(R.drawable.ic_edit_contact), delete_button(R.drawable.ic_delete_contact),
    call_button(R.drawable.ic_call_24dp),
}

enum class Languages(val id: Int) {
    back(R.string.back), more_actions(R.string.more_actions), share(R.string.share), copy(R.string.copy),
    edit(R.string.edit), delete(R.string.delete), call(R.string.call);

    val value: String
        @Composable get() = stringResource(id)
}

@Composable
fun TridentIcon(vector: Vectors, contentDescription: String?) {
    Icon(painterResource(vector.id), contentDescription)
}
