package com.torderen;

/**
 * Game control calls that GameHost inherits; every host implements them.
 */
public interface Controller {
    boolean hasFlag(String name);
    void showDialog(boolean unused1, boolean unused2, GameHost.Callback ad);
    boolean isSignedIn();
    void reset();
}
