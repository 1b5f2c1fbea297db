/*
 * Stores text content, colour, font settings and an isUnder flag, and turns the font settings into
 * an Android Typeface.
 */
package com.melbeto.jalrilio.ardraw.models

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

import java.io.Serializable

data class TextModel(
    var content: String = "",
    var color: Int = Color.BLACK,
    var typeFaceModel: TypeFaceModel,
    var isUnder: Boolean = false
) : Serializable {
    public fun getTypeFace(context: Context): Typeface {
        // Reads the file from the assets fonts folder only when pathFont is non-empty; otherwise
        // null goes to Typeface.create, which then uses the default family.
        var typeface: Typeface? = if (typeFaceModel.pathFont.isEmpty()) null else
            Typeface.createFromAsset(context.resources.getAssets(), "fonts/${typeFaceModel.pathFont}")
        // Maps the two flags to a style: isBold true with isItalic false gives BOLD, and both
        // false gives NORMAL.
        return when {
            typeFaceModel.isBold && typeFaceModel.isItalic -> Typeface.create(
                typeface,
                Typeface.BOLD_ITALIC
            )
            !typeFaceModel.isBold && typeFaceModel.isItalic -> Typeface.create(
                typeface,
                Typeface.ITALIC
            )
            typeFaceModel.isBold && !typeFaceModel.isItalic -> Typeface.create(
                typeface,
                Typeface.BOLD
            )
            else -> Typeface.create(typeface, Typeface.NORMAL)
        }
    }
}
