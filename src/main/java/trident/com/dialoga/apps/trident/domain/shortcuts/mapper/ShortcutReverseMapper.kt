package trident.com.dialoga.apps.trident.domain.shortcuts.mapper

import trident.com.dialoga.apps.trident.domain.Mapper
import trident.com.dialoga.apps.trident.domain.shortcuts.model.ShortcutSection

/**
 * Maps the domain shortcut sections back to in-memory shortcut sections.
 */
object ShortcutReverseMapper :
    Mapper<ShortcutSection, trident.com.dialoga.apps.trident.infrastructure.data.memory.shortcuts.dto.ShortcutSection>
