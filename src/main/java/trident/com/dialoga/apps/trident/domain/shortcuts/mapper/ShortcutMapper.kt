package trident.com.dialoga.apps.trident.domain.shortcuts.mapper

import trident.com.dialoga.apps.trident.domain.Mapper
import trident.com.dialoga.apps.trident.domain.shortcuts.model.ShortcutSection

/**
 * Maps the in-memory shortcut sections to domain shortcut sections.
 */
object ShortcutMapper :
    Mapper<trident.com.dialoga.apps.trident.infrastructure.data.memory.shortcuts.dto.ShortcutSection, ShortcutSection>
