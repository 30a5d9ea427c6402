/*
 * Declares achievement unlocking and display, plus sign-in control and its status query.
 */
package com.torderen;

public interface Controller {
    boolean unlockAchievement(String id);
    void setSignedIn(boolean signIn, boolean passive, GameHost.Callback callback);
    boolean isSignedIn();
    void showAchievements();
}
