// Stand-in for Minecraft's client under its Mojang name: the same instance, options and player as class_310.
package net.minecraft.client;

import java.io.IOException;
import java.nio.file.Path;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class Minecraft extends class_310 {
    public final Options options;
    public final class_746 player = new class_746();

    public Minecraft(Path gameDir) throws IOException {
        options = new Options(gameDir);
        field_1690 = options;
        field_1724 = player;
        instance = this;
    }

    public static Minecraft getInstance() {
        return (Minecraft) instance;
    }
}
