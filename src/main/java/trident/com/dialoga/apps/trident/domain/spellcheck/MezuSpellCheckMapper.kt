package trident.com.dialoga.apps.trident.domain.spellcheck

class MezuSpellCheckMapper
