/*
 * Receives a message as a numeric code, one integer argument and text.
 */
package com.torderen;

public interface MessageSink {
    void onMessage(int code, int arg1, String message);
}
