// Stand-in for Tencent Bugly's UpgradeInfo: what an upgrade check found (never made here).
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public int upgradeType;
}
