/*
 * Serializable holder of three qiyun strings with plain getters and setters. Each field starts
 * null, and each setter stores the reference it receives with no checks.
 */
package oms.mmc.app.eightcharacters.entity;

import java.io.Serializable;

public class DaYunQiYunTopBean implements Serializable {

    private String qiyunFirst;
    private String qiyunSui;
    private String qiyunYear;

    public String getQiyunFirst() {
        return qiyunFirst;
    }

    public String getQiyunSui() {
        return qiyunSui;
    }

    public String getQiyunYear() {
        return qiyunYear;
    }

    public void setQiyunFirst(String qiyunFirst) {
        this.qiyunFirst = qiyunFirst;
    }

    public void setQiyunSui(String qiyunSui) {
        this.qiyunSui = qiyunSui;
    }

    public void setQiyunYear(String qiyunYear) {
        this.qiyunYear = qiyunYear;
    }
}
