// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {
    /**
     * Only an Integer counts, whereas Bukkit also converts other numbers.
     */
    public int getInt(String path, int def) { return values.get(path) instanceof Integer i ? i : def; }
    public String getString(String path, String def) { return values.get(path) instanceof String s ? s : def; }
}
