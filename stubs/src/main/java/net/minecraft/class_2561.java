// Stand-in for Minecraft's Component (class_2561): literal and translatable texts, shown through the lang files.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final Object[] args;

    private class_2561(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    /**
     * Reads only en_us.json of one namespace from the classpath; Minecraft loads languages from
     * its resource packs.
     */
    public static void loadLanguage(String namespace) throws Exception {
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream(
                "assets/" + namespace + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            Map<?, ?> entries = new Gson().fromJson(reader, Map.class);
            entries.forEach((key, value) -> LANGUAGE.put((String) key, (String) value));
        }
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, null);
    }

    public static class_2561 method_43473() {
        return method_43470("");
    }

    public String getString() {
        if (args == null) {
            return text;
        }
        Object[] shown = Arrays.stream(args).map(a -> a instanceof class_2561 c ? c.getString() : a).toArray();
        return String.format(LANGUAGE.getOrDefault(text, text), shown);
    }
}
