/*
 * Builds the once-per-day foreground limiter settings from fixed constants.
 */
package app.core;

import java.util.concurrent.TimeUnit;

/**
 * APP 在前台限制器：限制 规则为 APP 在前台，每天执行一次,有效时间为 1 天
 */
public class ForegroundLimiter{
    private static final long FOREGROUND_ONE_TIME = 1;
    private static final long ONE_DAY = 1;

    public LocationResult build(){
        return LocationResult.builder().setLimit(FOREGROUND_ONE_TIME)
                .setLimiterKey("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY")
                .setTimeToLiveMillis(TimeUnit.DAYS.toMillis(ONE_DAY))
                .build();
    }
}
