// Stand-in for Minecraft's client (intermediary name class_310): the open screen and the keybind tick.
package net.minecraft;

public class class_310 {
    protected static class_310 instance;
    public class_746 field_1724;
    public class_315 field_1690;
    public class_437 field_1755;

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 320, 240);
        }
    }

    public void method_1508() {
    }
}
