// Stand-in for Tencent Bugly's UpgradeListener interface.
package com.tencent.bugly.beta.upgrade;

import com.tencent.bugly.beta.UpgradeInfo;

public interface UpgradeListener {
    void onUpgrade(int ret, UpgradeInfo upgradeInfo, boolean isManual, boolean isSilence);
}
