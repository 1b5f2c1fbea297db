/*
 * Decides when an ad may be shown again. markShown stores the current time, unless the disabled
 * flag is set, in which case it clears the stored time instead. isReady is true while nothing is
 * stored, and otherwise once intervalMillis has passed since the stored time. One shared instance
 * is held in a static field.
 */
package app.ads;

import java.util.Date;

import utils.Log;

public class AdTimer {
    public static AdTimer instance = new AdTimer();
    private long intervalMillis = 20000;
    private boolean disabled = false;
    private long lastShownTime = 0;

    private AdTimer() {
        resetTime();
    }

    public static AdTimer getInstance() {
        if (instance == null) {
            instance = new AdTimer();
        }
        return instance;
    }

    private boolean isIntervalElapsed(long timerInterval) {
        long dateDifference = new Date().getTime() - lastShownTime;
        Log.debug("FbAdTimer1", "dateDifference= "+dateDifference);
        return dateDifference >= timerInterval;
    }


    public void setInterval(long initTime) {
        Log.debug("FbAdTimer1", "init Time..: " + initTime);
        intervalMillis=initTime;
    }

    public boolean isReady() {
        // A zero lastShownTime means never shown or reset. With the default 20000 ms interval and
        // a show at time t, this is false until t+20000 and true from then on.
        return lastShownTime==0||isIntervalElapsed(intervalMillis);
    }

    public void resetTime() {
        Log.debug("FbAdTimer1", "resetTime");
        lastShownTime=0;
    }



    public void markShown() {
        if (disabled) {
            resetTime();
            return;
        }
        lastShownTime = new Date().getTime();
        Log.debug("FbAdTimer1", "Between Time set..: " + intervalMillis);
        Log.debug("FbAdTimer1", "Start Time..: " + lastShownTime);

    }



}
