/*
 * Forwards spell-check requests to the wrapped SpellCheckController only while the current user's
 * isSpellCheckerActive flag is true.
 */
package trident.com.dialoga.apps.trident.domain.spellcheck

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

class SpellCheckerOnOffSwitchDecorator @Inject constructor(decoratee: SpellCheckController,
												 private val userDataSource : UserDataSource) : SpellChecker {

		private val spellCheckController = decoratee

		override fun checkSpelling(text: String, onResult: (Result<SpellCheckResult>) -> Unit) {
				// A null user or a false flag returns without ever calling onResult.
				if(userDataSource.getUser()?.isSpellCheckerActive == true) spellCheckController.checkSpelling(text, onResult)
		}
}
