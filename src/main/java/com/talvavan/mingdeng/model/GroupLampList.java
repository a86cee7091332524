package com.talvavan.mingdeng.model;

import java.io.Serializable;

/**
 * One row of the lamp-group list: two groups side by side; the second is null when the row holds
 * only one.
 */
public class GroupLampList implements Serializable {
    private GroupLampModel groupLamp1;
    private GroupLampModel groupLamp2;

    public GroupLampList(GroupLampModel groupLamp1, GroupLampModel groupLamp2) {
        this.groupLamp1 = groupLamp1;
        this.groupLamp2 = groupLamp2;
    }

    public GroupLampModel getGroupLamp1() {
        return groupLamp1;
    }

    public GroupLampModel getGroupLamp2() {
        return groupLamp2;
    }
}
