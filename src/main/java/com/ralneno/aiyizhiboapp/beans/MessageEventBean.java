package com.ralneno.aiyizhiboapp.beans;

/**
 * Event posted on EventBus between screens, fragments and the live service. type says what
 * happened (see MessageEventType); content is the main text, ext a second text (usually a
 * nickname), obj any extra value (an index, a user id, an entity) and status a play state.
 */
public class MessageEventBean {
    private int type;
    private String content;
    private String ext;
    private Object obj;
    private int status;

    public MessageEventBean(int type) {
        this.type = type;
    }

    public MessageEventBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public MessageEventBean(int type, String content, String ext) {
        this.type = type;
        this.content = content;
        this.ext = ext;
    }

    public MessageEventBean(int type, String content, Object obj) {
        this.type = type;
        this.content = content;
        this.obj = obj;
    }

    public MessageEventBean(int type, String content, String ext, Object obj) {
        this.type = type;
        this.content = content;
        this.ext = ext;
        this.obj = obj;
    }

    public MessageEventBean(int type, String content, String ext, Object obj, int status) {
        this(type, content, ext, obj);
        this.status = status;
    }

    // A closed socket: content is the reason, status the close code, obj whether the peer closed it.
    public MessageEventBean(int type, String content, int status, boolean remote) {
        this(type, content, null, remote, status);
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getExt() {
        return ext;
    }

    public Object getObj() {
        return obj;
    }

    public int getStatus() {
        return status;
    }
}
