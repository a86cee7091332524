package com.velviria.talvavan.login.core;

/** The carrier one-key login service the quick login page uses. */
public enum OneKeyLoginType {
    SHANYAN,
    UVERIFY
}
