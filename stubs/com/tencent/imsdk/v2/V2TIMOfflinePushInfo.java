// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMOfflinePushInfo), part of a plain stand-in: no chat
// server is reached; offline push settings of a sent message (type only).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
