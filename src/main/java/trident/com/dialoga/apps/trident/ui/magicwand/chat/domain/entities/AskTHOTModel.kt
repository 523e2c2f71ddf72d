package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities

/** The THOT model a question is asked to. */
enum class AskTHOTModel {
    MATEO,
    VIKTOR
}
