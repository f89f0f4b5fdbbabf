/*
 * Converts a target distance in blocks into a launch velocity. Vertical motion uses a per-tick
 * model of gravity 0.08 followed by drag 0.98, and horizontal motion uses a linear scale.
 */
package com.misaza.mushroomhammer.util;

public final class HammerPhysics {

    private HammerPhysics() {
    }

    public static double horizontalVelocityForDistance(double blocks) {
        // For example, 10 blocks gives 0.9, anything past about 33.3 blocks is capped at 3.0, and
        // negative input gives 0.
        return clamp(blocks * 0.09D, 0.0D, 3.0D);
    }

    public static double upwardVelocityForHeight(double blocks) {
        if (blocks <= 0.0D) {
            return 0.0D;
        }

        // Binary search for the launch velocity whose simulated rise reaches the target height
        double low = 0.0D;
        double high = 4.0D;

        // Twenty-eight halvings shrink the interval from 0 to 4 to about 1.5e-8. A target higher
        // than a 4.0 launch can reach ends at 4.0.
        for (int i = 0; i < 28; i++) {
            double mid = (low + high) * 0.5D;
            double predictedHeight = simulateRise(mid);

            if (predictedHeight < blocks) {
                low = mid;
            } else {
                high = mid;
            }
        }

        // high is the bound whose simulated rise reached the target, so the result errs high
        // rather than short.
        return clamp(high, 0.0D, 4.0D);
    }

    public static double downwardVelocityForDistance(double blocks) {
        if (blocks <= 0.0D) {
            return 0.0D;
        }

        double velocity = 0.0D;
        double distance = 0.0D;

        // Per tick: apply gravity (0.08), then drag (0.98)
        for (int tick = 0; tick < 400 && distance < blocks; tick++) {
            velocity = (velocity - 0.08D) * 0.98D;
            distance += -velocity;
        }

        // Returns the speed on the first tick that the fall reaches the target. For 0.05 blocks,
        // one tick gives (0 - 0.08) * 0.98 = -0.0784, which is returned as 0.0784.
        return clamp(-velocity, 0.0D, 3.9D);
    }

    private static double simulateRise(double initialVelocity) {
        double velocity = initialVelocity;
        double height = 0.0D;

        for (int tick = 0; tick < 400 && velocity > 0.0D; tick++) {
            // The current velocity is added before gravity and drag, so the first tick moves by
            // the full initial velocity.
            height += velocity;
            velocity = (velocity - 0.08D) * 0.98D;
        }

        return height;
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
