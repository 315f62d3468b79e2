/*
 * Wraps a MatchGroupCard with an operation code in the inherited state field: 0 for insert, 1 for
 * update, 2 for delete. The private constructor leaves the three factory methods as the only way
 * to create one, so construction yields only those codes.
 */
package com.zenritia.dianxin.model;

public class StateMatchGroupCard extends DbOptStateful {
    public MatchGroupCard matchGroupCard;


    private StateMatchGroupCard(int state, MatchGroupCard matchGroupCard) {
        this.state = state;
        this.matchGroupCard = matchGroupCard;
    }

    public static StateMatchGroupCard insert(MatchGroupCard card) {
        return new StateMatchGroupCard(0, card);
    }

    public static StateMatchGroupCard update(MatchGroupCard card) {
        return new StateMatchGroupCard(1, card);
    }

    public static StateMatchGroupCard delete(MatchGroupCard card) {
        return new StateMatchGroupCard(2, card);
    }

    @Override
    public String toString() {
        // Prints the card before the state code.
        return "StateMatchGroupCard{" +
                "matchGroupCard=" + matchGroupCard +
                ", state=" + state +
                '}';
    }
}
