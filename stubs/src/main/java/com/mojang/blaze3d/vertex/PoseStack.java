// Stand-in for Blaze3D's PoseStack: a stack of vertical offsets.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    private final Deque<Float> offsets = new ArrayDeque<>(List.of(0.0F));

    public void pushPose() {
        offsets.push(offsets.peek());
    }

    public void popPose() {
        offsets.pop();
    }

    /**
     * Only y is kept here; Blaze3D also applies x and z.
     */
    public void translate(float x, float y, float z) {
        offsets.push(offsets.pop() + y);
    }

    public float y() {
        return offsets.peek();
    }
}
