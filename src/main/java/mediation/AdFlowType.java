/*
 * Two ways of walking ad-unit ids, each fixing its id count in value: WATERFALL_ECPM.value is 3
 * and MEDIATION_DROP.value is 2.
 */
package mediation;

/**
 * How the ad loaders walk their ad-unit ids: WATERFALL_ECPM tries three units by price, and
 * MEDIATION_DROP two units with mediation. value is the number of ids each flow takes.
 */
public enum AdFlowType {
    WATERFALL_ECPM(3),
    MEDIATION_DROP(2);

    public final int value;

    AdFlowType(int value) {
        this.value = value;
    }
}
