package com.chuanglan.shanyan_sdk.c;

/**
 * Stand-in for ShanYan's obfuscated HTTP method type f (the ShanYan SDK isn't served): the method
 * that the SDK's HTTP client sends a request with.
 */
public enum f {
    POST
}
