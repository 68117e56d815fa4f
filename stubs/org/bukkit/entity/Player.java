// Stand-in for Bukkit's Player: an account name and an Essentials nickname.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, String nickname) implements CommandSender {
    public String getName() { return name; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
