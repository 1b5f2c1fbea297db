/*
 * Enumerates four draw-model kinds: NORMAL, ASSET, TEXT and CANVAS.
 */
package com.melbeto.jalrilio.ardraw.models

enum class TypeDrawModel {
    NORMAL, ASSET, TEXT, CANVAS
}
