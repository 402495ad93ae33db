// Stand-in for Minecraft's Options under its Mojang name: reads and writes the gamma in options.txt.
package net.minecraft.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_315;

public class Options extends class_315 {
    public final Path file;

    public Options(Path gameDir) throws IOException {
        file = gameDir.resolve("options.txt");
        if (Files.exists(file)) {
            for (String line : Files.readAllLines(file)) {
                if (line.startsWith("gamma:")) {
                    gamma.set(Double.valueOf(line.substring(6)));
                }
            }
        }
    }

    public OptionInstance<Double> gamma() {
        return gamma;
    }

    public void save() throws IOException {
        // Writes only the gamma line over the whole file, whereas Minecraft writes every option.
        Files.writeString(file, "gamma:" + gamma.get() + "\n");
    }
}
