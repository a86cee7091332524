package oms.mmc.web;

import core.JsCallJavaBridge;

/**
 * The same calls as MMCJsCallJava for pages that reach the app as "MMCWKEventClient".
 */
public class MMCJsCallJavaV2 extends MMCJsCallJava {

    public MMCJsCallJavaV2(JsCallJavaBridge callJava) {
        super(callJava);
    }
}
