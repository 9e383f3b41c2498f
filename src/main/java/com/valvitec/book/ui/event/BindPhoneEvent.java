package com.valvitec.book.ui.event;

/**
 * EventBus event; subscribers refresh the user state when it arrives.
 */
public class BindPhoneEvent {
    public final String message;

    public BindPhoneEvent(String message) {
        this.message = message;
    }
}
