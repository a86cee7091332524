package com.velviria.lamandys.liba_datapick.enums;

/** Kind of a data-tracking log; logType is the value sent as "log_type". */
public enum LogType {
    TRACK("track"),
    INFO("info"),
    INFOUPDATE("info_update"),
    INFOLINK("info_link");

    private final String logType;

    LogType(String logType) {
        this.logType = logType;
    }

    public String getLogType() {
        return logType;
    }

    public boolean isTrack() {
        return this == TRACK;
    }

    public boolean isInfo() {
        return this == INFO;
    }

    public boolean isInfo_update() {
        return this == INFOUPDATE;
    }

    public boolean isInfo_link() {
        return this == INFOLINK;
    }
}
