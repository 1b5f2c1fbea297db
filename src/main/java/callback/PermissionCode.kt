/*
 * Three values that tag a permission request and its answer.
 */
package callback

/**
 * The permission groups the host activity asks for on a screen's behalf.
 */
enum class PermissionCode {
    STORAGE, CAMERA, AUDIO
}
