/** Stand-in for the Getui push SDK's GTTransmitMessage: a pass-through message and its payload bytes. */
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, String clientId, byte[] payload) {
        super(taskId, messageId, clientId);
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
