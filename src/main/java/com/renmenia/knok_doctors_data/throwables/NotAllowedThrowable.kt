/*
 * Error carrying a fixed permission-denied message, whatever the cause.
 */
package com.renmenia.knok_doctors_data.throwables

class NotAllowedThrowable: Throwable() {
    override val message: String?
        get() = "You don't have the permission to do this action"
}
