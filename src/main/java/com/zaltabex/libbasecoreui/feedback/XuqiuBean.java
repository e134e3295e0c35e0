package com.zaltabex.libbasecoreui.feedback;

/**
 * One item of the demand list ("survey"): its text and likes as the server sends them, plus status
 * (1 once liked on this screen, else 0).
 */
public class XuqiuBean {
    private int id;
    private String content;
    private int likes;
    private int order;
    private String create_time;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
