/*
 * Names the four editor tabs: font, keyboard, color and style.
 */
package app.jalrilio.navargs

enum class EditorTab {

    TAB_FONT,

    TAB_KEYBOARD,

    TAB_COLOR,

    TAB_STYLE
}
