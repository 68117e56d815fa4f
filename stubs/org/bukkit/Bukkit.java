// Stand-in for the Bukkit server: starts the plugin, then runs the commands typed on standard input.
package org.bukkit;

import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final CommandSender CONSOLE = System.out::println;
    public static final Map<String, CommandExecutor> COMMANDS = new HashMap<>();

    public static Bukkit getScheduler() { return new Bukkit(); }
    public static Bukkit getPluginManager() { return new Bukkit(); }
    public static CommandSender getConsoleSender() { return CONSOLE; }

    public void runTask(JavaPlugin plugin, Runnable task) { task.run(); }
    /**
     * Runs the task at once on the calling thread, whereas Bukkit's scheduler runs it on another
     * thread.
     */
    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) { task.run(); }
    /**
     * Reports only PlaceholderAPI as enabled, while Bukkit checks the plugins actually loaded.
     */
    public boolean isPluginEnabled(String name) { return name.equals("PlaceholderAPI"); }

    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        CommandExecutor executor = COMMANDS.get(words[0]);
        if (executor == null) System.out.println("> " + line);
        else executor.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = Files.createDirectories(Path.of(args.length > 0 ? args[0] : "plugins", description.get("name")));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] parts = in.nextLine().split(" ", 2), names = parts[0].split("/");
            dispatchCommand(names[0].equals("console") ? CONSOLE : new Player(names[0], names[names.length - 1]), parts[1]);
        }
    }
}
