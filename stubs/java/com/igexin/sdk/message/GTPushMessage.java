/** Stand-in for the Getui push SDK's message base: the ids every push event carries. */
package com.igexin.sdk.message;

public class GTPushMessage {
    private final String taskId;
    private final String messageId;
    private final String clientId;

    public GTPushMessage(String taskId, String messageId, String clientId) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.clientId = clientId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getClientId() {
        return clientId;
    }
}
