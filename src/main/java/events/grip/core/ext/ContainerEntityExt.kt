/*
 * Finds a container's badge scanning extension by matching both its type and its layout, ignoring
 * case.
 */
package events.grip.core.ext

import com.zenredor.database.entity.container.ContainerEntity
import com.zenredor.database.entity.container.ExtensionEntity

private const val TYPE_SETTING = "setting"
private const val LAYOUT_BADGE_SCAN = "badge_scan"

/**
 * The container's badge scanning setting (type "setting", layout "badge_scan", any case), as
 * MoreFragment finds it; null when the container has none.
 */
fun ContainerEntity.getBarcodeScanExtension(): ExtensionEntity? =
    extensions?.firstOrNull {
        // Putting the constant first lets a null type or layout simply fail the match; the
        // extension needs both fields to match.
        TYPE_SETTING.equals(it.type, ignoreCase = true) && LAYOUT_BADGE_SCAN.equals(it.layout, ignoreCase = true)
    }
