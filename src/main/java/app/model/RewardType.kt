/*
 * Three fixed reward kinds, one of which each check-in day grants.
 */
package app.model

/**
 * The reward of one check-in day, stored by name in ATTENDANCE_TABLE.reward: one template unlock,
 * or five or ten more minutes of drawing time.
 */
enum class RewardType {
    ATemplate,
    Time5M,
    Time10M
}
