/*
 * Carries a drawing request between components as a Parcelable: its type, a data path, optional
 * text and an optional finished-image Uri.
 */
package com.melbeto.jalrilio.ardraw.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class DrawModel(
    var typeModel: TypeDrawModel,
    var pathData: String = "",
    var textModel: TextModel? = null,
    var pathFinish: Uri? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(typeModel.name)
        out.writeString(pathData)
        // TextModel goes through Java serialization, so it must stay Serializable; a null
        // textModel comes back as null.
        out.writeSerializable(textModel)
        out.writeParcelable(pathFinish, flags)

    }

    companion object CREATOR : Parcelable.Creator<DrawModel> {

        override fun createFromParcel(parcel: Parcel): DrawModel {
            // The type is restored from its enum name with valueOf, which throws if no
            // TypeDrawModel constant has that name.
            return DrawModel(
                TypeDrawModel.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readSerializable() as TextModel?,
                parcel.readParcelable(DrawModel::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<DrawModel?> {
            return arrayOfNulls(size)
        }
    }
}
