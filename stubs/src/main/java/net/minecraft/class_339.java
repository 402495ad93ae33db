// Stand-in for Minecraft's AbstractWidget (class_339): position and message.
package net.minecraft;

public abstract class class_339 {
    public int field_22760;
    public int field_22761;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        field_22760 = x;
        field_22761 = y;
        this.message = message;
    }

    public void method_48229(int x, int y) {
        field_22760 = x;
        field_22761 = y;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /**
     * Drops the tooltip, whereas Minecraft's widget keeps it for hovering.
     */
    public void method_47400(class_7919 tooltip) {
    }
}
