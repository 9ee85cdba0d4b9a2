package perf;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.util.Timer;

import java.util.concurrent.TimeUnit;

/**
 * Decides with a token bucket whether each log event may be sent. Construction starts the bucket
 * at 500 tokens under the supplied rate and reads foreground and background event counts from
 * ConfigResolver for trace or network events. setForeground switches between those settings, and
 * tryAcquire refills by elapsed time and spends one token; both are synchronized.
 */
public final class LogRateLimiter {
    public static final AndroidLogger logger = AndroidLogger.getInstance();
    public static final long ONE_SECOND_MICROS = TimeUnit.SECONDS.toMicros(1L);
    public final Clock clock;
    public long capacity;
    public Rate currentRate;
    public final boolean debugEnabled;
    public final Rate foregroundRate;
    public final long foregroundCapacity;
    public final Rate backgroundRate;
    public final long backgroundCapacity;
    public Timer lastRefillTimer;
    public double tokens;

    public LogRateLimiter(Rate rate, Clock clock, ConfigResolver configResolver, String eventType) {
        long traceEventCountForeground;
        long traceEventCountBackground;
        this.clock = clock;
        // Until setForeground is first called, the supplied rate drives refills and the cap is
        // 500, whatever the config says.
        this.capacity = 500L;
        this.currentRate = rate;
        this.tokens = 500L;
        this.lastRefillTimer = clock.getTime();
        long rateLimitSec = eventType == "Trace" ? configResolver.getRateLimitSec() : configResolver.getRateLimitSec();
        if (eventType == "Trace") {
            traceEventCountForeground = configResolver.getTraceEventCountForeground();
        } else {
            traceEventCountForeground = configResolver.getNetworkEventCountForeground();
        }
        // The configured event count serves both as the refill rate per rateLimitSec seconds and
        // as the bucket capacity.
        this.foregroundRate = new Rate(traceEventCountForeground, rateLimitSec, TimeUnit.SECONDS);
        this.foregroundCapacity = traceEventCountForeground;
        long backgroundRateLimitSec = eventType == "Trace" ? configResolver.getRateLimitSec() : configResolver.getRateLimitSec();
        if (eventType == "Trace") {
            traceEventCountBackground = configResolver.getTraceEventCountBackground();
        } else {
            traceEventCountBackground = configResolver.getNetworkEventCountBackground();
        }
        this.backgroundRate = new Rate(traceEventCountBackground, backgroundRateLimitSec, TimeUnit.SECONDS);
        this.backgroundCapacity = traceEventCountBackground;
        this.debugEnabled = false;
    }

    public final synchronized void setForeground(boolean isForeground) {
        this.currentRate = isForeground ? this.foregroundRate : this.backgroundRate;
        // Existing tokens are not trimmed here; a balance above the new capacity is clamped only
        // at the next refill that adds credit.
        this.capacity = isForeground ? this.foregroundCapacity : this.backgroundCapacity;
    }

    // Token bucket: refill by the elapsed time, spend one token per log.
    public final synchronized boolean tryAcquire() {
        double durationMicros;
        Timer time = this.clock.getTime();
        // Credit is elapsed microseconds times tokens per second, divided by one million. Example:
        // 100 events per 60 s is about 1.667 per second, so 3,000,000 elapsed microseconds adds 5
        // tokens.
        durationMicros = (this.lastRefillTimer.getDurationMicros(time) * this.currentRate.getTokensPerSeconds()) / ONE_SECOND_MICROS;
        // The refill time moves forward only when credit is added, so elapsed time is not lost
        // while the rate yields zero.
        if (durationMicros > 0.0d) {
            this.tokens = Math.min(this.tokens + durationMicros, this.capacity);
            this.lastRefillTimer = time;
        }
        if (this.tokens >= 1.0d) {
            this.tokens -= 1.0d;
        } else {
            if (this.debugEnabled) {
                logger.warn("Exceeded log rate limit, dropping the log.");
            }
            return false;
        }
        return true;
    }
}
