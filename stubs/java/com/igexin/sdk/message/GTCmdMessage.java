/** Stand-in for the Getui push SDK's GTCmdMessage: the result of a command (the stand-in sends none). */
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private final int action;

    public GTCmdMessage(String taskId, String messageId, String clientId, int action) {
        super(taskId, messageId, clientId);
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
