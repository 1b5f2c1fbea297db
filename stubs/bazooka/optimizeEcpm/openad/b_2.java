// Stand-in for the callback of the maker's App-Open ad library (bazooka.optimizeEcpm, not served):
// see OpenAdEcpm.
package bazooka.optimizeEcpm.openad;

/**
 * Events of an App-Open ad: a() closed, b() failed to show, c() shown, d() paid (value in micros
 * and its currency). Each is a no-op until overridden.
 */
public interface b_2 {

    default void a() {
    }

    default void b() {
    }

    default void c() {
    }

    default void d(long valueMicros, String currencyCode) {
    }
}
