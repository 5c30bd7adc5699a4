// Stand-in for Bukkit's Player (not the real API): an online player, named at the server's start.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Player(String name, boolean op) {
		super(name, op);
	}

	public String getDisplayName() {
		return name;
	}
}
