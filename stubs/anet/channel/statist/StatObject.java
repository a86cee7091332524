// Stand-in for ANet's anet.channel.statist.StatObject (Alibaba's ANet network SDK isn't served):
// the base type of the statistics that AppMonitor takes.
package anet.channel.statist;

public abstract class StatObject {
}
