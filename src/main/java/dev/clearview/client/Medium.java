/*
 * The fog media ClearView can thin, each with the fog start and end distances, in blocks, that
 * replace the game's own when that fog is cleared.
 */
package dev.clearview.client;

public enum Medium {
    AIR(512.0F, 1024.0F),
    WATER(32.0F, 256.0F),
    LAVA(4.0F, 16.0F),
    POWDER_SNOW(8.0F, 32.0F);

    private final float start;
    private final float end;

    Medium(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public float start() {
        return start;
    }

    public float end() {
        return end;
    }
}
