// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMSDKConfig), part of a plain stand-in: the settings
// passed to V2TIMManager.initSDK; the stand-in keeps none (see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
