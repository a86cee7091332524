package com.wz.platform.huangli.bean;

import java.io.Serializable;

/**
 * A date-picking result: the good dates found (one page) and the people they were picked for.
 */
public class ZeriResult implements Serializable {
    public ResultData dates;
    public ResultProfile profile;
}
