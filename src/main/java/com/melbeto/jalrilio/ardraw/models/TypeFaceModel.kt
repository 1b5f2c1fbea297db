/*
 * Serializable font choice: a file name under the assets fonts folder, empty by default, plus bold
 * and italic flags.
 */
package com.melbeto.jalrilio.ardraw.models

import java.io.Serializable

data class TypeFaceModel(var pathFont: String = "", var isBold: Boolean = false, var isItalic: Boolean = false):Serializable
