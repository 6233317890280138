package com.calvinix.last_mile.app.services.logger;

/**
 * Interface for listeners of the log rollover event.
 */
interface IRolloverListener {
    /**
     * Should be called when the log rollover process is started.
     */
    void onStartRollover();

    /**
     * Should be called when the log rollover process is ended.
     */
    void onStopRollover();
}
