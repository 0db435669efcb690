package com.zenredor.eventbus.action;

/**
 * Asks the subscribing screen to hide the soft keyboard.
 */
public class ActionHideKeyboard {
}
