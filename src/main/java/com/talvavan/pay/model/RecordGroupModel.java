package com.talvavan.pay.model;

import java.io.Serializable;
import java.util.List;

/** The record-group list response (Gson-mapped): the groups an archive can be filed under. */
public class RecordGroupModel extends HttpBaseModel implements Serializable {
    private static final long serialVersionUID = 2268069381917306226L;

    private List<GroupInfo> data;

    public List<GroupInfo> getData() {
        return data;
    }

    /** One group: its id and shown name. */
    public static class GroupInfo implements Serializable {
        private static final long serialVersionUID = -640279004936468262L;

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
