// Stand-in for azhon appupdate (not served here): how the update is presented. Only whether the update is
// forced changes what DownloadManager shows; the other settings are accepted and have no effect here.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    private boolean mForcedUpgrade;

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        return this;
    }

    public UpdateConfiguration setDialogImage(int dialogImage) {
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        mForcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isForcedUpgrade() {
        return mForcedUpgrade;
    }
}
