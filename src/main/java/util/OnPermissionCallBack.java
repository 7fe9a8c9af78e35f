/*
 * Receives requested permission names split into granted and denied lists.
 */
package util;

import java.util.List;

/**
 * 申请权限后返回权限申请结果
 */

public interface OnPermissionCallBack {
    void result(List<String > passed, List<String> denied);
}
