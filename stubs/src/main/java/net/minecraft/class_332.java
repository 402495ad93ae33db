// Stand-in for Minecraft's GuiGraphics (class_332): records each text drawn, with its position.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_27534(class_327 font, class_2561 text, int x, int y, int color) {
        drawn.add(x + ", " + y + ": " + text.getString());
    }
}
