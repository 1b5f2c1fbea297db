/*
 * Describes one item that is either bundled in assets or saved under a per-pack download folder,
 * and passes it between components as a Parcelable. For items not from assets, pathOrigin and
 * isDownloaded both build their path with pathSaveLocalFolderItem, so the check always looks at
 * the file that pathOrigin names. createFromParcel must read fields in the same order
 * writeToParcel writes them.
 */
package com.melbeto.jalrilio.ardraw.models

import android.os.Parcel
import android.os.Parcelable
import app.download.DownloadUtils
import java.io.File

class DataModel(
    val urlOrigin: String,
    val urlThumb: String,
    val namePack: String,
    var fromAsset: Boolean = false,
    var isVip: Boolean = false
) : Parcelable {
    val pathOrigin: String
        get() = if (fromAsset) urlOrigin else pathSaveLocalFolderItem()

    val pathThumb: String
        get() = if (fromAsset) "file:///android_asset/$urlThumb" else urlThumb

    fun isDownloaded(): Boolean {
        return if (fromAsset) {
            true
        } else {
            File(pathSaveLocalFolderItem()).exists()
        }
    }

    fun pathSaveLocalFolderItem(): String {
        val nameFile = DownloadUtils.getFileName(urlOrigin)
        return "${pathSaveLocalFolderPack()}/$nameFile"
    }

    fun pathSaveLocalFolderPack(): String {
        return "${DownloadUtils.getDownloadDirPath()}/$namePack"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(urlOrigin)
        out.writeString(urlThumb)
        out.writeString(namePack)
        // Booleans are written as ints, 1 for true, and read back as true for any nonzero value.
        out.writeInt(if (fromAsset) 1 else 0)
        out.writeInt(if (isVip) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DataModel> {
        override fun createFromParcel(parcel: Parcel): DataModel {
            return DataModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DataModel?> {
            return arrayOfNulls(size)
        }
    }
}
