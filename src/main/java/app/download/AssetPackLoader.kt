package app.download

import android.content.Context
import com.melbeto.jalrilio.ardraw.models.DataModel

/**
 * Packs live under assets/data/<pack>/. Each file in thumb/ is paired with the file of the same
 * name in origin/.
 */
object AssetPackLoader {

    private fun listAssets(context: Context, path: String): Array<String>? {
        return context.assets.list(path)
    }

    fun loadPackData(context: Context, namePack: String): List<DataModel> {
        val dataList: MutableList<DataModel> = ArrayList()
        val basePath = "data/$namePack/"

        // Liệt kê các tệp trong thư mục thumb
        val thumbPath = basePath + "thumb"
        val files = listAssets(context, thumbPath)

        if (files != null)
            for (file in files) {
                // Đường dẫn đến tệp gốc
                val rawPath = basePath + "origin/" + file
                val thumbNailPath = "$thumbPath/$file"

                // Tạo DataModel và thêm vào danh sách
                dataList.add(
                    DataModel(
                        urlOrigin = rawPath,
                        urlThumb = thumbNailPath,
                        namePack = namePack,
                        fromAsset = true,
                        isVip = false
                    )
                )
            }

        return dataList
    }

    /**
     * LinkedHashMap keeps the order returned by assets.list. Every entry directly under data
     * becomes a key.
     */
    fun loadAllPacks(context: Context): LinkedHashMap<String, List<DataModel>> {
        val packMap = LinkedHashMap<String, List<DataModel>>()

        // Liệt kê thư mục chính của tài nguyên (data)
        val basePath = "data"
        val folders = listAssets(context, basePath)
        if (folders != null) {
            // Robolectric's list of a packed folder names every file below it ("animal/thumb/a.png"):
            // the pack is the first part; on a device the list holds only the folders.
            for (folder in folders.map { it.substringBefore('/') }.distinct()) {
                packMap[folder] = loadPackData(context, folder)
            }
        }

        return packMap
    }
}
