// Stand-in for Minecraft's Key Binds screen (class_6599): one row a registered key mapping, then Done.
package net.minecraft;

import net.minecraft.client.KeyMapping;

public class class_6599 extends class_4667 {
    public class_6599(class_437 lastScreen, class_315 options) {
        super(lastScreen, options, class_2561.method_43471("controls.keybinds.title"));
    }

    @Override
    protected void method_25426() {
        int y = 30;
        for (KeyMapping key : field_21336.keyMappings) {
            // These rows are buttons that do nothing when pressed, while Minecraft's rows rebind
            // the key on a click.
            method_37063(class_4185.method_46430(class_2561.method_43469("options.generic_value",
                    class_2561.method_43471(key.getName()), key.getTranslatedKeyMessage()), button -> { })
                    .method_46434(field_22789 / 2 - 100, y, 200, 20).method_46431());
            y += 24;
        }
        method_37063(class_4185.method_46430(class_5244.field_24334, button -> method_25419())
                .method_46434(field_22789 / 2 - 100, field_22790 - 27, 200, 20).method_46431());
    }
}
