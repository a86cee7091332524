// Stand-in for the Adjust SDK (com.adjust.sdk.LogLevel), part of a plain stand-in for attribution
// tracking: how much the SDK would log.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}
