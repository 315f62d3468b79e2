/*
 * Each call returns a new strategy object.
 */
package me.shouheng.compress.strategy;

/** Stand-in for Compressor's strategy factory (me.shouheng.compress.strategy.Strategies). */
public final class Strategies {
    private Strategies() {
    }

    public static Luban luban() {
        return new Luban();
    }

    public static Compressor compressor() {
        return new Compressor();
    }
}
