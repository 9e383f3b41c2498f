package com.valvitec.book.ui.event;

/**
 * EventBus event; subscribers refresh the user state when it arrives.
 */
public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
