/*
 * Lists three styles, Original, Hollow and Solid, with no attached behavior.
 */
package com.melbeto.jalrilio.ardraw.models

enum class ConvertStyle {
    Original, Hollow, Solid
}
