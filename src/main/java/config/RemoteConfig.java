/*
 * Process-wide holder of the ad settings, reached through getInstance. The getters return the
 * constants declared here, so the placement strategy, AdTimer's interval and the open-ad switch
 * never change while the app runs. setMediationType only stores an int.
 */
package config;

/**
 * The ad settings the screens read. No remote-config service is wired into this build, so each
 * value is the in-app default below; only the mediation type is set, by GlobalApp at start.
 */
public class RemoteConfig {

    /** Placement strategy used when nothing else is configured. */
    public static final AdPlacementType DEFAULT_AD_PLACEMENT = AdPlacementType.NORMAL;

    /** Minimum time between two full-screen ads, in milliseconds (AdTimer's own default). */
    public static final long DEFAULT_AD_INTERVAL_MILLIS = 20000L;

    /** Whether App-Open ads are used at all. */
    public static final boolean DEFAULT_OPEN_AD_ENABLED = true;

    private static RemoteConfig instance;

    private int mediationType;

    private RemoteConfig() {
    }

    /**
     * synchronized, so two threads calling at the same moment still create a single instance, on
     * the first call.
     */
    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public AdPlacementType getAdPlacementType() {
        return DEFAULT_AD_PLACEMENT;
    }

    /**
     * 20000 ms, which is 20 seconds between full-screen ads.
     */
    public long getAdInterval() {
        return DEFAULT_AD_INTERVAL_MILLIS;
    }

    public boolean getOpenAdConfig() {
        return DEFAULT_OPEN_AD_ENABLED;
    }

    /** Whether the settings can be read; with no remote service the in-app defaults are ready at once. */
    public boolean isReady() {
        return true;
    }

    /**
     * The value of a mediation.AdFlowType; kept for a remote service to report, read by no screen.
     */
    public void setMediationType(int mediationType) {
        this.mediationType = mediationType;
    }
}
