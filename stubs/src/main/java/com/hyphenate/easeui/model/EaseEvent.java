// Stand-in for EaseIMKit (not served here in a form that runs): an event posted on the LiveDataBus.
package com.hyphenate.easeui.model;

public class EaseEvent {
    public enum TYPE { MESSAGE }

    public String event;
    public TYPE type;

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public static EaseEvent create(String event, TYPE type) {
        return new EaseEvent(event, type);
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }
}
