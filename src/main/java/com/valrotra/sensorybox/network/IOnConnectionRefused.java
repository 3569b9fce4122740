/*
 * Declares a one-method callback, resend(), that answers with a boolean.
 */
package com.valrotra.sensorybox.network;

public interface IOnConnectionRefused {
    boolean resend();
}
