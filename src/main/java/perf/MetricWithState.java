/*
 * Pairs a PerfMetric builder with the ApplicationProcessState it belongs to, so both travel
 * together as one object with final fields.
 */
package perf;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

public final class MetricWithState {
    public final PerfMetric.Builder metricBuilder;
    public final ApplicationProcessState processState;

    public MetricWithState(PerfMetric.Builder builder, ApplicationProcessState applicationProcessState) {
        this.metricBuilder = builder;
        this.processState = applicationProcessState;
    }
}
