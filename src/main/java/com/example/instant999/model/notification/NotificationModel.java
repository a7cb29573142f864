/*
 * Jackson binds the notification list reply to this class and its nested Result rows by the JSON
 * keys in the annotations. NON_NULL on both classes leaves null fields out when an instance is
 * written back to JSON.
 */
package com.example.instant999.model.notification;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * Reply listing the notifications.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NotificationModel {

    @JsonProperty("success")
    private Boolean success;
    /**
     * Null when the reply has no result key; the notification screen then hides its list, as
     * AccountHomeTest checks.
     */
    @JsonProperty("result")
    private List<NotificationModel.Result> result;

    public Boolean getSuccess() {
        return success;
    }

    public List<NotificationModel.Result> getResult() {
        return result;
    }

    /**
     * One notification. created_at is local "yyyy-MM-dd'T'HH:mm:ss".
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Result {

        @JsonProperty("title")
        private String title;
        @JsonProperty("message")
        private String message;
        /**
         * Kept as raw text; the screen turns it into an age, so a notice from five minutes earlier
         * shows "5 Minutes Ago".
         */
        @JsonProperty("created_at")
        private String createdAt;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
