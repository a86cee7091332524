package app.core;

/**
 * Reads a talisman order's service id: three numbers, talisman type, talisman id and what was
 * bought (0 qing, 1 kaiguang, 2 jiachi), with any non-digit separator, e.g. "2_15_1".
 */
public class ServiceIdParser {

    /** {type, id, level}, or null when the service id is not three numbers. */
    public static int[] parse(String serviceId) {
        if (serviceId == null) {
            return null;
        }
        String[] parts = serviceId.replaceAll("^\\D+|\\D+$", "").split("\\D+");
        if (parts.length != 3) {
            return null;
        }
        try {
            return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
