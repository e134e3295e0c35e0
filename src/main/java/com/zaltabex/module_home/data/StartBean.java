/*
 * Plain data holder for one article: three strings and an int drawable id, each with a getter and
 * setter. Unset strings stay null, and an unset pic stays 0, which is not a valid resource id.
 */
package com.zaltabex.module_home.data;

/**
 * One article of the com page: title, read-count text, link and cover image resource.
 */
public class StartBean {
    private String title;
    private String content;
    private String url;
    private int pic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
