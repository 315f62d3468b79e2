/*
 * Wraps a MessageCard with an operation code in the inherited state field: factories store 0 for
 * insert, 1 for update and 2 for delete, and the private constructor leaves them as the only way
 * to create one.
 */
package com.zenritia.dianxin.model;

public class StateMessageCard extends DbOptStateful {
    public MessageCard messageCard;

    private StateMessageCard(int state, MessageCard messageCard) {
        this.state = state;
        this.messageCard = messageCard;
    }

    public static StateMessageCard insert(MessageCard card) {
        return new StateMessageCard(0, card);
    }

    public static StateMessageCard update(MessageCard card) {
        return new StateMessageCard(1, card);
    }

    public static StateMessageCard delete(MessageCard card) {
        return new StateMessageCard(2, card);
    }

    @Override
    public String toString() {
        return "StateMessageCard{" +
                "messageCard=" + messageCard +
                ", state=" + state +
                '}';
    }
}
