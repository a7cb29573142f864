/*
 * Holds binding field ids; only _all, which the change callbacks compare against.
 */
package com.drareno.app;

public class BR {
    public static final int _all = 0;
}
