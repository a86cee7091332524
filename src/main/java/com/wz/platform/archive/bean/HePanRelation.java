/*
 * Defines four relation constants, each with a numeric id, a string flag used for lookup and a
 * display name read from string resources. The companion's fromFlag maps a flag to its constant,
 * and fromValue forwards to it.
 */
package com.wz.platform.archive.bean;

import com.wz.platform.archive.R;

import app.core.ResourceUtils;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum HePanRelation {
    /**
     * The ids are 0, 1, 2 and 8, so they differ from the ordinals: FRIEND has ordinal 3 but id 8.
     * Names are fetched once when the enum class initializes and stay as resolved then.
     */
    COUPLE(0, "lovers", ResourceUtils.getString(R.string.archvie_hepan_relation_couples)),
    SPOUSE(1, "spouse", ResourceUtils.getString(R.string.archvie_hepan_relation_spouse)),
    PARENT(2, "parent", ResourceUtils.getString(R.string.archvie_hepan_relation_parent)),
    FRIEND(8, "friend", ResourceUtils.getString(R.string.archvie_hepan_relation_friend));
    
    public static final Companion Companion = new Companion(null);
    /**
     * Built once from values(); getEntries returns this same shared list.
     */
    private static final EnumEntries<HePanRelation> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String flag;
    private final int id;
    private final String relationName;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Unknown flags fall back to COUPLE.
        public final HePanRelation fromFlag(String flag) {
            HePanRelation couple = HePanRelation.COUPLE;
            // Matching is exact and case-sensitive through equals, so "Friend" gives COUPLE, and a
            // null flag matches no entry and also gives COUPLE.
            if (Intrinsics.areEqual(flag, couple.getFlag())) {
                return couple;
            }
            HePanRelation spouse = HePanRelation.SPOUSE;
            if (Intrinsics.areEqual(flag, spouse.getFlag())) {
                return spouse;
            }
            HePanRelation parent = HePanRelation.PARENT;
            if (Intrinsics.areEqual(flag, parent.getFlag())) {
                return parent;
            }
            HePanRelation friend = HePanRelation.FRIEND;
            return Intrinsics.areEqual(flag, friend.getFlag()) ? friend : couple;
        }
    }

    private HePanRelation(int id, String flag, String relationName) {
        this.id = id;
        this.flag = flag;
        this.relationName = relationName;
    }

    /** The relation with this flag; unknown flags give COUPLE. */
    public static HePanRelation fromValue(String flag) {
        return Companion.fromFlag(flag);
    }

    public static EnumEntries<HePanRelation> getEntries() {
        return entries;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final int getId() {
        return this.id;
    }

    public final String getRelationName() {
        return this.relationName;
    }
}
