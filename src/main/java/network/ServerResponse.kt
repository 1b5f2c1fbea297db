/*
 * Gson targets for the catalogue JSON, with each field mapped by its SerializedName. Every
 * constructor parameter has a default, so Kotlin gives both classes a no-argument constructor, and
 * a key missing from the JSON keeps its default.
 */
package network

import com.google.gson.annotations.SerializedName

/** The catalogue: {"packs": [ServerPack, ...]}, in the server's order. */
class ServerResponse(
    @SerializedName("packs") private val packs: List<ServerPack>? = null
) {
    /**
     * Null when the packs key is absent.
     */
    fun packs(): List<ServerPack>? = packs
}

/**
 * One pack of the catalogue: {"category", "folder", "file_prefix", "last_index", "vip"}. Its drawings
 * are data/thumb/<folder>/<file_prefix><i>.png and data/download/<folder>/<file_prefix><i>.png on the
 * server, for i from 4 to last_index; "vip" lists the indexes of the locked ones.
 */
class ServerPack(
    @SerializedName("category") private val category: String = "",
    @SerializedName("folder") private val folder: String = "",
    @SerializedName("file_prefix") private val filePrefix: String = "",
    @SerializedName("last_index") private val lastIndex: Int = 0,
    @SerializedName("vip") private val vip: List<Int> = emptyList()
) {
    fun category(): String = category

    fun folder(): String = folder

    fun filePrefix(): String = filePrefix

    /**
     * 0 when last_index is absent.
     */
    fun lastIndex(): Int = lastIndex

    /** The indexes of the VIP drawings (DataFromServer marks those items isVip). */
    fun downloadedIndexes(): Collection<Int> = vip
}
