package com.prinodor.tgcustom;

import java.util.HashMap;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class tgcustom extends JavaPlugin {
    private final HashMap<String, Integer> playerMarkers = new HashMap<>();
    private int maxMarkers;
    private String hologramFormat;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        FileConfiguration config = getConfig();
        maxMarkers = config.getInt("max-markers", 1);
        hologramFormat = config.getString("hologram-format", "%player%'s Base");

        getCommand("addbasemarker").setExecutor(new BaseMarkerCommand());
        getCommand("rmbasemarker").setExecutor(new BaseMarkerCommand());
    }

    class BaseMarkerCommand implements CommandExecutor {
        @Override
        public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("Only players can use this command!");
                return true;
            }

            Player player = (Player) sender;
            // The registered command name, independent of the alias or prefix used
            String commandName = command.getName();

            // Run PlaceholderAPI parsing asynchronously
            Bukkit.getScheduler().runTaskAsynchronously(tgcustom.this, () -> {
                // Get the player's name using PlaceholderAPI
                String playerName = player.getName(); // Default to player's name if PlaceholderAPI is not available
                if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
                    playerName = PlaceholderAPI.setPlaceholders(player, "%essentials_nickname%");
                }


                // Run hologram creation or removal commands on the main (synchronous) thread
                String finalPlayerName = playerName;
                // Holograms are named by the account name, a single command token, and a number
                String markerName = player.getName();
                Bukkit.getScheduler().runTask(tgcustom.this, () -> {
                    if (commandName.equalsIgnoreCase("addbasemarker")) {
                        // Check if the player can add more markers
                        int currentMarkers = playerMarkers.getOrDefault(markerName, 0);
                        if (currentMarkers >= maxMarkers) {
                            player.sendMessage("You have reached the maximum number of base markers!");
                            return;
                        }

                        // Create the hologram with the specified format
                        String formattedHologram = hologramFormat.replace("%player%", finalPlayerName);
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "holo create " + markerName + "_" + (currentMarkers + 1) + " " + formattedHologram);

                        // Update the player's marker count
                        playerMarkers.put(markerName, currentMarkers + 1);

                    } else if (commandName.equalsIgnoreCase("rmbasemarker")) {
                        // Remove the player's hologram if the marker count is nonzero
                        if (playerMarkers.containsKey(markerName) && playerMarkers.get(markerName) != 0) {
                            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "holo delete " + markerName + "_" + playerMarkers.get(markerName));

                            // Decrement the marker count
                            playerMarkers.put(markerName, playerMarkers.get(markerName) - 1);
                        } else {
                            player.sendMessage("You don't have a base marker to remove!");
                        }
                    }
                });
            });

            return true;
        }
    }
}
