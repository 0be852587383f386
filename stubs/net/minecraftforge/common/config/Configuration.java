// Stand-in for Forge's Configuration: a file of Category.Name=value lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class Configuration {
    private final File file;
    private final Properties values = new Properties();
    private final Map<String, String> comments = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        if (file.exists()) {
            try (FileReader in = new FileReader(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void addCustomCategoryComment(String category, String comment) {
        comments.put(category, comment);
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        String key = category + "." + name;
        comments.put(key, comment);
        changed |= values.putIfAbsent(key, defaultValue) == null;
        return values.getProperty(key);
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        String value = getString(name, category, "" + defaultValue, comment);
        // A value that is not a number throws here, whereas Forge's getInt falls back to the
        // default.
        return Math.max(minValue, Math.min(maxValue, Integer.parseInt(value)));
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        try (PrintWriter out = new PrintWriter(file)) {
            // Only keys read or commented during this run are written, so other loaded keys are
            // dropped, unlike Forge, which keeps them.
            comments.forEach((key, comment) -> {
                out.println("# " + comment);
                if (values.containsKey(key)) {
                    out.println(key + "=" + values.getProperty(key));
                }
            });
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
