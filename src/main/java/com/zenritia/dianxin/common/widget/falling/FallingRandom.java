package com.zenritia.dianxin.common.widget.falling;

import java.util.Random;

public class FallingRandom {

    private static final Random random = new Random();

    /**
     * Returns the next pseudorandom, uniformly distributed value between 0.0 (inclusive) and
     * the specified value + 1 (exclusive).
     */
    public static double randomDouble(int max) {
        // Scales by max + 1, so max = 9 gives values in [0.0, 10.0).
        return random.nextDouble() * (max + 1);
    }

    /**
     * Returns a pseudorandom, uniformly distributed from min(inclusive) and max(inclusive).
     */
    public static int randomInt(int min, int max, boolean isGaussian) {
        // Shifts a draw from 0..(max - min) up by min; min = 4, max = 16 gives 4..16.
        return FallingRandom.randomInt(max - min, isGaussian) + min;
    }

    /**
     * Returns a pseudorandom, uniformly distributed between 0(inclusive) and the specified
     * value(inclusive).
     */
    public static int randomInt(int value, boolean isGaussian) {
        if (isGaussian) {
            // Folds the Gaussian into [0, 1), so small results are most likely; value = 9 gives
            // 0..9, clustered near 0.
            return (int) (Math.abs(FallingRandom.randomGaussian()) * (value + 1));
        }
        return random.nextInt(value + 1);
    }

    /**
     * Random Gaussian normal distributed value of -1 to 1 (exclusive) with a average of 0 and
     * a standard deviation of 1/3.
     */
    public static double randomGaussian() {
        // Dividing by 3 puts about 99.7% of draws inside (-1, 1); the rest are redrawn.
        double d = random.nextGaussian() / 3;
        // Recurses until a draw falls strictly inside (-1, 1), so callers never get a value of
        // magnitude 1 or more.
        return d > -1 && d < 1 ? d : FallingRandom.randomGaussian();
    }

    public static int randomSignum() {
        return random.nextBoolean() ? 1 : -1;
    }

}
