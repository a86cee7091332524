// Stand-in for ANet's anet.channel.statist.CookieMonitorStat (Alibaba's ANet network SDK isn't
// served): the record of a monitored cookie missing from a request (the URL, the cookie and how it
// was missed).
package anet.channel.statist;

public class CookieMonitorStat extends StatObject {
    public String url;
    public String cookieName;
    public String cookieText;
    public String setCookie;
    public int missType;

    public CookieMonitorStat(String url) {
        this.url = url;
    }
}
