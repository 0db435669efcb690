/*
 * Holds one record's fields as a data class with read-only, nullable properties, plus an optional
 * nested agenda filter entity.
 */
package com.zenredor.database.entity.container

import com.zenredor.database.entity.userfeed.AgendaFilterEntity

/**
 * Only nameTranslations has no default, so every caller must pass it, even as null.
 * permissibleTypeIds and scanFormats default to empty lists rather than null, and the mobile,
 * public and web flags are Int while isScanSystem is Boolean.
 */
data class ExtensionEntity(
        val id: Int? = null,
        val category: String? = null,
        val hash: String? = null,
        val icon: String? = null,
        val iconUrl: String? = null,
        val isMobileEnabled: Int? = null,
        val isPublic: Int? = null,
        val isWebEnabled: Int? = null,
        val layout: String? = null,
        val name: String? = null,
        val nameTranslations: Map<String, String>?,
        val permissibleTypeIds: List<String>? = emptyList(),
        val publicUrl: String? = null,
        val scanFormats: List<String>? = emptyList(),
        val isScanSystem: Boolean? = null,
        val sortOrder: Int? = null,
        val sortPriority: Int? = null,
        val subcategory: String? = null,
        val type: String? = null,
        val url: String? = null,
        val agendaFilters: AgendaFilterEntity? = null
)
