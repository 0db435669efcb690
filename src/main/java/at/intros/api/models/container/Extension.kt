package at.intros.api.models.container

import com.google.gson.annotations.SerializedName

/**
 * A feature tile of a container (agenda, native list, web page, floor plan, scanning, ...), the
 * API side of ExtensionEntity.
 */
data class Extension(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("category")
    val category: String? = null,

    @SerializedName("hash")
    val hash: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("is_mobile_enabled")
    val isMobileEnabled: Int? = null,

    @SerializedName("is_public")
    val isPublic: Int? = null,

    @SerializedName("is_web_enabled")
    val isWebEnabled: Int? = null,

    @SerializedName("layout")
    val layout: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("name_translations")
    val nameTranslations: Map<String, String>? = null,

    @SerializedName("permissible_type_ids")
    val permissibleTypeIds: List<String>? = null,

    @SerializedName("public_url")
    val publicUrl: String? = null,

    @SerializedName("scan_formats")
    val scanFormats: List<String>? = null,

    @SerializedName("is_scan_system")
    val isScanSystem: Boolean? = null,

    @SerializedName("sort_order")
    val sortOrder: Int? = null,

    @SerializedName("sort_priority")
    val sortPriority: Int? = null,

    @SerializedName("subcategory")
    val subcategory: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("agenda_filters")
    val agendaFilters: AgendaFilter? = null
)
