/*
 * Holds one feedback submission: an integer type, message text, an image reference and contact
 * text, each read and written only through its own getter and setter with no checks.
 */
package com.zaltabex.libbasecoreui.feedback;

public class FeedbackBean {
    /**
     * A bare int with no range enforced here; it reads 0 until set.
     */
    private int feedback_type;
    /**
     * This and the other String fields stay null until their setters run.
     */
    private String feedback_msg;
    private String feedback_img;
    private String feedback_contact;

    public int getFeedback_type() {
        return feedback_type;
    }

    public void setFeedback_type(int feedback_type) {
        this.feedback_type = feedback_type;
    }

    public String getFeedback_msg() {
        return feedback_msg;
    }

    public void setFeedback_msg(String feedback_msg) {
        this.feedback_msg = feedback_msg;
    }

    public String getFeedback_img() {
        return feedback_img;
    }

    public void setFeedback_img(String feedback_img) {
        this.feedback_img = feedback_img;
    }

    public String getFeedback_contact() {
        return feedback_contact;
    }

    public void setFeedback_contact(String feedback_contact) {
        this.feedback_contact = feedback_contact;
    }
}
