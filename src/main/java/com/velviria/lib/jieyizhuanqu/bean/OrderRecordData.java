package com.velviria.lib.jieyizhuanqu.bean;

import java.io.Serializable;

/**
 * One paid question in the user's order records.
 */
public class OrderRecordData implements Serializable {
}
