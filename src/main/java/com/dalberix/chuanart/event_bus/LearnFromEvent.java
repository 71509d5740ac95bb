/*
 * Carries one string, set once in the constructor and read back unchanged; there is no setter.
 */
package com.dalberix.chuanart.event_bus;

/**
 * LearnFromEvent
 * <p>
 * EventBus事件: 保存后的列表 (以";"连接)
 */
public class LearnFromEvent {

    private String value;

    public LearnFromEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
