/*
 * Contract for a source that reports a code, a description and network StatisticData.
 */
package app.core;

import anetwork.channel.statist.StatisticData;

public interface StatisticProvider
{
    int getCode();

    StatisticData getStatisticData();

    String getDescription();
}
