/*
 * The one-argument constructor leaves item at its default of 0, so a receiver can't tell a missing
 * item from an explicit 0; neither field has a setter, so both are fixed once constructed.
 */
package com.android.aiyicheng.wisdomcity.entity;

/**
 * EventBus 消息
 */
public class MessageEvent {

    private String message;
    private int item;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, int item) {
        this.message = message;
        this.item = item;
    }

    public String getMessage() {
        return message;
    }

    public int getItem() {
        return item;
    }
}
