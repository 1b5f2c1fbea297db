/*
 * Lists the six tool choices, STYLE through BACKGROUND, as enum constants.
 */
package app.jalrilio.navargs

enum class DrawTool {

    STYLE,

    CAMERA,

    COLOR,

    FLIP,

    LOCK,

    BACKGROUND
}
