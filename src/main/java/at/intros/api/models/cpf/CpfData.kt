package at.intros.api.models.cpf

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A custom profile field of the onboarding; type tells a single from a multiple choice. Its
 * selectable values are loaded separately into metadataValues.
 */
data class CpfData(
    @SerializedName("metadata_id")
    val metadataId: Int = 0,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("metadata_values")
    var metadataValues: List<CpfDataValue>? = null
) : Serializable
