package com.dalberix.chuanart.event_bus;

/**
 * UserEvent
 * <p>
 * EventBus事件
 */
public class UserEvent {
}
