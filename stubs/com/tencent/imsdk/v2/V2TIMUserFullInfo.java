// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMUserFullInfo), part of a plain stand-in: no chat
// server is reached; the profile of a user (type only).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
}
