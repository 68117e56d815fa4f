// Stand-in for PlaceholderAPI with its Essentials expansion: fills in a player's nickname.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
    public static String setPlaceholders(Player player, String text) {
        return text.replace("%essentials_nickname%", player.nickname());
    }
}
