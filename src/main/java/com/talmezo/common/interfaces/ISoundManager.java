/*
 * Declares sound control for starting the default music and stopping all music.
 */
package com.talmezo.common.interfaces;

public interface ISoundManager {
    void playDefaultMusic();
    void stopAllMusic();
}
