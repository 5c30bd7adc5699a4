// Stand-in for Bukkit's static entry point (not the real API): it answers from the stand-in Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	// Finds an online player by name, ignoring case; null if none is online under that name.
	public static Player getPlayer(String name) {
		return server.players.get(name.toLowerCase());
	}

	/**
	 * Players only; Bukkit also sends broadcasts to the console.
	 */
	public static void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
	}
}
