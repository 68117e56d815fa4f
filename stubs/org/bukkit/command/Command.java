// Stand-in for Bukkit's Command.
package org.bukkit.command;

import org.bukkit.Bukkit;

public record Command(String name) {
    public String getName() { return name; }
    /**
     * Keyed by name in one shared static map.
     */
    public void setExecutor(CommandExecutor executor) { Bukkit.COMMANDS.put(name, executor); }
}
