package app.core;

import com.velviria.lamandys.liba_datapick.enums.LogType;

/**
 * A user-info event of the data tracker (an info or info-update log); DataTracker.newInfoBuilder
 * and newInfoUpdateBuilder hand out its builder with the log type.
 */
public class InfoEvent extends BaseEvent {

    public static class Builder {
        private final LogType logType;

        public Builder(LogType logType) {
            this.logType = logType;
        }
    }
}
