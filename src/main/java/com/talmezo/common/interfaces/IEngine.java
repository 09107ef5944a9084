/*
 * Declares host platform calls: messages, links, exit, rewards, device ID and application object.
 */
package com.talmezo.common.interfaces;

/**
 * Basic engine interface.
 */

public interface IEngine {
    void showToast(String aMessage);
    void goToURL(String aLink);
    void exit();
    void checkForRewardsIfNeeded();
    String getUDID();
    Object getAndroidApplicationAsObject();
}
