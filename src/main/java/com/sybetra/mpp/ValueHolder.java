/*
 * Holds one untyped value that callers can read and replace.
 */
package com.sybetra.mpp;

interface ValueHolder {
    Object getValue();
    void setValue(Object value);
}
