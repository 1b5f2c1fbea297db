/*
 * Enumerates two library media kinds, PHOTO and VIDEO.
 */
package com.melbeto.jalrilio.ardraw.models

enum class TypeLibrary {
    PHOTO, VIDEO
}
