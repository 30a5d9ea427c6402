package com.torderen;

/**
 * Game control calls that GameHost inherits; every host implements them.
 */
public interface Controller {
    boolean hasFlag(String name);
    void setSignedIn(boolean signIn, boolean passive, GameHost.Callback callback);
    boolean isSignedIn();
    void reset();
}
