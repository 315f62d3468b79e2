package com.igexin.sdk.message;

/** Stand-in for Getui's transmitted message (com.igexin.sdk.message.GTTransmitMessage): the payload the app's server sent. */
public class GTTransmitMessage {
    private final byte[] mPayload;

    /**
     * Only the payload; the SDK's message also carries task and message ids.
     */
    public GTTransmitMessage(byte[] payload) {
        mPayload = payload;
    }

    public byte[] getPayload() {
        return mPayload;
    }
}
