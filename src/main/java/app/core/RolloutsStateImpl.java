/*
 * Value holder for a set of Firebase rollout assignments. The constructor rejects null, the getter
 * returns that same set, and equality, hashing and text are all derived from it.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.Set;

final class RolloutsStateImpl extends RolloutsState {
    private final Set<RolloutAssignment> rolloutAssignments;

    RolloutsStateImpl(Set<RolloutAssignment> rolloutAssignments) {
        if (rolloutAssignments == null) {
            throw new NullPointerException("Null rolloutAssignments");
        } else {
            this.rolloutAssignments = rolloutAssignments;
        }
    }

    @Override
    @NonNull
    public Set<RolloutAssignment> getRolloutAssignments() {
        return this.rolloutAssignments;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        // Any RolloutsState with an equal set counts as equal, not only instances of this class,
        // and set equality ignores order.
        if (o != this) {
            if (o instanceof RolloutsState) {
                RolloutsState other = (RolloutsState)o;
                return this.rolloutAssignments.equals(other.getRolloutAssignments());
            } else {
                return false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // XOR with 1000003 mixes the set's hash; an empty set, whose hash is 0, gives 1000003.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
