package app.common.data.model.branches

import com.google.gson.annotations.SerializedName

data class Branch(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
)
