// Stand-in for the Facebook SDK's FacebookCallback: success, cancel or error of a login or share.
package com.facebook;

public interface f<T> {
    void a(T result);

    void a();

    void a(h error);
}
