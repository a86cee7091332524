// Stand-in for ANet's anet.channel.appmonitor.AppMonitor (Alibaba's ANet network SDK isn't served):
// the statistics reporter; there is no analytics service here, so a committed record goes nowhere.
package anet.channel.appmonitor;

import anet.channel.statist.StatObject;

public class AppMonitor {
    private static final AppMonitor INSTANCE = new AppMonitor();

    private AppMonitor() {
    }

    public static AppMonitor getInstance() {
        return INSTANCE;
    }

    public void commitStat(StatObject stat) {
    }
}
