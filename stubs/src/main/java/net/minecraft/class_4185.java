// Stand-in for Minecraft's Button (class_4185) and its builder: pressing runs its action.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    public void method_25306() {
        onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static final class class_7840 {
        private final class_4185 button;

        class_7840(class_2561 message, class_4241 onPress) {
            button = new class_4185(0, 0, 150, 20, message, onPress);
        }

        /**
         * Only x and y are applied; Minecraft's builder also sets the width and height.
         */
        public class_7840 method_46434(int x, int y, int width, int height) {
            button.method_48229(x, y);
            return this;
        }

        /**
         * Ignores the width, which Minecraft's builder applies to the button.
         */
        public class_7840 method_46432(int width) {
            return this;
        }

        public class_7840 method_46436(class_7919 tooltip) {
            button.method_47400(tooltip);
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
