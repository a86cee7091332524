// Stand-in for ANetwork's anetwork.channel.statist.StatisticData (Alibaba's ANet network SDK isn't
// served): the statistics record of one request; the callers only pass it on.
package anetwork.channel.statist;

public class StatisticData {
}
