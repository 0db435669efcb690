/*
 * Three possible outcomes of a permission check: granted, denied, or to be asked again.
 */
package com.zenredor.menu;

public enum PermissionState {
    GRANTED,
    DENIED,
    ASK_AGAIN
}
