/*
 * Enumerates two banner kinds, BANNER_NORMAL and BANNER_COLLAPSE, with no extra state.
 */
package com.melbeto.jalrilio.ardraw.models

enum class AbBannerDraw{
    BANNER_NORMAL, BANNER_COLLAPSE
}
