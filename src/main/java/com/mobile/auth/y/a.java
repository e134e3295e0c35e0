/*
 * Declares one method that accepts a String result and returns nothing.
 */
package com.mobile.auth.y;

public interface a {
    void a(String result);
}
