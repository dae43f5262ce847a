/*
 * Value holder pairing a clock with a map of per-key settings; equality, hash and text depend only
 * on these two fields.
 */
package app.core2;

import config.ConfigKey;
import future.MessageBuilder;
import time.Clock;

import java.util.Map;
import java.util.Objects;

public final class SchedulerConfig extends BaseSchedulerConfig {
    public final Clock clock;
    public final Map<ConfigKey, BaseSchedulerConfig.ConfigValue> values;

    public SchedulerConfig(Clock clock, Map<ConfigKey, BaseSchedulerConfig.ConfigValue> values) {
        // Null arguments fail immediately with NullPointerException, carrying the messages "Null
        // clock" and "Null values".
        Objects.requireNonNull(clock, "Null clock");
        this.clock = clock;
        Objects.requireNonNull(values, "Null values");
        this.values = values;
    }

    @Override
    public Clock clock() {
        return this.clock;
    }

    @Override
    public Map<ConfigKey, BaseSchedulerConfig.ConfigValue> values() {
        return this.values;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        // Accepts any BaseSchedulerConfig, not only this class, and compares through the clock()
        // and values() accessors.
        if (!(o instanceof BaseSchedulerConfig)) {
            return false;
        }
        BaseSchedulerConfig other = (BaseSchedulerConfig) o;
        if (!this.clock.equals(other.clock()) || !this.values.equals(other.values())) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes with the multiplier 1000003, and int arithmetic wraps on overflow.
        // For example, a clock hash of 0 gives (0 ^ 1000003) * 1000003, which wraps, and that
        // result is then XORed with the hash of values.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = MessageBuilder.start("SchedulerConfig{clock=");
        builder.append(this.clock);
        builder.append(", values=");
        builder.append(this.values);
        builder.append("}");
        return builder.toString();
    }
}
