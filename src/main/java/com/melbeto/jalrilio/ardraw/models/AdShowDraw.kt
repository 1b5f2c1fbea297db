/*
 * Enumerates two display kinds, DRAW_BANNER and DRAW_NATIVE, carrying no data.
 */
package com.melbeto.jalrilio.ardraw.models

enum class AdShowDraw{
    DRAW_BANNER, DRAW_NATIVE
}
