package perf;

import android.content.Context;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.util.Utils;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.SessionVerbosity;

import java.util.List;
import java.util.Random;

/**
 * Sets up sampling for performance events: draws two random bucket values in [0, 1), one for
 * traces and one for fragments, and creates a rate limiter for trace events and another for
 * network events. The two limiters share a single Clock and the global ConfigResolver. The static
 * helper inspects the first entry of a session list.
 */
public final class PerfSampler {
    public final ConfigResolver configResolver;
    public final double fragmentSamplingBucket;
    public LogRateLimiter networkLimiter;
    public LogRateLimiter traceLimiter;
    public final double traceSamplingBucket;

    public PerfSampler(Context context, Rate rate) {
        double traceBucket;
        double fragmentBucket;
        boolean traceBucketInRange;
        Clock clock = new Clock();
        traceBucket = new Random().nextDouble();
        fragmentBucket = new Random().nextDouble();
        ConfigResolver resolver = ConfigResolver.getInstance();
        this.traceLimiter = null;
        this.networkLimiter = null;
        if (0.0d <= traceBucket && traceBucket < 1.0d) {
            traceBucketInRange = true;
        } else {
            traceBucketInRange = false;
        }
        // Random.nextDouble returns values in [0, 1), so these checks pass for the values drawn
        // above.
        Utils.checkArgument(traceBucketInRange, "Sampling bucket ID should be in range [0.0, 1.0).");
        Utils.checkArgument(0.0d <= fragmentBucket && fragmentBucket < 1.0d, "Fragment sampling bucket ID should be in range [0.0, 1.0).");
        this.traceSamplingBucket = traceBucket;
        this.fragmentSamplingBucket = fragmentBucket;
        this.configResolver = resolver;
        this.traceLimiter = new LogRateLimiter(rate, clock, this.configResolver, "Trace");
        this.networkLimiter = new LogRateLimiter(rate, clock, this.configResolver, "Network");
        Utils.isDebugLoggingEnabled(context);
    }

    /**
     * True only when the list is non-empty and the first session's first verbosity is
     * GAUGES_AND_SYSTEM_EVENTS; later sessions and later verbosities are not examined.
     */
    public static boolean isGaugeAndSystemVerbosity(List list) {
        return list.size() > 0 && ((PerfSession) list.get(0)).getSessionVerbosityCount() > 0
                && ((PerfSession) list.get(0)).getSessionVerbosity(0) == SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS;
    }
}
