/*
 * Enumerates three VIP plans: one week, one month and one year.
 */
package app.jalrilio.navargs

enum class VipPlan {

    VIPOneWeek,

    VIPOneMonth,

    VIPOneYear
}
