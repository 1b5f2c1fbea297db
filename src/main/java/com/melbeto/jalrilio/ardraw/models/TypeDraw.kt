/*
 * Enumerates two drawing modes, Sketch and Trace.
 */
package com.melbeto.jalrilio.ardraw.models

enum class TypeDraw {
    Sketch,
    Trace
}
