package com.dalberix.chuanart.event_bus;

/**
 * OperationRemindEvent
 * <p>
 * EventBus事件: 操作完成, 收到的页面关闭自己
 */
public class OperationRemindEvent {
}
