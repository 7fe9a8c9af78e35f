// Stand-in for the Tencent QQ SDK: the token of a QQ session (never valid here).
package com.tencent.connect.auth;

public class QQToken {
}
