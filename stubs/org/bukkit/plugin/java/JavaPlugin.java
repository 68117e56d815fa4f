// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Path dataFolder;

    public abstract void onEnable();

    public void saveDefaultConfig() {
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (Files.notExists(dataFolder.resolve("config.yml"))) Files.copy(in, dataFolder.resolve("config.yml"));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public FileConfiguration getConfig() {
        // Reads the file anew on each call, whereas Bukkit caches the loaded config.
        try { return new FileConfiguration(new Yaml().load(Files.readString(dataFolder.resolve("config.yml")))); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public Command getCommand(String name) { return new Command(name); }
}
