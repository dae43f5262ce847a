/*
 * An InfoCollector whose only change is to report the device-properties category.
 */
package app.util;

public final class DevicePropertiesTask extends InfoCollector {
    public DevicePropertiesTask(QueueEntryFactory queueEntryFactory) {
        super(queueEntryFactory);
    }

    @Override
    public final InfoCategory getCategory() {
        return InfoCategory.DEVICE_PROPERTIES;
    }
}
