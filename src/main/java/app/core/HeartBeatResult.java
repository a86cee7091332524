/*
 * Immutable pair of a userAgent string and a usedDates list, exposed through ProviderGroup as
 * getName and getPaths. The constructor throws NullPointerException naming the field if either is
 * null, so the getters never return null. equals accepts any ProviderGroup and compares getName
 * and getPaths, so it can equal other ProviderGroup implementations with the same values. hashCode
 * multiplies by 1000003 and XORs in both field hashes.
 */
package app.core;

import java.util.List;

final class HeartBeatResult extends ProviderGroup {
    private final String userAgent;
    private final List<String> usedDates;

    HeartBeatResult(String userAgent, List<String> usedDates) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        if (usedDates == null) {
            throw new NullPointerException("Null usedDates");
        }
        this.usedDates = usedDates;
    }

    @Override
    public List<String> getPaths() {
        return this.usedDates;
    }

    @Override
    public String getName() {
        return this.userAgent;
    }

    @Override
    public String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through ProviderGroup's getters rather than this class's fields, so the other
        // object's class only needs to be a ProviderGroup.
        if (!(obj instanceof ProviderGroup)) {
            return false;
        }
        ProviderGroup heartBeatResult = (ProviderGroup) obj;
        if (this.userAgent.equals(heartBeatResult.getName()) && this.usedDates.equals(heartBeatResult.getPaths())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode());
    }
}
